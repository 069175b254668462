/*
 * Wraps a TextView as a view binding root; getRoot returns the rootView field unchanged, without
 * any lookup.
 */
package com.fendeza.ddyj.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 商品规格
 */

public final class TvGoodsSpecBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
