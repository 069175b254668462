/*
 * Detaches a view from its parent. A null view, or a view whose parent isn't a ViewGroup, is left
 * as it is.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 类的作用  把播放器从原来的列表条目中移除
 */
public class PlayerUtils {

    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
