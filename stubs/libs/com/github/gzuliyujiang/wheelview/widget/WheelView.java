/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: a column of items with
   the current one in the middle over an optional curtain. A vertical drag moves the current item
   by whole rows. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPosition;
    private float textSize, selectedTextSize;
    private int textColor = Color.GRAY;
    private boolean selectedTextBold;
    private boolean curtainEnabled;
    private int curtainColor = 0x88FFFFFF;
    private int curtainCorner;
    private float curtainRadius;
    private float downY;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        selectedTextSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || formatItem(item).equals(String.valueOf(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        return position >= 0 && position < data.size() ? (T) data.get(position) : null;
    }

    public String formatItem(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        requestLayout();
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        this.selectedTextBold = selectedTextBold;
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    /** 0 none, 1 all, 2 top, 3 bottom, 4 left, 5 right. */
    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    public void setCurtainRadius(float curtainRadius) {
        this.curtainRadius = curtainRadius;
        invalidate();
    }

    private int itemHeight() {
        return (int) (Math.max(textSize, selectedTextSize) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (curtainEnabled) {
            boolean tl = curtainCorner == 1 || curtainCorner == 2 || curtainCorner == 4;
            boolean tr = curtainCorner == 1 || curtainCorner == 2 || curtainCorner == 5;
            boolean br = curtainCorner == 1 || curtainCorner == 3 || curtainCorner == 5;
            boolean bl = curtainCorner == 1 || curtainCorner == 3 || curtainCorner == 4;
            float r = curtainRadius;
            Path path = new Path();
            path.addRoundRect(new RectF(getPaddingLeft(), centerY - itemHeight / 2f,
                            getWidth() - getPaddingRight(), centerY + itemHeight / 2f),
                    new float[]{tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0, br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0},
                    Path.Direction.CW);
            paint.setColor(curtainColor);
            canvas.drawPath(path, paint);
        }
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int position = currentPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            boolean selected = offset == 0;
            // The selected item is always drawn in black, whatever textColor holds; the library's
            // WheelView has its own settable selected text color, which this stub does not offer.
            paint.setColor(selected ? Color.BLACK : textColor);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float baseline = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(formatItem(data.get(position)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int rows = Math.round((downY - event.getY()) / itemHeight());
                if (rows == 0) {
                    rows = event.getY() < getHeight() / 2f - itemHeight() / 2f ? -1
                            : event.getY() > getHeight() / 2f + itemHeight() / 2f ? 1 : 0;
                }
                int target = Math.max(0, Math.min(currentPosition + rows, data.size() - 1));
                if (target != currentPosition) {
                    currentPosition = target;
                    invalidate();
                    if (listener != null) {
                        listener.onWheelSelected(this, target);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
