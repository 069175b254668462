/*
 * Implements ViewBinding by returning the SwipeLayout from the swipe library kept in rootView as
 * the root.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

public final class ListIttemSecondBinding implements ViewBinding {
  @NonNull
  private SwipeLayout rootView;

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }
}
