/*
 * Provides a ViewBinding for a layout whose root is a single TextView, which getRoot returns with
 * no other views held.
 */
package com.fendeza.ddyj.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCompListBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
