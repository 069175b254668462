/*
 * Lets the scroll view's first child be pulled past the top or bottom edge by moving its layout
 * directly during a drag, then animates it back on release. onLayout records the child's resting
 * bounds, dispatchTouchEvent offsets from those bounds, and the moved flag links the drag to the
 * spring-back. With no child, touches pass straight through.
 */
package com.fendeza.ddyj.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * ScrollView whose content can be pulled past its top or bottom edge and springs back when
 * released.
 */
public class ReboundScrollView extends ScrollView {
    private View contentView;
    private final Rect originalRect = new Rect();
    private float startY;
    private boolean moved;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is tracked as the content that moves.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            // The resting bounds are refreshed on every layout pass, so they follow size changes;
            // a layout during a pull also resets the child to these bounds.
            originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The content moves by half the finger travel, so a 100px drag gives a 50px
                // offset.
                int offset = (int) ((ev.getY() - startY) * 0.5f);
                boolean atTop = getScrollY() == 0 && offset > 0;
                // This compares the visible bottom edge with the child's height, so content
                // shorter than the view counts as at the bottom straight away.
                boolean atBottom = getScrollY() + getHeight() >= contentView.getHeight() && offset < 0;
                if (atTop || atBottom) {
                    contentView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
                    moved = true;
                    // Returning true without calling super stops the ScrollView from scrolling
                    // while the content is being pulled.
                    return true;
                }
                // Away from the edges startY follows the finger, so a pull that starts mid-scroll
                // is measured from where the edge was reached, not from the first touch.
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    // The animation starts at the current displacement, say 50px, and runs to 0
                    // while the next line snaps the layout back, so the child appears to glide
                    // home over 300ms.
                    TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop() - originalRect.top, 0);
                    anim.setDuration(300);
                    contentView.startAnimation(anim);
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    moved = false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
