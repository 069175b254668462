/*
 * Gives typed access to the views of R.layout.activity_scan_coupon. The inflate methods inflate
 * that layout and hand its root to bind, which finds eleven required children by ID and passes
 * them to the private constructor. Every field is therefore set once and is non-null after
 * construction. A missing child stops bind at that point, and it throws with that child's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityScanCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentBtnClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  /**
   * Typed as ImageView. If the entry with the ID line in the layout were another view type, bind
   * would fail with a ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView line;

  /**
   * A MaxRecyclerView from this app's view package. It is looked up under the ID recycler_view,
   * not recyclerView.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private ActivityScanCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentBtnClick, @NonNull ImageView ivBack, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus2, @NonNull ImageView line,
      @NonNull MaxRecyclerView recyclerView, @NonNull TextView tvBtn, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentBtnClick = contentBtnClick;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static ActivityScanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that holds every ID below. It performs lookups only.
   */
  @NonNull
  public static ActivityScanCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed, and
    // the code past the block can name it.
    missingId: {
      id = R.id.content_btn_click;
      RelativeLayout contentBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityScanCouponBinding((LinearLayout) rootView, contentBtnClick, ivBack,
          ivStatus, ivStatus2, line, recyclerView, tvBtn, tvMoney, tvMoneyUnit, tvTime, tvTips);
    }
    // Reached only through break. getResourceName turns the failing ID into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
