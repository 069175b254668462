/*
 * Implements ViewBinding whose root is the app's own MaxRecyclerView, returned from rootView as
 * the whole item view.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ItemLayoutListBinding implements ViewBinding {
  @NonNull
  private MaxRecyclerView rootView;

  @Override
  @NonNull
  public MaxRecyclerView getRoot() {
    return rootView;
  }
}
