/*
 * Feeds touch events to a ViewDragHelper that tracks only the left edge. An edge drag captures the
 * first child, which can then move horizontally between 0 and the layout's width. On release, the
 * child settles either at the full width or at 0, and computeScroll advances that settling
 * animation. Once the child's left edge reaches the full width, the activity finishes.
 */
package com.fendeza.ddyj.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 滑动返回: the page can be dragged from the left edge to the right; let go past a third of
 * the width, it slides out and its activity finishes, otherwise it springs back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // A direct touch captures the child only when it starts at the left edge; edge
                // drags are also captured through onEdgeDragStarted.
                return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Clamping to 0 through width keeps the page from moving left or beyond the right
                // edge, so a left of width means fully off screen.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (getChildCount() > 0) {
                    dragHelper.captureChildView(getChildAt(0), pointerId);
                }
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Example: with width 1080, a third is 360; a release at 400 settles at 1080 and
                // one at 300 goes back to 0. Release velocity is not used.
                int left = child.getLeft() > getWidth() / 3 ? getWidth() : 0;
                dragHelper.settleCapturedViewAt(left, child.getTop());
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                // The width check stops an unmeasured layout from finishing the activity, since 0
                // >= 0 would match.
                if (getWidth() > 0 && left >= getWidth() && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the moves
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
