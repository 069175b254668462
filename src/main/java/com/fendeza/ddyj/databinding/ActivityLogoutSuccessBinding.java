/*
 * Binds the activity_logout_success layout to typed fields: a back button, an image, three text
 * views and the included toolbar. The inflate overloads build the view tree and pass it to bind.
 * bind checks the six required children in a fixed order, wraps the toolbar child in
 * IncludeToolbarBinding and calls the private constructor only when all six were found. A missing
 * child ends binding with a NullPointerException naming its resource ID.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTips;

  private ActivityLogoutSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack2,
      @NonNull ImageView ivImage, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back2;
      Button btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Checks follow field order, so if tv and tv2 are both absent the error names tv.
      id = R.id.tv2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLogoutSuccessBinding((LinearLayout) rootView, btnBack2, ivImage,
          binding_toolbar, tvText, tvText2, tvTips);
    }
    // Reached only through a break, and id still holds the last ID tried, so a missing tv_tips is
    // reported as "com.fendeza.ddyj:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
