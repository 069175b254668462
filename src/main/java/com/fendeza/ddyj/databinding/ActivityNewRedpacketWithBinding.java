/*
 * Binds the child views of the activity_new_redpacket_with layout, whose root is a LinearLayout,
 * into final fields. The inflate overloads produce the root and defer to bind, which looks up each
 * child by id in a fixed order and builds the binding only once all of them are found. The toolbar
 * child is wrapped in an IncludeToolbarBinding, and the first absent id ends binding with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityNewRedpacketWithBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_wechat_commit_with and typed as a plain Button, so any Button subclass
   * under that id fits.
   */
  @NonNull
  public final Button wechatCommitButton;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content6;

  /**
   * Declared as TextView despite its prefix; an EditText under this id still fits because EditText
   * extends TextView, but only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView etWechatMoney;

  @NonNull
  public final ImageView ivImage;

  /**
   * Nested binding over the included toolbar, created in bind from the R.id.toolbar child.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvWechatTips2;

  @NonNull
  public final TextView tvWechatWithMoney;

  @NonNull
  public final TextView tvWhyGuanzhu;

  /**
   * Reached only from bind once every lookup returned non-null; its positional parameters must
   * stay in step with the constructor call in bind.
   */
  private ActivityNewRedpacketWithBinding(@NonNull LinearLayout rootView,
      @NonNull Button wechatCommitButton, @NonNull RelativeLayout content3,
      @NonNull RelativeLayout content6, @NonNull TextView etWechatMoney,
      @NonNull ImageView ivImage, @NonNull IncludeToolbarBinding toolbarBinding,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTips5,
      @NonNull TextView tvWechatTips2, @NonNull TextView tvWechatWithMoney,
      @NonNull TextView tvWhyGuanzhu) {
    this.rootView = rootView;
    this.wechatCommitButton = wechatCommitButton;
    this.content3 = content3;
    this.content6 = content6;
    this.etWechatMoney = etWechatMoney;
    this.ivImage = ivImage;
    this.toolbarBinding = toolbarBinding;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvGuanzhu = tvGuanzhu;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips5 = tvTips5;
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
  public static ActivityNewRedpacketWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRedpacketWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done by addView below, so parent only supplies layout
    // params here; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_redpacket_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRedpacketWithBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor call; the statements after it run only when
    // a lookup failed, and id then holds the failing id.
    missingId: {
      id = R.id.btn_wechat_commit_with;
      Button wechatCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatCommitButton == null) {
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
      // The lookup accepts any TextView subclass under this id; a view that is not a TextView
      // throws ClassCastException at this assignment.
      TextView etWechatMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWechatMoney == null) {
        break missingId;
      }

      // R.id.iv is also bound by the other two screens; each lookup searches only below this root,
      // so sharing the id name across layouts causes no clash.
      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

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

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; a different root throws
      // ClassCastException even though every lookup passed.
      return new ActivityNewRedpacketWithBinding((LinearLayout) rootView, wechatCommitButton,
          content3, content6, etWechatMoney, ivImage, toolbarBinding, tvCustomerServicePhone,
          tvGuanzhu, tvTips, tvTips2, tvTips5, tvWechatTips2, tvWechatWithMoney, tvWhyGuanzhu);
    }
    // Converts the failing numeric id to its resource name for the message; example: if tv_tips2
    // is the only absent view, lookups through tv_tips succeed, id holds tv_tips2, and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
