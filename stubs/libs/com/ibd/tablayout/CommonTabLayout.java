/* Stand-in for com.ibd.tablayout, a repackaged FlycoTabLayout that no registry serves: the served
   Flyco 3.0.0 CommonTabLayout under the fork's name (tabs, listener, showMsg/hideMsg badges). */
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
