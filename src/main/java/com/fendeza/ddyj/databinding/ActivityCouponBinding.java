package com.fendeza.ddyj.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a RelativeLayout. Its fields are not final, so they can be reassigned
 * after construction.
 */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout container;

  @NonNull
  public RelativeLayout footer;

  @NonNull
  public ImageView image;

  @NonNull
  public RecyclerView recyclerView;

  /**
   * Returns the rootView field as it currently stands.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
