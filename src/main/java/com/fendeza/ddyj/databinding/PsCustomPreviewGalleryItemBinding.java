/*
 * Wraps a SquareRelativeLayout from the luck picture library as its root and hands it back through
 * getRoot for ViewBinding.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * 预览图片列表项
 */
public final class PsCustomPreviewGalleryItemBinding implements ViewBinding {
  @NonNull
  private SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
