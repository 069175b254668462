/*
 * Wraps a FrameLayout as a view binding root; getRoot hands back the rootView field unchanged,
 * with no lookup.
 */
package com.fendeza.ddyj.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 视频预览
 */

public final class PsCustomPreviewVideoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
