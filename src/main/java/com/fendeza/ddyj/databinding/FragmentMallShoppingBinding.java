/*
 * Binds the fragment_mall_shopping layout: two Buttons, an ImageView, three RelativeLayouts, a
 * RecyclerView, a SmartRefreshLayout, a TextView and three included layouts held as their own
 * binding objects. bind resolves all twelve children in a fixed order, wrapping each include as
 * soon as it is found, and throws on the first missing ID. inflate only builds the view tree and
 * hands the root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_mall_shopping.
 */
public final class FragmentMallShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDelete;

  /**
   * Typed ImageView although its ID carries the btn_ prefix.
   */
  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content3;

  /**
   * Stores each included layout as the binding object returned by its bind method, not as the
   * include's root View.
   */
  @NonNull
  public final IncludeContentLoginBinding contentLogin;

  @NonNull
  public final IncludeContentNoDataBinding contentNoData;

  @NonNull
  public final RelativeLayout contentPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvMoney;

  /**
   * Takes thirteen parameters in field order; bind passes the three include bindings in the
   * contentLogin, contentNoData and toolbar slots.
   */
  private FragmentMallShoppingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnDelete, @NonNull ImageView btnSelectAll, @NonNull RelativeLayout content,
      @NonNull RelativeLayout content3, @NonNull IncludeContentLoginBinding contentLogin,
      @NonNull IncludeContentNoDataBinding contentNoData, @NonNull RelativeLayout contentPay,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.content = content;
    this.content3 = content3;
    this.contentLogin = contentLogin;
    this.contentNoData = contentNoData;
    this.contentPay = contentPay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would hand back parent, which bind would then search and
    // cast as if it were this layout's root; inflating detached and adding by hand avoids that.
    View root = inflater.inflate(R.layout.fragment_mall_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order below. Because id is overwritten before each one, the
    // exception after the block names only the first failure, and later views are never searched.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_login;
      // Includes are found as plain Views first. Only after the null check is the View passed to
      // the include's own bind, so a missing include is reported as content_login here.
      View contentLogin = ViewBindings.findChildViewById(rootView, id);
      if (contentLogin == null) {
        break missingId;
      }
      IncludeContentLoginBinding binding_contentLogin = IncludeContentLoginBinding.bind(contentLogin);

      id = R.id.content_no_data;
      View contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }
      IncludeContentNoDataBinding binding_contentNoData = IncludeContentNoDataBinding.bind(contentNoData);

      id = R.id.content_pay;
      RelativeLayout contentPay = ViewBindings.findChildViewById(rootView, id);
      if (contentPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Follows the same include pattern for the toolbar, bound just before tv_money is checked;
      // if tv_money is then missing, the toolbar binding just built is dropped when the exception
      // is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast means this layout's outermost element must be a LinearLayout.
      return new FragmentMallShoppingBinding((LinearLayout) rootView, btnCommit, btnDelete,
          btnSelectAll, content, content3, binding_contentLogin, binding_contentNoData, contentPay,
          recyclerView, refreshLayout, binding_toolbar, tvMoney);
    }
    // For example, with every view present except tv_money, id is R.id.tv_money here and the
    // message ends with id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
