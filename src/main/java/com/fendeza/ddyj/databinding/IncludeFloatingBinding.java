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

  @NonNull
  public final FloatingActionButton backToTop;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FloatingActionButton fabTop;

  @NonNull
  public final FloatingActionButton scrollTopButton;

  private IncludeFloatingBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton floatingButton,
      @NonNull FloatingActionButton backToTop, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabButton, @NonNull FloatingActionButton fabTop,
      @NonNull FloatingActionButton scrollTopButton) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.backToTop = backToTop;
    this.fab = fab;
    this.fabButton = fabButton;
    this.fabTop = fabTop;
    this.scrollTopButton = scrollTopButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java and would yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single button, so root and floatingButton are the same object. Any other
    // view type throws ClassCastException.
    FloatingActionButton floatingButton = (FloatingActionButton) rootView;

    FloatingActionButton backToTop = (FloatingActionButton) rootView;

    FloatingActionButton fab = (FloatingActionButton) rootView;

    FloatingActionButton fabButton = (FloatingActionButton) rootView;

    FloatingActionButton fabTop = (FloatingActionButton) rootView;

    FloatingActionButton scrollTopButton = (FloatingActionButton) rootView;

    return new IncludeFloatingBinding(floatingButton, floatingButton,
        backToTop, fab, fabButton, fabTop, scrollTopButton);
  }
}
