/*
 * The root is an androidx ConstraintLayout, and getRoot returns it as the whole bound layout, the
 * one method ViewBinding requires.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 图片选择fragment
 */
public final class PsCustomFragmentSelectorBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
