/*
 * Gives typed access to the views of R.layout.activity_progress_payment: relative and linear
 * layouts, image views, a MaterialButton, a RecyclerView, the included toolbar, a plain View and
 * many text views. Callers get an instance from an inflate overload or from bind on an existing
 * tree. bind resolves every required ID in a fixed sequence, turns the toolbar view into an
 * IncludeToolbarBinding, and constructs the binding only once all views are found. A single absent
 * ID aborts the whole bind with a NullPointerException carrying that ID's resource name.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityProgressPaymentBinding implements ViewBinding {
  /**
   * Top of the tree, exposed through getRoot; bind casts its argument to LinearLayout, so binding
   * any other kind of root fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView checkboxAliPayNormal;

  @NonNull
  public final ImageView checkboxWxNormal;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentBtn;

  @NonNull
  public final LinearLayout contentDetail;

  @NonNull
  public final LinearLayout contentPay;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPartialAmount;

  @NonNull
  public final TextView tvPayChannel;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsMoney;

  @NonNull
  public final TextView tvTipsText;

  @NonNull
  public final RelativeLayout wxPay;

  @NonNull
  public final TextView tvPayInfoTitle;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries R.id.view_pay_divider, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewPayDivider;

  /**
   * Private, so instances exist only after bind has found every view. The parameter list is
   * positional, with thirteen TextView and five ImageView parameters, so two neighbours swapped in
   * the call below still compile but wire fields to the wrong views.
   */
  private ActivityProgressPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aliPay, @NonNull MaterialButton btnNext,
      @NonNull ImageView checkboxAliPayNormal, @NonNull ImageView checkboxWxNormal,
      @NonNull LinearLayout content, @NonNull RelativeLayout contentBtn,
      @NonNull LinearLayout contentDetail, @NonNull LinearLayout contentPay,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivBg, @NonNull ImageView ivWxPay,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvPartialAmount, @NonNull TextView tvPayChannel,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTipsMoney, @NonNull TextView tvTipsText,
      @NonNull RelativeLayout wxPay,
      @NonNull TextView tvPayInfoTitle, @NonNull TextView tvPayTitle, @NonNull View viewPayDivider) {
    // All fields are final and set once here, so a binding keeps pointing at the views it was
    // built with.
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.btnNext = btnNext;
    this.checkboxAliPayNormal = checkboxAliPayNormal;
    this.checkboxWxNormal = checkboxWxNormal;
    this.content = content;
    this.contentBtn = contentBtn;
    this.contentDetail = contentDetail;
    this.contentPay = contentPay;
    this.ivAliPay = ivAliPay;
    this.ivBg = ivBg;
    this.ivWxPay = ivWxPay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvPartialAmount = tvPartialAmount;
    this.tvPayChannel = tvPayChannel;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTipsMoney = tvTipsMoney;
    this.tvTipsText = tvTipsText;
    this.wxPay = wxPay;
    this.tvPayInfoTitle = tvPayInfoTitle;
    this.tvPayTitle = tvPayTitle;
    this.viewPayDivider = viewPayDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params; the caller
    // places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent,
    // while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_progress_payment, parent, false);
    // Attaching here relies on parent being non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressPaymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the error path after this block, so the return inside is
    // reached only when no lookup returned null.
    missingId: {
      // id is updated before each lookup, so when the block is left it names the one that failed;
      // if ali_pay and wx_pay are both missing, the break at ali_pay leaves id as R.id.ali_pay,
      // and wx_pay is reported only by a later bind once ali_pay exists.
      id = R.id.ali_pay;
      RelativeLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // findChildViewById is generic, so a view of another class under btn_next fails with
      // ClassCastException at this assignment, not with the missing-view message.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_ali_pay_normal;
      ImageView checkboxAliPayNormal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAliPayNormal == null) {
        break missingId;
      }

      id = R.id.checkbox_wx_normal;
      ImageView checkboxWxNormal = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWxNormal == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_btn;
      RelativeLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.content_detail;
      LinearLayout contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.content_pay;
      LinearLayout contentPay = ViewBindings.findChildViewById(rootView, id);
      if (contentPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds the binding returned by IncludeToolbarBinding.bind for the found
      // view, not the view itself.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_partial_amount;
      TextView tvPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel;
      TextView tvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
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

      id = R.id.tv_tips_money;
      TextView tvTipsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      RelativeLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // These last three IDs are checked after wx_pay, so one of them is named in the error only
      // when every earlier ID was found.
      id = R.id.tv_pay_info_title;
      TextView tvPayInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_pay_divider;
      View viewPayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPayDivider == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; the cast to LinearLayout
      // happens here, after all lookups, so a wrong root type surfaces as ClassCastException.
      return new ActivityProgressPaymentBinding((LinearLayout) rootView, aliPay, btnNext,
          checkboxAliPayNormal, checkboxWxNormal, content, contentBtn, contentDetail, contentPay,
          ivAliPay, ivBg, ivWxPay, recyclerView, binding_toolbar, tv, tvMoney, tvNote,
          tvPartialAmount, tvPayChannel, tvPayMoney, tvPayTime, tvTime, tvTips, tvTipsMoney,
          tvTipsText, wxPay, tvPayInfoTitle, tvPayTitle,
          viewPayDivider);
    }
    // getResourceName converts the numeric ID into its full resource name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so callers receive either a complete
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
