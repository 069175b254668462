/*
 * Computes the screen x and y for a popup beside an anchor view. It measures the content
 * unconstrained, places it below the anchor if the space under the anchor fits its height and
 * above otherwise, and aligns its right edge with the screen's right edge.
 */
package com.fendeza.ddyj.orderTransaction.utils;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * 类的作用  计算弹窗位置：锚点下方放得下就显示在下方，否则显示在上方；横向靠屏幕右边
 */
public class PopupWindowUtil {

    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        DisplayMetrics metrics = anchorView.getContext().getResources().getDisplayMetrics();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // Example: with a screen 1920 high and an anchor at y 1700 that is 100 high, 120 is left
        // below; a 300-high window goes above, at y 1400.
        boolean showUp = metrics.heightPixels - anchorLoc[1] - anchorHeight < windowHeight;
        windowPos[0] = metrics.widthPixels - windowWidth;
        windowPos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }
}
