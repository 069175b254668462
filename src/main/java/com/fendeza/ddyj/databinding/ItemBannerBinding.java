/*
 * Provides a ViewBinding for a layout whose root is a Banner widget, which getRoot returns with no
 * other views held.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private Banner rootView;

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }
}
