/*
 * Binds the activity_logout_code layout to typed fields for a code entry field, an image, a
 * send-code text view, a Material Components button, a container, a tips text and the included
 * toolbar. The inflate overloads build the tree and hand it to bind. bind checks the seven
 * required children in order, wraps the toolbar child in IncludeToolbarBinding and creates the
 * binding only when all were found. A missing child raises a NullPointerException naming its ID,
 * and getRoot returns the LinearLayout root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLogoutCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoginOut;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  private ActivityLogoutCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoginOut, @NonNull RelativeLayout content3,
      @NonNull EditText etCode, @NonNull ImageView ivCode, @NonNull TextView sendCode,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.content3 = content3;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.sendCode = sendCode;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_login_out;
      MaterialButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.sendCodeTV;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from IncludeToolbarBinding.bind surfaces before tv_tips is checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityLogoutCodeBinding((LinearLayout) rootView, btnLoginOut, content3, etCode,
          ivCode, sendCode, binding_toolbar, tvTips);
    }
    // For example, a missing code field is reported as "com.fendeza.ddyj:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
