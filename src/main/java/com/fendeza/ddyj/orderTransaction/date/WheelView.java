/*
 * Drags go from the GestureDetector straight into doScroll, while flings and settles run on the
 * Scroller, which computeScroll turns into doScroll steps each frame. doScroll moves currentItem
 * by whole rows through setCurrentItem, which fires change listeners, and keeps the leftover
 * pixels in scrollOffset. When motion stops, justify animates to the nearest row and then reports
 * the scroll finished.
 */
package com.fendeza.ddyj.orderTransaction.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing the items of a WheelAdapter. The item between the two lines is the
 * current one; dragging or flinging scrolls the wheel and it settles on the nearest item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    /**
     * How far the wheel is scrolled past currentItem, in px; positive towards the next items.
     */
    private int scrollOffset;
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * Scroller y already passed to doScroll; set to 0 before each fling or settle, as both start
     * from y 0.
     */
    private int lastScrollY;
    /**
     * Set on the first drag or animation step and cleared when justify finds nothing left to
     * settle, so started and finished callbacks alternate.
     */
    private boolean scrolling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the old minus the new finger y, so dragging up gives a positive
                // delta towards later items.
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Velocity is negated so the fling's y runs the same way as a drag's distanceY;
                // the huge y bounds leave stopping at the ends to doScroll.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        // Drops any partial scroll, so doScroll must write its remainder back after calling here.
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        scrollOffset += delta;
        // Integer division truncates towards zero, so the remainder keeps the offset's sign: with
        // 120px rows, 150 gives one step and 30 left, and -150 gives minus one step and -30 left.
        int steps = scrollOffset / itemHeight;
        int target = currentItem + steps;
        int last = adapter.getItemsCount() - 1;
        int offset = scrollOffset - steps * itemHeight;
        // A negative remainder at the first row, or any target before it, pins the wheel there
        // with no offset; the next branch does the same at the last row.
        if (target <= 0 && offset < 0 || target < 0) {
            target = 0;
            offset = 0;
        } else if (target >= last && offset > 0 || target > last) {
            target = last;
            offset = 0;
        }
        // setCurrentItem clamps, fires change listeners mid-drag and zeroes scrollOffset, hence
        // the remainder is restored only afterwards.
        setCurrentItem(target);
        scrollOffset = offset;
        invalidate();
    }

    /**
     * Starts the settling scroll onto the nearest item, or ends the scroll when already there.
     */
    private void justify() {
        int delta;
        // With 120px rows, an offset of 70 needs +50 to reach the next item, -70 needs -50 to
        // reach the previous one, and 40 or exactly 60 goes back by -40 or -60.
        if (scrollOffset > itemHeight / 2) {
            delta = itemHeight - scrollOffset;
        } else if (scrollOffset < -itemHeight / 2) {
            delta = -itemHeight - scrollOffset;
        } else {
            delta = -scrollOffset;
        }
        if (delta != 0) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, delta, 200);
            invalidate();
        } else if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            startScrolling();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                justify();
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        // The detector reports the up event as handled when it starts a fling, which computeScroll
        // settles later; after a plain drag or tap the wheel settles here, unless an animation is
        // still running.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getHeight() / 2;
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres text on y: ascent is negative, so ascent -15 and descent 4 shift the baseline
        // 5.5px down.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        // i runs from -3 to 3, one row past the five visible on each side, so rows partly scrolled
        // into view are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            float y = center + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - center) / itemHeight;
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y + baselineShift, textPaint);
        }
    }
}
