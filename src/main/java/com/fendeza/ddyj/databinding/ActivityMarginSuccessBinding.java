/*
 * Gives typed references to the views of the activity_margin_success layout: buttons btnBzj and
 * btnJh, a RelativeLayout, a TagFlowLayout, the included toolbar and two TextViews. bind collects
 * them by id, and both inflate overloads feed it the freshly inflated root. The field set matches
 * ActivityMarginModFailBinding's except for the two buttons.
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

public final class ActivityMarginSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBzj;

  @NonNull
  public final Button btnJh;

  @NonNull
  public final RelativeLayout content6;

  /**
   * Class from the imported flowlayout library. Like the other fields, it is cast from the generic
   * lookup result in bind.
   */
  @NonNull
  public final TagFlowLayout flowLayoutCategory;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  private ActivityMarginSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBzj,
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
  public static ActivityMarginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and its
    // layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is always this layout's root, which
    // is the view bind expects. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_margin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginSuccessBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Seven lookups, one per field, stopping at the first missing view. With btn_jh absent,
    // btn_bzj has been found, id is R.id.btn_jh, and the remaining ids are never tried.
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
      // Wraps the toolbar view in its own binding; the constructor stores this wrapper, not the
      // raw view.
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

      return new ActivityMarginSuccessBinding((LinearLayout) rootView, btnBzj, btnJh, content6,
          flowLayoutCategory, binding_toolbar, tvCustomerServicePhone, tvTips);
    }
    // The failure message names exactly one id, the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
