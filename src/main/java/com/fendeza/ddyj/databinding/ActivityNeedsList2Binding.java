/*
 * Binds the views of the FrameLayout-rooted activity_needs_list2 layout to typed fields. inflate
 * produces the view tree and calls bind, which checks sixteen child ids in turn. It builds the
 * object only if every one is present; otherwise it throws and names the first absent id. There
 * are no included layouts here, so every field is a direct view reference.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Built only through inflate or bind; the private constructor receives views that have already
 * been checked for null.
 */
public final class ActivityNeedsList2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to it; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout contentAddCode;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivFab;

  @NonNull
  public final RadioGroup radGroupCheck;

  @NonNull
  public final RadioButton rbCheckGet;

  @NonNull
  public final RadioButton rbCheckSy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopSearchEt;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitleRightName;

  private ActivityNeedsList2Binding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnBack, @NonNull RelativeLayout contentAddCode,
      @NonNull RelativeLayout contentNoData, @NonNull RelativeLayout contentSearch,
      @NonNull ImageView iv, @NonNull ImageView iv3, @NonNull ImageView ivFab,
      @NonNull RadioGroup radGroupCheck, @NonNull RadioButton rbCheckGet,
      @NonNull RadioButton rbCheckSy, @NonNull RecyclerView recyclerView,
      @NonNull TextView shopSearchEt, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSetting, @NonNull TextView tvTitleRightName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.contentAddCode = contentAddCode;
    this.contentNoData = contentNoData;
    this.contentSearch = contentSearch;
    this.iv = iv;
    this.iv3 = iv3;
    this.ivFab = ivFab;
    this.radGroupCheck = radGroupCheck;
    this.rbCheckGet = rbCheckGet;
    this.rbCheckSy = rbCheckSy;
    this.recyclerView = recyclerView;
    this.shopSearchEt = shopSearchEt;
    this.smartRefresh = smartRefresh;
    this.tvSetting = tvSetting;
    this.tvTitleRightName = tvTitleRightName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityNeedsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNeedsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater compute layout parameters from
    // it; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_needs_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the sixteen ids; the root must be a FrameLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNeedsList2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out with id left at the view that was not found. Success returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_add_code;
      RelativeLayout contentAddCode = ViewBindings.findChildViewById(rootView, id);
      if (contentAddCode == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_fab;
      ImageView ivFab = ViewBindings.findChildViewById(rootView, id);
      if (ivFab == null) {
        break missingId;
      }

      id = R.id.rad_group_check;
      RadioGroup radGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCheck == null) {
        break missingId;
      }

      id = R.id.rb_check_get;
      RadioButton rbCheckGet = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckGet == null) {
        break missingId;
      }

      id = R.id.rb_check_sy;
      RadioButton rbCheckSy = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckSy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_search_et;
      TextView shopSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchEt == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The typed lookup casts without checking, so if the element under this id is not a
      // SmartRefreshLayout, a ClassCastException arises here instead of the missing-view message.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups have passed.
      return new ActivityNeedsList2Binding((FrameLayout) rootView, banner, btnBack, contentAddCode,
          contentNoData, contentSearch, iv, iv3, ivFab, radGroupCheck, rbCheckGet, rbCheckSy,
          recyclerView, shopSearchEt, smartRefresh, tvSetting, tvTitleRightName);
    }
    // For example, if rb_check_sy were absent, id would hold R.id.rb_check_sy, and the message
    // would name it in the package:id/rb_check_sy form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; ids after it are not looked up at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
