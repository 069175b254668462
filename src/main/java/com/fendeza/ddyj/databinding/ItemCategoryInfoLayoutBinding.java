/*
 * Provides a ViewBinding for a layout rooted at a LinearLayout; getRoot returns that root, and no
 * child views are exposed.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryInfoLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
