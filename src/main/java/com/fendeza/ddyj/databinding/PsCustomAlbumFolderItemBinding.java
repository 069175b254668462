/*
 * The root is a RelativeLayout, returned by getRoot. That is the only member required by
 * ViewBinding.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 图片库弹框List
 */
public final class PsCustomAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
