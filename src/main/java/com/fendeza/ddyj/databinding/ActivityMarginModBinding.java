/*
 * Binds the activity_margin_mod layout, rooted in a LinearLayout, to typed fields for two Buttons,
 * a RelativeLayout, a TagFlowLayout, two TextViews and the included toolbar. Both inflate
 * overloads build the tree and end in bind, and bind can also wrap a tree inflated elsewhere. It
 * looks up each id in declaration order and constructs the binding only when all are present.
 * Otherwise it throws with the first missing id's resource name.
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

public final class ActivityMarginModBinding implements ViewBinding {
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

  /**
   * Holds the binding of the included toolbar layout rather than its root view, so the toolbar's
   * inner views are typed fields of that object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller and passes only views already checked non-null.
   */
  private ActivityMarginModBinding(@NonNull LinearLayout rootView, @NonNull Button btnBzj,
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
    // Returns the root that bind received, the same object each time.
    return rootView;
  }

  @NonNull
  public static ActivityMarginModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to generate layout parameters. addView
    // below does the attaching, and a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_margin_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any attach, so a failed lookup throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarginModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block gives one failure exit: each failed lookup breaks to the code after it,
    // with id naming the view that was not found. Lookups run in the order btn_bzj, btn_jh,
    // content6, flowLayout_category, toolbar, tv_customer_service_phone, tv_tips.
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

      // The cast means the bound root must be a LinearLayout; another root type throws
      // ClassCastException here after all lookups passed.
      return new ActivityMarginModBinding((LinearLayout) rootView, btnBzj, btnJh, content6,
          flowLayoutCategory, binding_toolbar, tvCustomerServicePhone, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
