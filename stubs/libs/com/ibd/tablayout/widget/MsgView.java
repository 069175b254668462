/* Stand-in for com.ibd.tablayout, a repackaged FlycoTabLayout that no registry serves: the served
   Flyco 3.0.0 MsgView badge under the fork's name. */
package com.ibd.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
