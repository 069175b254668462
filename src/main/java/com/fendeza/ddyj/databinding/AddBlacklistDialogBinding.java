/*
 * Implements ViewBinding for a LinearLayout root with no child fields; getRoot simply hands back
 * the stored rootView field.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddBlacklistDialogBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
