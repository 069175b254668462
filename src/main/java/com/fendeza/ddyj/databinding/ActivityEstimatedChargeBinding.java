/*
 * Binds the estimated-charge layout to typed fields: mostly text views for the charge figures,
 * plus the included toolbar. The entry points are inflate, which inflates
 * R.layout.activity_estimated_charge, and bind, which works on an existing view. bind looks up
 * each required id in a fixed order and throws at the first one that is absent, naming that id.
 * Otherwise it creates the binding through the private constructor. The fields are final, so one
 * instance always refers to the same views.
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

public final class ActivityEstimatedChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mileageFee and tvMileageFee are two separate views, bound from the ids mileage_fee and
   * tv_mileage_fee. Their names differ only by the tv prefix.
   */
  @NonNull
  public final TextView mileageFee;

  @NonNull
  public final TextView qibuPrice;

  /**
   * A nested binding for the included toolbar, built from the view with id toolbar rather than
   * kept as a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountNumber;

  @NonNull
  public final TextView tvExpectedMoney;

  @NonNull
  public final TextView tvMileageFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityEstimatedChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mileageFee, @NonNull TextView qibuPrice,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvCountNumber, @NonNull TextView tvExpectedMoney,
      @NonNull TextView tvMileageFee, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.mileageFee = mileageFee;
    this.qibuPrice = qibuPrice;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvCountNumber = tvCountNumber;
    this.tvExpectedMoney = tvExpectedMoney;
    this.tvMileageFee = tvMileageFee;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimatedChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot, and attaching is done with addView, so the
   * returned binding's root is the layout root. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEstimatedChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estimated_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimatedChargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Example: if mileage_fee is present but qibu_price is not, id is R.id.qibu_price at the
      // break, so the exception names qibu_price and the toolbar and later ids are never looked
      // up.
      id = R.id.mileage_fee;
      TextView mileageFee = ViewBindings.findChildViewById(rootView, id);
      if (mileageFee == null) {
        break missingId;
      }

      id = R.id.qibu_price;
      TextView qibuPrice = ViewBindings.findChildViewById(rootView, id);
      if (qibuPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_count and the later text views are checked. If any
      // of them is missing, this object is discarded.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_number;
      TextView tvCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_expected_money;
      TextView tvExpectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedMoney == null) {
        break missingId;
      }

      id = R.id.tv_mileage_fee;
      TextView tvMileageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageFee == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast requires the root view to be a
      // LinearLayout.
      return new ActivityEstimatedChargeBinding((LinearLayout) rootView, mileageFee, qibuPrice,
          binding_toolbar, tvCount, tvCountNumber, tvExpectedMoney, tvMileageFee, tvMoney, tvPrice,
          tvTips);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
