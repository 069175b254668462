/*
 * Binds the activity_margin_mod2 layout to typed fields: two Buttons, a RelativeLayout, a
 * TagFlowLayout, two TextViews, and the included toolbar as a nested IncludeToolbarBinding.
 * Callers get an instance from either inflate overload or from bind on an existing tree; inflate
 * always ends in bind. bind checks every id in order before calling the private constructor, so a
 * returned binding never holds a null view. An absent view raises an exception that names it.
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

public final class ActivityMarginMod2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBzj;

  @NonNull
  public final Button btnJh;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final TagFlowLayout flowLayoutCategory;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only from bind, which supplies every argument after a null check.
   */
  private ActivityMarginMod2Binding(@NonNull LinearLayout rootView, @NonNull Button btnBzj,
      @NonNull Button btnJh, @NonNull RelativeLayout content6,
      @NonNull TagFlowLayout flowLayoutCategory, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBzj = btnBzj;
    this.btnJh = btnJh;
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
  public static ActivityMarginMod2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and layout attributes on the root
    // element are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginMod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater shape the root's layout parameters
    // for that parent. Attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_margin_mod2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginMod2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break in this block skips the return and reaches the throw with id set to the first id
    // not found. For example, if btn_jh and tv_tips were both absent, the message names btn_jh.
    missingId: {
      id = R.id.btn_bzj;
      Button btnBzj = ViewBindings.findChildViewById(rootView, id);
      if (btnBzj == null) {
        break missingId;
      }

      id = R.id.btn_jh;
      Button btnJh = ViewBindings.findChildViewById(rootView, id);
      if (btnJh == null) {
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
      // The include's root is bound through IncludeToolbarBinding.bind before
      // tv_customer_service_phone and tv_tips are checked, so that nested binding is discarded
      // when either is absent.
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

      // The cast means the root passed to bind must be a LinearLayout; another root type throws
      // ClassCastException here after all lookups passed.
      return new ActivityMarginMod2Binding((LinearLayout) rootView, btnBzj, btnJh, content6,
          flowLayoutCategory, binding_toolbar, tvCustomerServicePhone, tvTips);
    }
    // getResourceName maps the integer id to its full resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
