/*
 * Implements ViewBinding by returning the LinearLayout stored in rootView as the root view of this
 * detail item.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
