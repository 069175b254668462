/*
 * Gives typed references to the views of the activity_margin_mod_fail layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds two buttons, a
 * RelativeLayout, a TagFlowLayout, the included toolbar and two TextViews by id, and stores them
 * in final fields. An instance exists only when every one of those views was found; otherwise bind
 * throws rather than return a partly filled object.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMarginModFailBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it is given to LinearLayout, so a root
   * of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBacks;

  @NonNull
  public final Button btnMargin;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final TagFlowLayout flowLayoutCategory;

  /**
   * Nested binding built from the view with id toolbar, so the included layout's own views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  private ActivityMarginModFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBacks,
      @NonNull Button btnMargin, @NonNull RelativeLayout content6,
      @NonNull TagFlowLayout flowLayoutCategory, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBacks = btnBacks;
    this.btnMargin = btnMargin;
    this.content6 = content6;
    this.flowLayoutCategory = flowLayoutCategory;
    this.toolbar = toolbar;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginModFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginModFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach. The parent only supplies
    // layout params, and the root is added by hand so bind always receives this layout's root
    // rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_margin_mod_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginModFailBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so only one id is
    // reported even when several are missing. With btn_margin absent, id still holds
    // R.id.btn_margin when the block is left.
    missingId: {
      id = R.id.btn_backs;
      Button btnBacks = ViewBindings.findChildViewById(rootView, id);
      if (btnBacks == null) {
        break missingId;
      }

      id = R.id.btn_margin;
      Button btnMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnMargin == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.flowLayout_category;
      TagFlowLayout flowLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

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

      return new ActivityMarginModFailBinding((LinearLayout) rootView, btnBacks, btnMargin,
          content6, flowLayoutCategory, binding_toolbar, tvCustomerServicePhone, tvTips);
    }
    // getResourceName yields the package:type/entry form, so in that example the message ends in
    // id/btn_margin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
