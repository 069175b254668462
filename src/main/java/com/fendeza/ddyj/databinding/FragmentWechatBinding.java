/*
 * Binds the fragment_wechat layout, a LinearLayout root holding a Button, an EditText, two
 * RelativeLayout containers, an ImageView and twelve TextViews. inflate creates the tree and
 * passes it to bind, which resolves all seventeen children by id in a fixed order. bind builds the
 * binding only when every child is found. The first missing id stops the lookup and is reported
 * through a NullPointerException, so bind never returns a partly filled binding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWechatCommitWith;

  @NonNull
  public final TextView tvBtnWechatWithMoney;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final EditText etWechatMoney;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvWechatTips2;

  @NonNull
  public final TextView tvWechatWithMoney;

  @NonNull
  public final TextView tvWhyGuanzhu;

  private FragmentWechatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWechatCommitWith, @NonNull TextView tvBtnWechatWithMoney,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout content6,
      @NonNull EditText etWechatMoney, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips5, @NonNull TextView tvTips6, @NonNull TextView tvWechatTips2,
      @NonNull TextView tvWechatWithMoney, @NonNull TextView tvWhyGuanzhu) {
    this.rootView = rootView;
    this.btnWechatCommitWith = btnWechatCommitWith;
    this.tvBtnWechatWithMoney = tvBtnWechatWithMoney;
    this.content3 = content3;
    this.content6 = content6;
    this.etWechatMoney = etWechatMoney;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvGuanzhu = tvGuanzhu;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
    this.tvWechatTips2 = tvWechatTips2;
    this.tvWechatWithMoney = tvWechatWithMoney;
    this.tvWhyGuanzhu = tvWhyGuanzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names the failing view. For
    // example, if tv_tips3 is missing, the eleven lookups before it succeed and the remaining five
    // are skipped. The message then ends with tv_tips3's resource name.
    missingId: {
      id = R.id.btn_wechat_commit_with;
      Button btnWechatCommitWith = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatCommitWith == null) {
        break missingId;
      }

      id = R.id.btn_wechat_with_money;
      TextView tvBtnWechatWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWechatWithMoney == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.et_wechat_money;
      EditText etWechatMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWechatMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tips2;
      TextView tvWechatTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTips2 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_with_money;
      TextView tvWechatWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatWithMoney == null) {
        break missingId;
      }

      id = R.id.tv_why_guanzhu;
      TextView tvWhyGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyGuanzhu == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // swapping two would still compile but bind the wrong views to the fields.
      return new FragmentWechatBinding((LinearLayout) rootView, btnWechatCommitWith,
          tvBtnWechatWithMoney, content3, content6, etWechatMoney, ivIcon, tvTitle,
          tvCustomerServicePhone, tvGuanzhu, tvTips, tvTips2, tvTips3, tvTips5, tvTips6,
          tvWechatTips2, tvWechatWithMoney, tvWhyGuanzhu);
    }
    // The local String reuses the label name missingId; labels have their own namespace in Java,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
