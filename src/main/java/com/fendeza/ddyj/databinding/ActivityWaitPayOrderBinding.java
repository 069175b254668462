/*
 * Binds the activity_wait_pay_order layout, made up of a back image, two buttons, a MyLinearLayout
 * container and twelve TextViews, to typed final fields. Both inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and hand the root to bind. bind looks up all
 * sixteen child views by ID in the order the fields are declared and builds the object only when
 * each one is present. The first absent view ends the lookups and causes a NullPointerException
 * that names its ID.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MyLinearLayout;

public final class ActivityWaitPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnBack is an ImageView, not a Button, despite its prefix; it is bound to R.id.btn_back.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * btnCleanOrder and btnOrderPay are Buttons bound to R.id.btn_clean_order and
   * R.id.btn_order_pay.
   */
  @NonNull
  public final Button btnCleanOrder;

  @NonNull
  public final Button btnOrderPay;

  /**
   * imageView is a MyLinearLayout from the project's view package, not an ImageView; it is bound
   * to R.id.image_view.
   */
  @NonNull
  public final MyLinearLayout imageView;

  /**
   * tvText is bound to R.id.tv, the only field here whose name does not follow its ID.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so instances come only from bind, which has already checked each of the sixteen views
   * for null.
   */
  private ActivityWaitPayOrderBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull Button btnCleanOrder, @NonNull Button btnOrderPay,
      @NonNull MyLinearLayout imageView, @NonNull TextView tvText, @NonNull TextView tvDate,
      @NonNull TextView tvHjMoney, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvNumUnit, @NonNull TextView tvOrderNo, @NonNull TextView tvService,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkDate,
      @NonNull TextView tvWorkType) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnCleanOrder = btnCleanOrder;
    this.btnOrderPay = btnOrderPay;
    this.imageView = imageView;
    this.tvText = tvText;
    this.tvDate = tvDate;
    this.tvHjMoney = tvHjMoney;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvNumUnit = tvNumUnit;
    this.tvOrderNo = tvOrderNo;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_wait_pay_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. Example: if
    // btn_back is found and btn_clean_order is not, id equals R.id.btn_clean_order, and that name
    // appears in the message; btn_order_pay and later IDs are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clean_order;
      Button btnCleanOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanOrder == null) {
        break missingId;
      }

      id = R.id.btn_order_pay;
      Button btnOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPay == null) {
        break missingId;
      }

      id = R.id.image_view;
      MyLinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires a LinearLayout as the
      // layout's top element.
      return new ActivityWaitPayOrderBinding((LinearLayout) rootView, btnBack, btnCleanOrder,
          btnOrderPay, imageView, tvText, tvDate, tvHjMoney, tvMoney, tvNote, tvNumUnit, tvOrderNo,
          tvService, tvTitle, tvWorkAddress, tvWorkDate, tvWorkType);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
