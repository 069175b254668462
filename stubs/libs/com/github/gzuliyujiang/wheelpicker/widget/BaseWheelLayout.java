/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: a row of WheelViews that
   takes the text and curtain style once for all of them. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    protected final List<WheelView> wheelViews = new ArrayList<>();

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected WheelView addWheel() {
        WheelView wheelView = new WheelView(getContext());
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheelViews.add(wheelView);
        return wheelView;
    }

    public void setTextSize(float textSize) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextSize(textSize);
        }
    }

    public void setTextColor(int textColor) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setTextColor(textColor);
        }
    }

    public void setSelectedTextSize(float textSize) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextSize(textSize);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setSelectedTextBold(bold);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainEnabled(enabled);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainColor(color);
        }
    }

    public void setCurtainCorner(int corner) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainCorner(corner);
        }
    }

    public void setCurtainRadius(float radius) {
        for (WheelView wheelView : wheelViews) {
            wheelView.setCurtainRadius(radius);
        }
    }
}
