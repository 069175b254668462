/*
 * Wraps a ConstraintLayout from androidx as its root view and returns it through getRoot for
 * ViewBinding.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PsCustomFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
