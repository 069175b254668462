/*
 * Wraps a LinearLayout as a view binding root; getRoot simply returns the rootView field.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
