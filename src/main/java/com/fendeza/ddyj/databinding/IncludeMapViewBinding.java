/*
 * Implements ViewBinding with a root typed as plain View; getRoot returns the stored rootView
 * field, with no child view fields.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeMapViewBinding implements ViewBinding {

  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
