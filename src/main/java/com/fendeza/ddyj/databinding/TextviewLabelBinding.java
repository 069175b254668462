/*
 * Wraps a TextView as a view binding root; getRoot simply returns the rootView field.
 */
package com.fendeza.ddyj.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextviewLabelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
