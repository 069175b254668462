/*
 * Wraps a RelativeLayout as the root of a view binding; getRoot hands back the stored rootView
 * field directly.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * 搜索框
 */

public final class SearchLayoutItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
