/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns the rootView field
 * as it stands.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
