/*
 * Wraps a plain View as a view binding root; getRoot returns the stored rootView field as it
 * stands.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 标题栏
 */

public final class PsCustomTitleBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
