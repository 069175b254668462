/*
 * Binds the activity_business_details layout to typed view references. inflate inflates the layout
 * and hands its root to bind. bind looks up each required child by id, builds a nested
 * IncludeToolbar3Binding for the included toolbar, and passes everything to the private
 * constructor. It checks the ids one at a time and stops at the first view it cannot find,
 * throwing a NullPointerException that names it, so a binding object exists only when every view
 * was found. The object holds no other state besides these final references and the root that
 * getRoot returns.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBusinessDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView busiiNessName;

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

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView registerDate;

  @NonNull
  public final TextView registerMoney;

  /**
   * Holds a nested binding rather than a view: the view found under R.id.toolbar was handed to
   * IncludeToolbar3Binding.bind, and its result is stored here.
   */
  @NonNull
  public final IncludeToolbar3Binding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessName2;

  @NonNull
  public final TextIndicatorView tvGsjj;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPhone;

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

  private ActivityBusinessDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnAdd, @NonNull ImageView btnBack,
      @NonNull TextView busiiNessName, @NonNull RelativeLayout contentBack2,
      @NonNull FrameLayout flLayout, @NonNull ImageView imageTltleRight2, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivWeizhi, @NonNull ShapeableImageView logo,
      @NonNull TextView registerDate, @NonNull TextView registerMoney,
      @NonNull IncludeToolbar3Binding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessName2, @NonNull TextIndicatorView tvGsjj,
      @NonNull TextView tvJianjie, @NonNull TextView tvKefu, @NonNull TextView tvPhone,
      @NonNull TextView tvRegisterBusiness, @NonNull TextView tvRegisterDate,
      @NonNull TextView tvRegisterMoney, @NonNull TextView tvTitleCenterName,
      @NonNull TextView tvTitleRightName, @NonNull TextView tvTitleRightName2,
      @NonNull TextView tvZhaoxiannashi, @NonNull TextView tvZxns) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.busiiNessName = busiiNessName;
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
    this.tvPhone = tvPhone;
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
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the
   * layout's real root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so there is no container to turn the root's layout_
   * attributes from the XML into layout params.
   */
  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater.inflate would return the parent
    // instead of the new layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_business_details, parent, false);
    // Attaching is done by hand after inflating, so the returned root is the layout's own root in
    // both cases; parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup that callers use when they inflate the layout themselves and call bind
    // directly.
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_business_details, by inflate or elsewhere. The ids are
   * checked in the fixed order below, so if both btn_add and logo were absent the exception would
   * name btn_add, the earlier check. findChildViewById is generic, so each result is assigned
   * straight to a local of the field's type without an explicit cast.
   */
  @NonNull
  public static ActivityBusinessDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that, when a break fires, it still holds the id of the
      // view that failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.busiiness_name;
      TextView busiiNessName = ViewBindings.findChildViewById(rootView, id);
      if (busiiNessName == null) {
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

      id = R.id.image_tltle_right2;
      ImageView imageTltleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTltleRight2 == null) {
        break missingId;
      }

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
      // The toolbar comes from an included layout, so it is looked up as a plain View and then
      // bound as a whole.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the included root to IncludeToolbar3Binding.bind and keeps the returned binding for
      // the toolbar field.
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // Reached only when all lookups succeeded. rootView must be a CoordinatorLayout, otherwise
      // this cast throws ClassCastException.
      return new ActivityBusinessDetailsBinding((CoordinatorLayout) rootView, appbar, btnAdd,
          btnBack, busiiNessName, contentBack2, flLayout, imageTltleRight2, iv, iv2, iv3, iv4,
          ivWeizhi, logo, registerDate, registerMoney, binding_toolbar, tvAddress,
          tvBusinessAddress, tvBusinessName, tvBusinessName2, tvGsjj, tvJianjie, tvKefu, tvPhone,
          tvRegisterBusiness, tvRegisterDate, tvRegisterMoney, tvTitleCenterName, tvTitleRightName,
          tvTitleRightName2, tvZhaoxiannashi, tvZxns);
    }
    // Turns the numeric id into its resource name, e.g. "com.fendeza.ddyj:id/btn_add", so
    // the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the mismatch between layout and binding when bind runs. Otherwise a
    // null would reach a @NonNull field and fail only at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
