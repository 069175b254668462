/*
 * Gives typed references to the views of the activity_margin_pay_success layout: a button, two
 * RelativeLayouts, an ImageView, four TextViews and the included toolbar. Both inflate overloads
 * end in bind, which finds the views one by one and builds the binding only when none is missing.
 * The root passed to bind must be a LinearLayout, since it is cast to that type and returned by
 * getRoot.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityMarginPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack2;

  /**
   * content and content6 are separate RelativeLayouts with their own ids, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Four TextView parameters sit next to each other, so their order in the call from bind alone
   * decides which field receives which view.
   */
  private ActivityMarginPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack2, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content6, @NonNull ImageView iv,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.content = content;
    this.content6 = content6;
    this.iv = iv;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout params. addView below
    // attaches when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_margin_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginPaySuccessBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Nine lookups run in a fixed order, and the first null exits with id naming that view. For
    // instance, if iv is absent, then btn_back2, content and content6 were found, id equals
    // R.id.iv, and the toolbar and TextViews are never searched.
    missingId: {
      id = R.id.btn_back2;
      Button btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The toolbar is checked like any other view before its nested binding is created, so
      // IncludeToolbarBinding.bind never receives null here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new ActivityMarginPaySuccessBinding((LinearLayout) rootView, btnBack2, content,
          content6, iv, binding_toolbar, tv, tvCustomerServicePhone, tvTips, tvTips2);
    }
    // Reached only by a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
