/*
 * ViewBinding whose root is an ImageView itself, so getRoot returns that rootView field and
 * nothing else.
 */
package com.fendeza.ddyj.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomButtonBinding implements ViewBinding {
    @NonNull
    private ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
