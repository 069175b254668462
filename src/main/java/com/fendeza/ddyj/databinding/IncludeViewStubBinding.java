/*
 * Provides a ViewBinding for a layout whose root is a single ImageView, which getRoot returns
 * directly.
 */
package com.fendeza.ddyj.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeViewStubBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
