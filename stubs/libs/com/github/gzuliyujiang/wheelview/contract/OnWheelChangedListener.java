/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: told when a WheelView
   settles on another item. */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
