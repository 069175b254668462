/*
 * Binds the pay-success layout: three buttons, a RelativeLayout, a plain View, a GridView, a
 * TextView and a SmartRefreshLayout under a LinearLayout root. Both inflate overloads lead to
 * bind, which looks up the eight children in a fixed order and builds the object only when all are
 * found. The first miss ends the search with a NullPointerException naming that id. The fields are
 * public and final, so callers read them directly but cannot replace them.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_mall_order_pay_success.
 */
public final class ActivityMallOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final RelativeLayout contentBack;

  /**
   * Typed as plain View, so any widget carrying the id empty_view satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final GridView goodsList;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMallOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnHome, @NonNull Button btnOrder,
      @NonNull RelativeLayout contentBack, @NonNull View emptyView, @NonNull GridView goodsList,
      @NonNull TextView recommendTitle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnOrder = btnOrder;
    this.contentBack = contentBack;
    this.emptyView = emptyView;
    this.goodsList = goodsList;
    this.recommendTitle = recommendTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root, while a non-null parent
    // still shapes the root's layout params. With attachToParent true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_mall_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: break skips the constructor and
    // lands on the error path below, with id set to the view that was missing. For example, if
    // btn_back and btn_home resolve but btn_order does not, id is R.id.btn_order and the message
    // ends with a name of the form package:id/btn_order.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_list;
      GridView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMallOrderPaySuccessBinding((LinearLayout) rootView, btnBack, btnHome,
          btnOrder, contentBack, emptyView, goodsList, recommendTitle, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
