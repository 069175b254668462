/*
 * Implements ViewBinding whose root is a lone CheckBox, returned from rootView as the whole item
 * view.
 */
package com.fendeza.ddyj.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFlowlayoutBillBinding implements ViewBinding {
  @NonNull
  private CheckBox rootView;

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }
}
