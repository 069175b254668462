/*
 * Implements ViewBinding by returning the SquareRelativeLayout from the picture library, held in
 * rootView, as this image item's root.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemFilterImageBinding implements ViewBinding {
  @NonNull
  private SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
