/* Stand-in for com.ibd.tablayout, a repackaged FlycoTabLayout that no registry serves: the served
   Flyco 3.0.0 SegmentTabLayout under the fork's name (tabs, listener, showMsg/hideMsg badges). */
package com.ibd.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends com.flyco.tablayout.SegmentTabLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
