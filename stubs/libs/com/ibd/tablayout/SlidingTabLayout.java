/* Stand-in for com.ibd.tablayout, a repackaged FlycoTabLayout that no registry serves: the served
   Flyco 3.0.0 SlidingTabLayout under the fork's name (tabs, listener, showMsg/hideMsg badges). */
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
