/*
 * The root is a CardView from androidx, and getRoot returns it as the whole layout for
 * ViewBinding.
 */
package com.fendeza.ddyj.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 用于消息提示
 */
public final class PopupNotificationMsgBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
