/*
 * Wraps a RelativeLayout as a view binding root; getRoot returns the rootView field as it stands.
 */
package com.fendeza.ddyj.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class ScoreShareDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
