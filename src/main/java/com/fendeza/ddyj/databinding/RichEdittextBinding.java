/*
 * Wraps a DeletableEditText as the root of a view binding; getRoot returns the rootView field
 * directly, without any lookup.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.richText.DeletableEditText;

/**
 * 带删除按钮的输入框
 */

public final class RichEdittextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private DeletableEditText rootView;

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

}
