/*
 * Binds an inflated activity_confirm_order layout and exposes its root LinearLayout, twenty-six
 * child views and one nested toolbar binding as public final fields. Callers either inflate
 * through one of the two inflate overloads or call bind on a view tree they already have. Either
 * path ends in bind, which looks up each id in turn. The private constructor runs only once all
 * lookups succeed. The first failed lookup aborts the whole binding with an exception naming the
 * missing id, so no partly filled instance is ever returned.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; its LinearLayout type comes from the cast
   * at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final RelativeLayout contentCoupon;

  @NonNull
  public final LinearLayout contentImage;

  @NonNull
  public final LinearLayout contentMore;

  @NonNull
  public final LinearLayout contentOrderUser;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as the plain androidx RecyclerView, so the lookup in bind succeeds for any RecyclerView
   * found under this id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included toolbar layout; the views inside it are resolved by
   * IncludeToolbarBinding.bind, not by the lookups in this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountMoneyTips;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvNumUnitMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeMore;

  /**
   * Private constructor that only stores the references; bind is the sole caller and has already
   * checked each one for null.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull RelativeLayout contentCoupon,
      @NonNull LinearLayout contentImage, @NonNull LinearLayout contentMore,
      @NonNull LinearLayout contentOrderUser, @NonNull ImageView iv1, @NonNull ImageView ivAddress,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCouponMoney, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountMoneyTips, @NonNull TextView tvHjMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMore, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvNumUnit, @NonNull TextView tvNumUnitMore,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalMoney, @NonNull TextView tvWorkType,
      @NonNull TextView tvWorkTypeMore) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentCoupon = contentCoupon;
    this.contentImage = contentImage;
    this.contentMore = contentMore;
    this.contentOrderUser = contentOrderUser;
    this.iv1 = iv1;
    this.ivAddress = ivAddress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDate = tvDate;
    this.tvDiscountMoneyTips = tvDiscountMoneyTips;
    this.tvHjMoney = tvHjMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyMore = tvMoneyMore;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNumUnit = tvNumUnit;
    this.tvNumUnitMore = tvNumUnitMore;
    this.tvPhone = tvPhone;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeMore = tvWorkTypeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout root itself,
    // which bind needs; the parent argument still provides layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching by hand after inflation keeps the returned root correct; a true flag with a null
    // parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw below; id is assigned before every
    // lookup so it always holds the id that failed.
    missingId: {
      // Lookups follow alphabetical field order, which decides what is reported when several views
      // are missing. For example, if tv_hj_money and tv_note are both absent, lookups succeed
      // through tv_discount_money_tips, tv_hj_money is the first null, and the message names it.
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content_coupon;
      RelativeLayout contentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (contentCoupon == null) {
        break missingId;
      }

      id = R.id.content_image;
      LinearLayout contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_more;
      LinearLayout contentMore = ViewBindings.findChildViewById(rootView, id);
      if (contentMore == null) {
        break missingId;
      }

      id = R.id.content_order_user;
      LinearLayout contentOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (contentOrderUser == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a generic View and only checked for presence before it is
      // wrapped in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_money_tips;
      TextView tvDiscountMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_hj_money;
      TextView tvHjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHjMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_more;
      TextView tvMoneyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_num_unit_more;
      TextView tvNumUnitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnitMore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnCommit, contentCoupon,
          contentImage, contentMore, contentOrderUser, iv1, ivAddress, recyclerView,
          binding_toolbar, tv, tv1, tvAddress, tvAddressName, tvCouponMoney, tvDate,
          tvDiscountMoneyTips, tvHjMoney, tvMoney, tvMoneyMore, tvName, tvNote, tvNumUnit,
          tvNumUnitMore, tvPhone, tvTotalMoney, tvWorkType, tvWorkTypeMore);
    }
    // Converts the failed numeric id to its package:type/entry resource name, for example one
    // ending in id/tv_hj_money, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never get a binding
    // with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
