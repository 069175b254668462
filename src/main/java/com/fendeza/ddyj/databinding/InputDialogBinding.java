/*
 * Provides a ViewBinding for a layout whose root is an AppCompatEditText; getRoot returns that
 * edit field, and no other views are held.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private AppCompatEditText rootView;

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }
}
