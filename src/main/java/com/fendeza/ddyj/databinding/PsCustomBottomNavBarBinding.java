/*
 * The root is typed as a plain View, so getRoot gives callers no container-specific type to work
 * with.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PsCustomBottomNavBarBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
