/*
 * Exposes the views of the activity_margin_fail layout as final fields: two buttons, a
 * RelativeLayout, the included toolbar and three text views. inflate builds the tree and delegates
 * to bind. bind must find all seven children, wrapping the toolbar view in an
 * IncludeToolbarBinding, before it calls the private constructor. Any missing child throws instead
 * of yielding a partial binding.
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

public final class ActivityMarginFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBacks;

  @NonNull
  public final Button btnMargin;

  @NonNull
  public final RelativeLayout content6;

  /**
   * Nested binding for the included toolbar, built by bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, so every stored field has passed a null check; the argument order
   * mirrors the new call in bind.
   */
  private ActivityMarginFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBacks,
      @NonNull Button btnMargin, @NonNull RelativeLayout content6,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBacks = btnBacks;
    this.btnMargin = btnMargin;
    this.content6 = content6;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view itself. Attaching
    // happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_margin_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginFailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // All seven lookups must succeed to reach the return. The first failure breaks out, leaving id
    // set to the missing view.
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

      id = R.id.toolbar;
      // Looked up as a plain View, because IncludeToolbarBinding.bind takes the include's root and
      // does its own lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding bindingToolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMarginFailBinding((LinearLayout) rootView, btnBacks, btnMargin, content6,
          bindingToolbar, tvCount, tvCustomerServicePhone, tvTips);
    }
    // For example, a layout without tv_count leaves id at R.id.tv_count, so the exception text
    // ends with a name in package:id/tv_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
