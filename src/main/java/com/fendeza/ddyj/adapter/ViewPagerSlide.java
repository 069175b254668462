/*
 * Both touch handlers return false, so the pager itself never reacts to a finger. Touches reach
 * the child pages untouched, and the page changes only through code.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; its pages change only through setCurrentItem (the tabs).
 */
public class ViewPagerSlide extends ViewPager {

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the child views, such as lists inside the
        // page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also drops drags that reach the pager, so no swipe changes the page.
        return false;
    }
}
