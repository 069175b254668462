/*
 * Wraps an inflated activity_confirm_needs layout and exposes its root LinearLayout plus
 * twenty-six child views and one nested toolbar binding as final fields, so callers reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves every required id in a fixed order and either builds the binding through the
 * private constructor or throws on the first id it cannot find. The toolbar is found here as a
 * plain View and wrapped in its own IncludeToolbarBinding. A binding only holds references to
 * views created elsewhere.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityConfirmNeedsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the supplied root to
   * LinearLayout, so a root of any other type fails with ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final RelativeLayout contentCoupon;

  @NonNull
  public final RelativeLayout contentGones;

  @NonNull
  public final LinearLayout contentOrderUser;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by
   * R.id.toolbar and passes it to IncludeToolbarBinding.bind, which resolves the views inside that
   * included layout.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountMoneyTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so every instance comes from bind after each reference has passed its null check; the
   * arguments are stored as given and not checked again here.
   */
  private ActivityConfirmNeedsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull RelativeLayout contentCoupon,
      @NonNull RelativeLayout contentGones, @NonNull LinearLayout contentOrderUser,
      @NonNull EditText etContent, @NonNull TagFlowLayout flowLayout,
      @NonNull ShapeableImageView image, @NonNull ImageView iv1, @NonNull ImageView ivAddress,
      @NonNull MaxRecyclerView recyclerView, @NonNull TextView tips,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryPrice, @NonNull TextView tvCount, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvDate, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDiscountMoneyTips, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvTips, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentCoupon = contentCoupon;
    this.contentGones = contentGones;
    this.contentOrderUser = contentOrderUser;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.image = image;
    this.iv1 = iv1;
    this.ivAddress = ivAddress;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPrice = tvCategoryPrice;
    this.tvCount = tvCount;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDate = tvDate;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountMoneyTips = tvDiscountMoneyTips;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root; use the
   * three-argument overload when the view will sit in a known parent.
   */
  @NonNull
  public static ActivityConfirmNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that LayoutInflater returns the layout's own root instead of the
    // parent, which bind needs; the parent, when given, still supplies layout parameters, and the
    // root is attached by hand below when requested.
    View root = inflater.inflate(R.layout.activity_confirm_needs, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmNeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, skipping the constructor call and reaching
    // the throw below with id still holding the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are missing
      // only the first in this order is reported. For example, if tv_date and tv_name are both
      // absent, every lookup through tv_coupon_money succeeds, tv_date returns null, and the
      // exception names tv_date.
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

      id = R.id.content_gones;
      RelativeLayout contentGones = ViewBindings.findChildViewById(rootView, id);
      if (contentGones == null) {
        break missingId;
      }

      id = R.id.content_order_user;
      LinearLayout contentOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (contentOrderUser == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked before it is wrapped on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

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

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_price;
      TextView tvCategoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_money_tips;
      TextView tvDiscountMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Every reference passed here is non-null because each lookup above was checked, which keeps
      // the @NonNull promise on all public fields.
      return new ActivityConfirmNeedsBinding((LinearLayout) rootView, btnCommit, contentCoupon,
          contentGones, contentOrderUser, etContent, flowLayout, image, iv1, ivAddress, recyclerView,
          tips, binding_toolbar, tv1, tvAddress, tvAddressName, tvCategoryName, tvCategoryPrice,
          tvCount, tvCouponMoney, tvDate, tvDiscountMoney, tvDiscountMoneyTips, tvName, tvNum,
          tvPhone, tvTips, tvTotalMoney);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/tv_date, so the message points at the view's name in the layout rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
