/*
 * Page indicator that draws mTotalIndex dots in a row centred in the view, with the dot at
 * mCurrentIndex larger and in the selected colour. Sizes are fixed pixel values: dots are 18 wide,
 * 22 when selected, and their centres are 40 apart. The measure methods size the view to fit the
 * row, and both setters trigger a redraw.
 */
package com.fendeza.ddyj.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fendeza.ddyj.R;

public class Indicator extends View {
    private Paint mPaint;
    private int mSelectedColor;//选中的颜色
    private int mNormalColor;//未选中的颜色
    private int mCurrentIndex = 0;//当前选中的
    private int mTotalIndex;//总页数
    private int mCenterX;//中心点x坐标
    private int mFirstX;//第一个中心x坐标
    private int mSelectedTop;//选中时候上边的位置
    private int mNormalTop;//未选中的时候上边的位置


    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Colours are resolved through the theme; the selected colour defaults to light grey and
        // the unselected colour to white.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Indicator, defStyle, 0);
        mSelectedColor = typedArray.getColor(R.styleable.Indicator_ind_selectedColor, Color.LTGRAY);
        mNormalColor = typedArray.getColor(R.styleable.Indicator_ind_unselectedColor, Color.WHITE);
        typedArray.recycle();
        mTotalIndex = 0;
        mCurrentIndex = 0;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    /**
     * The content width is (n - 1) * 40 + 22, one gap per extra dot plus one selected dot; for
     * example, 5 dots give 182 plus padding. AT_MOST caps it at the offered size, EXACTLY takes
     * the larger of the two, and UNSPECIFIED keeps the content width.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        result = (mTotalIndex - 1) * 40 + 22;
        result += getPaddingLeft() + getPaddingRight(); //加上自身的padding
        if (mode == MeasureSpec.AT_MOST) //子view最大值
            result = Math.min(result, size);
        else if (mode == MeasureSpec.EXACTLY) //指定大小
            result = Math.max(result, size);
        return result;
    }

    /**
     * The height is one selected dot (22) plus vertical padding, with the same mode handling as
     * the width.
     */
    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        result = 22;
        result += getPaddingBottom() + getPaddingTop();//加上自身的padding
        if (mode == MeasureSpec.AT_MOST) //子view最大值
            result = Math.min(result, size);
        else if (mode == MeasureSpec.EXACTLY) //指定大小
            result = Math.max(result, size);
        return result;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCenterX = getWidth() / 2;
        // These tops centre the 22-pixel selected dot and the 18-pixel normal dot on the view's
        // vertical middle.
        mSelectedTop = getHeight() / 2 - 11;
        mNormalTop = getHeight() / 2 - 9;
        //(总个数 - 1)* 间隔大小 / 2 得到最左边的点的中心
        if (mTotalIndex % 2 == 0) {
            mFirstX = mCenterX - (int) (((mTotalIndex - 1) * 1.0) / 2 * 40);
        } else {
            mFirstX = mCenterX - mTotalIndex / 2 * 40;
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(mNormalColor);
        int left = mFirstX;
        for (int i = 0; i < mTotalIndex; i++) {
            //未选中的点宽高为18，选中时宽高为22，点间隔为40
            RectF rectF = new RectF(left - 9, mNormalTop, left + 9, mNormalTop + 18);
            if (i == mCurrentIndex) {
                mPaint.setColor(mSelectedColor);
                rectF = new RectF(left - 11, mSelectedTop, left + 11, mSelectedTop + 22);
            }

            canvas.drawOval(rectF, mPaint);
            // The colour is reset after the selected dot, so later dots use the normal colour.
            if (mPaint.getColor() == mSelectedColor) {
                mPaint.setColor(mNormalColor);
            }
            left += 40;
        }

    }

    /**
     * There is no range check; an index outside 0..n-1 highlights no dot.
     */
    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
        invalidate();
    }
    /**
     * Counts below 1 are ignored. When the count shrinks, a current index past the new end moves
     * to the last dot. This only invalidates, so the measured size changes only when a layout is
     * requested elsewhere.
     */
    public void setTotalIndex(int totalIndex) {
        int original = mTotalIndex;
        if (totalIndex < 1) {
            return;
        }
        if (totalIndex < original && mCurrentIndex >= totalIndex) {
            mCurrentIndex = totalIndex - 1;
        }
        mTotalIndex = totalIndex;
        invalidate();
    }
}
