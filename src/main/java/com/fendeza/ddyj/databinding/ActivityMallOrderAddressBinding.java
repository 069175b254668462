/*
 * Binds the activity_mall_order_address layout, rooted in a LinearLayout, to a commit button, an
 * address panel, an included toolbar and three text views for the user's name, phone and address.
 * inflate builds the tree and delegates to bind. bind looks up the six children in order, wraps
 * the toolbar in its own binding, and constructs the instance only after every lookup has
 * succeeded.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityMallOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id btn_commit; the field name and the id differ, so search the layout by the
   * id.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout contentAddress;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  private ActivityMallOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull RelativeLayout contentAddress,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView userAddressText,
      @NonNull TextView userNameText, @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentAddress = contentAddress;
    this.toolbarBinding = toolbarBinding;
    this.userAddressText = userAddressText;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below, so bind sees the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_mall_order_address, parent, false);
    // true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentAddress == null) {
        break missingId;
      }

      // The toolbar is checked before the text views, so if it is missing the message names
      // toolbar even when the text views are missing too.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      // All three text views are required; removing any one from the layout makes bind throw
      // instead of returning a binding with a null field.
      id = R.id.tv_user_address;
      TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMallOrderAddressBinding((LinearLayout) rootView, submitButton,
          contentAddress, toolbarBinding, userAddressText, userNameText, userPhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
