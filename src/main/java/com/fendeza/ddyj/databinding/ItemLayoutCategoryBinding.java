/*
 * Implements ViewBinding, and getRoot hands back the FrameLayout kept in rootView as this item's
 * top-level view.
 */
package com.fendeza.ddyj.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
