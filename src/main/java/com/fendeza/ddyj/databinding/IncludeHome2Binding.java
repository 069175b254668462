/*
 * Implements ViewBinding for a layout rooted at a FrameLayout; getRoot returns the stored rootView
 * field, and no child views are held.
 */
package com.fendeza.ddyj.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeHome2Binding implements ViewBinding {

  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
