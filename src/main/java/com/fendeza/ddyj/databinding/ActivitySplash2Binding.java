/*
 * Exposes a FrameLayout as the root of a ViewBinding; getRoot returns whatever the rootView field
 * currently holds.
 */
package com.fendeza.ddyj.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
