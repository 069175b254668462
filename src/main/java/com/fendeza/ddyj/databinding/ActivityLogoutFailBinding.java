/*
 * Binds the activity_logout_fail layout to typed fields: a back button, an image, two text views
 * and the included toolbar. The inflate overloads create the view tree and delegate to bind. bind
 * checks the five required children in order, wraps the toolbar child in IncludeToolbarBinding and
 * builds the binding only when none is missing. Otherwise it throws a NullPointerException naming
 * the absent ID.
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

public final class ActivityLogoutFailBinding implements ViewBinding {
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
  public final TextView tvTips;

  private ActivityLogoutFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack2,
      @NonNull ImageView ivImage, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvText,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutFailBinding bind(@NonNull View rootView) {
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
      // Any exception from IncludeToolbarBinding.bind surfaces before tv and tv_tips are checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLogoutFailBinding((LinearLayout) rootView, btnBack2, ivImage,
          binding_toolbar, tvText, tvTips);
    }
    // Reached only through a break, and id still holds the last ID tried, so the message names the
    // child that was absent, for example "com.fendeza.ddyj:id/tv" when only tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
