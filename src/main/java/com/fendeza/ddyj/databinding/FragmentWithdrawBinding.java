/*
 * Gives typed references to the views of the fragment_withdraw layout. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id and wraps the included
 * toolbar in its own binding. It then either fills the final fields or throws, naming the first id
 * it could not find. After construction the object only hands out those same references, and
 * getRoot returns the LinearLayout at the top of the layout.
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

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the inflated root to LinearLayout, so a layout
   * rooted in another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tips;

  /**
   * Holds the binding for the included toolbar layout rather than a view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvWechatTips2;

  @NonNull
  public final TextView tvWhyGuanzhu;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWithdraw, @NonNull LinearLayout content,
      @NonNull RelativeLayout content6, @NonNull ImageView iv, @NonNull TextView tips,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvTips1,
      @NonNull TextView tvWechatTips2, @NonNull TextView tvWhyGuanzhu) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.content = content;
    this.content6 = content6;
    this.iv = iv;
    this.tips = tips;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvGuanzhu = tvGuanzhu;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvWechatTips2 = tvWechatTips2;
    this.tvWhyGuanzhu = tvWhyGuanzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so layout_ attributes on the layout's
   * root element have no parent to resolve against.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent; parent,
    // when given, still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so only one absent id is reported
   * even if several are gone; for example, with btn_withdraw present and content absent, id still
   * holds R.id.content when the block is left.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here;
      // IncludeToolbarBinding.bind wraps it before the next lookup runs.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tips2;
      TextView tvWechatTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTips2 == null) {
        break missingId;
      }

      id = R.id.tv_why_guanzhu;
      TextView tvWhyGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyGuanzhu == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, so every field the constructor stores is
      // non-null.
      return new FragmentWithdrawBinding((LinearLayout) rootView, btnWithdraw, content, content6,
          iv, tips, binding_toolbar, tv1, tv3, tvCustomerServicePhone, tvGuanzhu, tvMoney, tvTips,
          tvTips1, tvWechatTips2, tvWhyGuanzhu);
    }
    // getResourceName turns the integer id into its package:id/name form so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
