/*
 * Wraps a CardView as a view binding root; getRoot returns the stored rootView field directly.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class UiDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
