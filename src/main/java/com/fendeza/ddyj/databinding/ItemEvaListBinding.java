/*
 * Implements ViewBinding, and getRoot hands back the RelativeLayout kept in rootView as this list
 * item's top-level view.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEvaListBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
