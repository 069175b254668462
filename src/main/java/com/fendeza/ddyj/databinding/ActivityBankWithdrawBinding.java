/*
 * Gives typed access to the seventeen required children of the activity_bank_withdraw layout under
 * a LinearLayout root, from bank name and number texts to a MaterialButton. Both inflate overloads
 * feed bind, which looks the children up one after another in field order. Partway through, bind
 * converts the toolbar child into an IncludeToolbarBinding. It calls the private constructor only
 * after the last lookup succeeds. Every field is final, so an instance keeps the same view
 * references for its lifetime.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBankLogo;

  /**
   * addContent and bankContent are separate RelativeLayouts with their own ids, and bind requires
   * both to be present in the layout.
   */
  @NonNull
  public final RelativeLayout addContent;

  @NonNull
  public final TextView addTvBankName;

  @NonNull
  public final RelativeLayout bankContent;

  /**
   * Typed as a MaterialButton from the Material Components library. The view at R.id.btn_withdraw
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final RelativeLayout content6;

  /**
   * A LinearLayout nested inside the LinearLayout root, distinct from the object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentWithdraw;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tips;

  /**
   * Holds the nested binding for the included toolbar, not the raw view under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips1;

  /**
   * Reached only from bind, after all seventeen lookups succeed, so every argument is non-null.
   */
  private ActivityBankWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBankLogo, @NonNull RelativeLayout addContent,
      @NonNull TextView addTvBankName, @NonNull RelativeLayout bankContent,
      @NonNull MaterialButton btnWithdraw, @NonNull RelativeLayout content6,
      @NonNull LinearLayout contentWithdraw, @NonNull ImageView ivBankLogo,
      @NonNull TextView tips, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvMoney,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.addBankLogo = addBankLogo;
    this.addContent = addContent;
    this.addTvBankName = addTvBankName;
    this.bankContent = bankContent;
    this.btnWithdraw = btnWithdraw;
    this.content6 = content6;
    this.contentWithdraw = contentWithdraw;
    this.ivBankLogo = ivBankLogo;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvMoney = tvMoney;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bank_withdraw, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.add_bank_logo;
      ImageView addBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (addBankLogo == null) {
        break missingId;
      }

      id = R.id.add_content;
      RelativeLayout addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.add_tv_bank_name;
      TextView addTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (addTvBankName == null) {
        break missingId;
      }

      id = R.id.bank_content;
      RelativeLayout bankContent = ViewBindings.findChildViewById(rootView, id);
      if (bankContent == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.content_withdraw;
      LinearLayout contentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (contentWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv1 through tvTips1 are checked. A later missing view still throws after this
      // nested binding was made, and the binding is then discarded.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The last lookup; bind constructs the binding only when tv_tips1 is also found.
      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout. The argument
      // order must match the constructor, where several TextView parameters sit side by side and a
      // swap would still compile.
      return new ActivityBankWithdrawBinding((LinearLayout) rootView, addBankLogo, addContent,
          addTvBankName, bankContent, btnWithdraw, content6, contentWithdraw, ivBankLogo, tips,
          binding_toolbar, tv1, tv3, tvBankName, tvBankNumber, tvCustomerServicePhone, tvMoney,
          tvTips1);
    }
    // If, say, tv_money and tv_tips1 are both absent, the break at tv_money leaves id at
    // R.id.tv_money, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
