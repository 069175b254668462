/*
 * Binds a layout made of a single FloatingActionButton, which serves as both the root returned by
 * getRoot and the floatingButton field. bind performs no child lookups, so it succeeds for any
 * non-null FloatingActionButton.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeFloatingBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  private IncludeFloatingBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, which is why the null check above must come first; a view of any
    // other type raises ClassCastException.
    FloatingActionButton floatingButton = (FloatingActionButton) rootView;

    return new IncludeFloatingBinding(floatingButton, floatingButton);
  }
}
