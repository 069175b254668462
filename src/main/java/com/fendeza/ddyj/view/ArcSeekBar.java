/*
 * Horizontal ProgressBar whose fill is a left-to-right gradient clipped to the current progress,
 * and which can animate its progress from zero up to a target. setProgressColor replaces the
 * drawable, and animateProgress drives the "progress" property through setProgress.
 */
package com.fendeza.ddyj.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * 信誉分仪表：进度条按给定的颜色渐变显示，并以动画走到分数
 */
public class ArcSeekBar extends ProgressBar {

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressColor(int... colors) {
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The ClipDrawable reveals the part of the gradient that matches the progress level, so
        // the colours stay fixed across the bar's width and are uncovered from left to right.
        setProgressDrawable(new ClipDrawable(gradient, Gravity.START, ClipDrawable.HORIZONTAL));
    }

    public void animateProgress(float progress, int duration) {
        // The float is truncated, so 87.9 becomes 87, and the animation always restarts from 0
        // rather than from the current progress.
        ObjectAnimator.ofInt(this, "progress", 0, (int) progress).setDuration(duration).start();
    }
}
