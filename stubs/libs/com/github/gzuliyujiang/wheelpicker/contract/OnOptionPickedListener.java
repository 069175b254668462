/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: told which option was picked. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
