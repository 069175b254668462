/*
 * Exposes a RelativeLayout through the ViewBinding getRoot contract and returns the single field
 * it holds unchanged.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPwdLoginBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
