/*
 * Holds the views of the activity_new_year_redpacket layout under a LinearLayout root: a Button,
 * two TextViews and the included toolbar's IncludeToolbarNewYearBinding. inflate builds the tree
 * and delegates to bind, which resolves the four ids in order and throws, naming the first one it
 * cannot find.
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

public final class ActivityNewYearRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final IncludeToolbarNewYearBinding toolbar;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvUserMoney;

  private ActivityNewYearRedpacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull IncludeToolbarNewYearBinding toolbar, @NonNull TextView tvGuize,
      @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.tvGuize = tvGuize;
    this.tvUserMoney = tvUserMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the returned
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYearRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_year_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearRedpacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.btn_share;
      // The generic lookup is assigned straight to Button, so a different view class under
      // btn_share throws ClassCastException here rather than returning null.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before tv_guize and tv_user_money are checked,
      // so an exception from the included layout's bind appears before either of those ids could
      // be reported missing.
      IncludeToolbarNewYearBinding binding_toolbar = IncludeToolbarNewYearBinding.bind(toolbar);

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      return new ActivityNewYearRedpacketBinding((LinearLayout) rootView, btnShare,
          binding_toolbar, tvGuize, tvUserMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
