/*
 * Implements ViewBinding by returning the CardView held in rootView, so getRoot yields a CardView
 * rather than View.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
