/*
 * Gives typed access to the views of the activity_apply_order_detail layout: a content container,
 * a MaxRecyclerView, an included toolbar and six text fields. The inflate overloads inflate the
 * layout and hand its root to bind, which callers may also use on a root they inflated themselves.
 * bind checks each id in a fixed order and constructs the binding only when all are present. It
 * throws a NullPointerException naming the first id that is missing. getRoot returns the top-level
 * LinearLayout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityApplyOrderDetailBinding implements ViewBinding {
  /**
   * Layout root, set by bind through a cast and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaxRecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar, created in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound to R.id.tv_needsON; the field name is the camel-case form of that mixed-case id.
   */
  @NonNull
  public final TextView tvNeedsOn;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances are made only by bind after each view has been found; it stores the
   * references unchanged.
   */
  private ActivityApplyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull MaxRecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvApplyDate, @NonNull TextView tvArriveDate, @NonNull TextView tvMoney,
      @NonNull TextView tvNeedsOn, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvApplyDate = tvApplyDate;
    this.tvArriveDate = tvArriveDate;
    this.tvMoney = tvMoney;
    this.tvNeedsOn = tvNeedsOn;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while leaving attach false supplies layout params but still returns the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_apply_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is manual and happens only on request; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error: if both tv_account and tv_status are absent, tv_account is
    // reported because it is checked first.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by IncludeToolbarBinding.bind from this one view,
      // not looked up here.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_arrive_date;
      TextView tvArriveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_needsON;
      TextView tvNeedsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedsOn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityApplyOrderDetailBinding((LinearLayout) rootView, content, recyclerView,
          binding_toolbar, tvAccount, tvApplyDate, tvArriveDate, tvMoney, tvNeedsOn, tvStatus);
    }
    // Maps the numeric id left by the break to its resource name, so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
