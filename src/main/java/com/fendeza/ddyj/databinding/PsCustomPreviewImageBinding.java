/*
 * The root is a FrameLayout, and getRoot returns that same reference as the whole layout for the
 * ViewBinding interface.
 */
package com.fendeza.ddyj.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 图片预览内容布局
 */
public final class PsCustomPreviewImageBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
