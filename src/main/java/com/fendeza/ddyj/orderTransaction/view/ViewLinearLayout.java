/*
 * Adds nothing to LinearLayout. Both constructors only pass through; the attribute one is what XML
 * inflation calls.
 */
package com.fendeza.ddyj.orderTransaction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Root LinearLayout of several screens, named in their layouts.
 */
public class ViewLinearLayout extends LinearLayout {

    public ViewLinearLayout(Context context) {
        super(context);
    }

    public ViewLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
