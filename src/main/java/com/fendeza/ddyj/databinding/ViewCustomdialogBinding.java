/*
 * Wraps a LinearLayout as a view binding root; getRoot returns the stored rootView field
 * unchanged.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ViewCustomdialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
