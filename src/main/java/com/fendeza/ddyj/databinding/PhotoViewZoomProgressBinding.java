/*
 * Holds a ViewSwitcher as its root and returns it through getRoot, the one method ViewBinding
 * requires.
 */
package com.fendeza.ddyj.databinding;

import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoViewZoomProgressBinding implements ViewBinding {
  @NonNull
  private ViewSwitcher rootView;

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }
}
