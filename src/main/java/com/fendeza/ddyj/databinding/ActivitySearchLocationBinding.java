/*
 * Implements ViewBinding only by returning its stored LinearLayout root from getRoot, and it
 * declares no child views and no factory methods.
 */
package com.fendeza.ddyj.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public  LinearLayout getRoot() {
    return rootView;
  }
}
