/*
 * Builds an ObjectAnimator that turns a view's rotation from 0 to 360 degrees at constant speed.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 类的作用  雷达图标匀速旋转一周的动画，重复次数由调用方设置
 */
public class AnimatorFactory {

    public static ObjectAnimator createAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        // Each turn takes two seconds, and the linear interpolator keeps the speed even.
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
