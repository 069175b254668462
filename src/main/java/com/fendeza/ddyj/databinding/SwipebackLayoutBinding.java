/*
 * Wraps a SwipeBackLayout as the root of a view binding; getRoot returns the rootView field
 * directly, typed as SwipeBackLayout.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.swipeback.SwipeBackLayout;

/**
 * 滑动返回
 */

public final class SwipebackLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private SwipeBackLayout rootView;

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

}
