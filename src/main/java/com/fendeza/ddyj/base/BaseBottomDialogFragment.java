package com.fendeza.ddyj.base;

import android.view.Gravity;

/**
 * The dialog template of BaseCenterDialogFragment, with the window at the bottom of the screen.
 */
public abstract class BaseBottomDialogFragment extends BaseCenterDialogFragment {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
