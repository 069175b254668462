/*
 * Gives typed access to the activity_user_wait_order layout, which has no included layout. Two
 * Buttons and a TextView are found under the root by the ids btn_back, btn_order and tv_title.
 * bind checks them in that order. It then either builds the instance or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_user_wait_order.
 */
public final class ActivityUserWaitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_back; the field names drop the btn_ and tv_ prefixes that the ids carry.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final TextView titleText;

  private ActivityUserWaitOrderBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button orderButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.orderButton = orderButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; when attachToParent is true, the
    // parent given must not be null.
    View root = inflater.inflate(R.layout.activity_user_wait_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWaitOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message on failure names the id, btn_back, not the field name.
      id = R.id.btn_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to LinearLayout here.
      return new ActivityUserWaitOrderBinding((LinearLayout) rootView, backButton, orderButton,
          titleText);
    }
    // Example: if only tv_title is missing, both button lookups pass, id ends as R.id.tv_title,
    // and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
