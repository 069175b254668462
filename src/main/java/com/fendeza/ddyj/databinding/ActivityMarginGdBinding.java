/*
 * Binds the views of the activity_margin_gd layout, whose root is a LinearLayout, to typed final
 * fields so callers reach twenty-five child views without their own lookups. Both inflate
 * overloads end in bind. bind looks up every child id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. A layout lacking any
 * of these ids makes bind throw instead of returning a partly filled object. Each binding holds
 * the views of the one tree it was built from, and instances share no state.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityMarginGdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView checkboxAliPayNormal;

  @NonNull
  public final ImageView checkboxWxNormal;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentMyMargin;

  @NonNull
  public final RelativeLayout contentNoPay;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBzjXy;

  @NonNull
  public final TextView tvBzjXy2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMarginMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RelativeLayout wxPay;

  private ActivityMarginGdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aliPay,
      @NonNull Button btnCommit,
      @NonNull CheckBox check, @NonNull ImageView checkboxAliPayNormal,
      @NonNull ImageView checkboxWxNormal, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentMyMargin, @NonNull RelativeLayout contentNoPay,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivBack, @NonNull ImageView ivWxPay,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBzjXy, @NonNull TextView tvBzjXy2, @NonNull TextView tvContent,
      @NonNull TextView tvMarginMoney, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvUnit, @NonNull RelativeLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.btnCommit = btnCommit;
    this.check = check;
    this.checkboxAliPayNormal = checkboxAliPayNormal;
    this.checkboxWxNormal = checkboxWxNormal;
    this.content = content;
    this.contentMyMargin = contentMyMargin;
    this.contentNoPay = contentNoPay;
    this.ivAliPay = ivAliPay;
    this.ivBack = ivBack;
    this.ivWxPay = ivWxPay;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBzjXy = tvBzjXy;
    this.tvBzjXy2 = tvBzjXy2;
    this.tvContent = tvContent;
    this.tvMarginMoney = tvMarginMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvRightTitle = tvRightTitle;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUnit = tvUnit;
    this.wxPay = wxPay;
  }

  /**
   * Returns the same root view object on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and layout attributes on the root
   * element are not turned into layout parameters.
   */
  @NonNull
  public static ActivityMarginGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters that match
    // parent's type, and leaves attaching to the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_margin_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view surfaces as an exception only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Walks the child ids in a fixed order and returns a binding only if all are found; the first
   * absent id ends the walk. Example: if both tv1 and wx_pay were absent, the break at tv1 fires
   * first and the exception names tv1, never wx_pay. The root must itself be a LinearLayout,
   * because the constructor call casts it.
   */
  @NonNull
  public static ActivityMarginGdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as a single failure exit: every break jumps past the return to the
    // throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById searches beneath rootView for the id; a null result means no view with
      // that id exists in this tree.
      RelativeLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_my_margin;
      RelativeLayout contentMyMargin = ViewBindings.findChildViewById(rootView, id);
      if (contentMyMargin == null) {
        break missingId;
      }

      id = R.id.content_no_pay;
      RelativeLayout contentNoPay = ViewBindings.findChildViewById(rootView, id);
      if (contentNoPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy;
      TextView tvBzjXy = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy == null) {
        break missingId;
      }

      id = R.id.tv_bzj_xy2;
      TextView tvBzjXy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjXy2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_margin_money;
      TextView tvMarginMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      RelativeLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the caller
      // passed a root that is not a LinearLayout.
      return new ActivityMarginGdBinding((LinearLayout) rootView, aliPay, btnCommit, check,
          checkboxAliPayNormal, checkboxWxNormal, content, contentMyMargin, contentNoPay, ivAliPay,
          ivBack, ivWxPay, tv, tv1, tv2, tv3, tvBzjXy, tvBzjXy2, tvContent, tvMarginMoney,
          tvPayMoney, tvRightTitle, tvTips, tvTips2, tvUnit, wxPay);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract for every call
    // that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
