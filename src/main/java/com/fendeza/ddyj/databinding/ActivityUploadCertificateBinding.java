/*
 * Exposes a LinearLayout as the root of a ViewBinding; getRoot returns whatever the rootView field
 * currently holds.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityUploadCertificateBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
