/*
 * Binds the activity_logout layout to typed fields: a Material Components button, a check box, the
 * included toolbar and four text views. The inflate overloads build the tree and delegate to bind.
 * bind checks the seven required children in a fixed order, wraps the toolbar child in
 * IncludeToolbarBinding and constructs the binding only when every child was found. Otherwise it
 * throws a NullPointerException naming the first absent ID, and getRoot returns the LinearLayout
 * root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoginOut;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvLogoutXy;

  @NonNull
  public final TextView tvTips;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoginOut, @NonNull CheckBox check,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvText, @NonNull TextView tvText3,
      @NonNull TextView tvLogoutXy, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.check = check;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvText3 = tvText3;
    this.tvLogoutXy = tvLogoutXy;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_login_out;
      MaterialButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from IncludeToolbarBinding.bind surfaces before the text views are checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_logout_xy;
      TextView tvLogoutXy = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutXy == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what keeps every NonNull
      // field non-null.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnLoginOut, check,
          binding_toolbar, tvText, tvText3, tvLogoutXy, tvTips);
    }
    // For example, a missing check box is reported as "com.fendeza.ddyj:id/check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
