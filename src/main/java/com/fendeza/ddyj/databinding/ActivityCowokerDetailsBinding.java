/*
 * Holds typed references to the views of the activity_cowoker_details layout, whose root is a
 * CoordinatorLayout holding an app bar, text fields, image views, an included toolbar and an
 * app-specific TextIndicatorView. inflate builds the tree and hands its root to bind. bind runs
 * thirty lookups by id, one per public field, in a fixed order. It wraps the included toolbar in
 * IncludeToolbar3Binding and calls the private constructor only when every lookup has succeeded,
 * so each field is set once and is never null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.TextIndicatorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCowokerDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the passed view to CoordinatorLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView busiinessName;

  @NonNull
  public final RelativeLayout contentBack2;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imageTltleRight2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivWeizhi;

  /**
   * A Material ShapeableImageView rather than a plain ImageView; the id logo must name a view of
   * that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final ShapeableImageView logo;

  /**
   * register_date and tv_register_date are separate ids bound to separate fields, and both must be
   * present; the same holds for register_money and tv_register_money.
   */
  @NonNull
  public final TextView registerDate;

  @NonNull
  public final TextView registerMoney;

  /**
   * The binding of the included toolbar layout, not a view; its root is found under the id toolbar
   * and its children come from the nested bind.
   */
  @NonNull
  public final IncludeToolbar3Binding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessAddress;

  /**
   * busiiness_name, tv_business_name and tv_business_name2 are three separate ids, each required
   * by bind.
   */
  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessName2;

  /**
   * The app's own TextIndicatorView class from its view package, not a framework widget.
   */
  @NonNull
  public final TextIndicatorView tvGsjj;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvRegisterBusiness;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvRegisterMoney;

  @NonNull
  public final TextView tvTitleCenterName;

  @NonNull
  public final TextView tvTitleRightName;

  @NonNull
  public final TextView tvTitleRightName2;

  @NonNull
  public final TextView tvZhaoxiannashi;

  @NonNull
  public final TextView tvZxns;

  /**
   * Private, so instances come only from bind; most parameters share the type TextView or
   * ImageView, so the order of arguments in bind must match this list exactly, since a swap would
   * compile yet attach fields to the wrong views.
   */
  private ActivityCowokerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView btnBack, @NonNull TextView busiinessName,
      @NonNull RelativeLayout contentBack2, @NonNull FrameLayout flLayout,
      @NonNull ImageView imageTltleRight2, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivWeizhi,
      @NonNull ShapeableImageView logo, @NonNull TextView registerDate,
      @NonNull TextView registerMoney, @NonNull IncludeToolbar3Binding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessAddress,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessName2,
      @NonNull TextIndicatorView tvGsjj, @NonNull TextView tvJianjie, @NonNull TextView tvKefu,
      @NonNull TextView tvRegisterBusiness, @NonNull TextView tvRegisterDate,
      @NonNull TextView tvRegisterMoney, @NonNull TextView tvTitleCenterName,
      @NonNull TextView tvTitleRightName, @NonNull TextView tvTitleRightName2,
      @NonNull TextView tvZhaoxiannashi, @NonNull TextView tvZxns) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.busiinessName = busiinessName;
    this.contentBack2 = contentBack2;
    this.flLayout = flLayout;
    this.imageTltleRight2 = imageTltleRight2;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivWeizhi = ivWeizhi;
    this.logo = logo;
    this.registerDate = registerDate;
    this.registerMoney = registerMoney;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessName2 = tvBusinessName2;
    this.tvGsjj = tvGsjj;
    this.tvJianjie = tvJianjie;
    this.tvKefu = tvKefu;
    this.tvRegisterBusiness = tvRegisterBusiness;
    this.tvRegisterDate = tvRegisterDate;
    this.tvRegisterMoney = tvRegisterMoney;
    this.tvTitleCenterName = tvTitleCenterName;
    this.tvTitleRightName = tvTitleRightName;
    this.tvTitleRightName2 = tvTitleRightName2;
    this.tvZhaoxiannashi = tvZhaoxiannashi;
    this.tvZxns = tvZxns;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCowokerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCowokerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cowoker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCowokerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup searches the tree below rootView on its own, in the order written, so the first
    // absent id in this sequence is the one reported.
    missingId: {
      // appbar is checked first, so a tree missing both the app bar and tv_zxns reports appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.busiiness_name;
      TextView busiinessName = ViewBindings.findChildViewById(rootView, id);
      if (busiinessName == null) {
        break missingId;
      }

      id = R.id.content_back2;
      RelativeLayout contentBack2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBack2 == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // The id is spelled image_tltle_right2 in the layout, and the lookup must use that exact
      // name.
      id = R.id.image_tltle_right2;
      ImageView imageTltleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTltleRight2 == null) {
        break missingId;
      }

      // iv through iv4 and iv_weizhi are separate ids; each must exist for bind to succeed.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_weizhi;
      ImageView ivWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (ivWeizhi == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from the assigned variable, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.register_date;
      TextView registerDate = ViewBindings.findChildViewById(rootView, id);
      if (registerDate == null) {
        break missingId;
      }

      id = R.id.register_money;
      TextView registerMoney = ViewBindings.findChildViewById(rootView, id);
      if (registerMoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the include's root view is fetched here; the views inside it are checked by
      // IncludeToolbar3Binding.bind, not by this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbar3Binding binding_toolbar = IncludeToolbar3Binding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_name2;
      TextView tvBusinessName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName2 == null) {
        break missingId;
      }

      // The TextIndicatorView type is applied at this assignment, so a view under tv_gsjj of any
      // other class fails with ClassCastException.
      id = R.id.tv_gsjj;
      TextIndicatorView tvGsjj = ViewBindings.findChildViewById(rootView, id);
      if (tvGsjj == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_register_business;
      TextView tvRegisterBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBusiness == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_register_money;
      TextView tvRegisterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_center_name;
      TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenterName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name2;
      TextView tvTitleRightName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName2 == null) {
        break missingId;
      }

      id = R.id.tv_zhaoxiannashi;
      TextView tvZhaoxiannashi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhaoxiannashi == null) {
        break missingId;
      }

      id = R.id.tv_zxns;
      TextView tvZxns = ViewBindings.findChildViewById(rootView, id);
      if (tvZxns == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have succeeded; the arguments follow the
      // constructor's parameter order, and the cast requires a CoordinatorLayout root.
      return new ActivityCowokerDetailsBinding((CoordinatorLayout) rootView, appbar, btnBack,
          busiinessName, contentBack2, flLayout, imageTltleRight2, iv, iv2, iv3, iv4, ivWeizhi,
          logo, registerDate, registerMoney, binding_toolbar, tvAddress, tvBusinessAddress,
          tvBusinessName, tvBusinessName2, tvGsjj, tvJianjie, tvKefu, tvRegisterBusiness,
          tvRegisterDate, tvRegisterMoney, tvTitleCenterName, tvTitleRightName, tvTitleRightName2,
          tvZhaoxiannashi, tvZxns);
    }
    // getResourceName returns the package-qualified name, so a missing tv_zxns produces a message
    // ending in "<package>:id/tv_zxns".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
