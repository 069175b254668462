/*
 * Exposes a RadioButton as the root view through the ViewBinding contract, returning the private
 * rootView field from getRoot.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterGridReceiverBinding implements ViewBinding {
    @NonNull
    private RadioButton rootView;

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }
}
