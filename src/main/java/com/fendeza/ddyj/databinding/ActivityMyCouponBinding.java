/*
 * Binds the coupon layout: two RelativeLayout containers, two TextViews, a RecyclerView and a
 * title toolbar under a LinearLayout root. bind resolves the six children in a fixed sequence,
 * wraps the toolbar view in an IncludeToolbarBinding as soon as it is found, and builds the object
 * only after the last lookup succeeds. Callers get an instance either from an existing view
 * through bind or from a fresh inflation through inflate, which in turn calls bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_my_coupon.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentWithdraw;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawText;

  /**
   * Takes the views bind has already resolved and does no checking of its own, which is why it
   * stays private.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentWithdraw, @NonNull TextView moneyText,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView withdrawText) {
    this.rootView = rootView;
    this.content = content;
    this.contentWithdraw = contentWithdraw;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true the root is added
    // to parent in the next step, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before the search, so on a break id names the lookup that failed; with
      // content and content_withdraw found but money_text absent, the thrown message names
      // money_text.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_withdraw;
      RelativeLayout contentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (contentWithdraw == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.withdraw_text;
      TextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityMyCouponBinding((LinearLayout) rootView, content, contentWithdraw,
          moneyText, recyclerView, binding_toolbar, withdrawText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
