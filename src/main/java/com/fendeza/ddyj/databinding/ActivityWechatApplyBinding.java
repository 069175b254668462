/*
 * Binds the activity_wechat_apply layout, which is the largest set of views here: a commit button,
 * an amount EditText, two RelativeLayout blocks, an image, an included toolbar, and many
 * TextViews. inflate builds the tree and calls bind. bind performs twenty lookups in a fixed order
 * and then passes all twenty results plus the root to the private constructor. The first view not
 * found ends binding with a NullPointerException whose message carries that view's resource name.
 * Several field names differ from their ids, so go by the lookups in bind when matching fields to
 * the layout.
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

/**
 * Every field is assigned once in the constructor and is never null after a successful bind.
 */
public final class ActivityWechatApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWechatCommitWith;

  /**
   * Declared as a TextView even though its name starts with btn. The view under
   * btn_wechat_with_money must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnWechatWithMoney;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content6;

  /**
   * The amount input, bound as an EditText from et_wechat_money.
   */
  @NonNull
  public final EditText etWechatMoney;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Bound from the bare id tv, not from an id named tv_label.
   */
  @NonNull
  public final TextView tvLabel;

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

  @NonNull
  public final TextView tvRuleFirst;

  @NonNull
  public final TextView tvRuleSecond;

  /**
   * Takes twenty-one positional parameters, and many share the TextView type. Swapping two of them
   * still compiles but binds the wrong views, so the call at the end of bind must keep exactly
   * this order.
   */
  private ActivityWechatApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWechatCommitWith, @NonNull TextView btnWechatWithMoney,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout content6,
      @NonNull EditText etWechatMoney, @NonNull ImageView image,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvLabel,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips5, @NonNull TextView tvTips6, @NonNull TextView tvWechatTips2,
      @NonNull TextView tvWechatWithMoney, @NonNull TextView tvWhyGuanzhu, @NonNull TextView tvRuleFirst,
      @NonNull TextView tvRuleSecond) {
    this.rootView = rootView;
    this.btnWechatCommitWith = btnWechatCommitWith;
    this.btnWechatWithMoney = btnWechatWithMoney;
    this.content3 = content3;
    this.content6 = content6;
    this.etWechatMoney = etWechatMoney;
    this.image = image;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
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
    this.tvRuleFirst = tvRuleFirst;
    this.tvRuleSecond = tvRuleSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that when requested. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wechat_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatApplyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Twenty lookups run from top to bottom. For example, if tv_guanzhu is absent, every lookup
    // after it is skipped and the exception names tv_guanzhu.
    missingId: {
      id = R.id.btn_wechat_commit_with;
      Button btnWechatCommitWith = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatCommitWith == null) {
        break missingId;
      }

      id = R.id.btn_wechat_with_money;
      TextView btnWechatWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatWithMoney == null) {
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

      // Bound from id iv into the field image.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own IncludeToolbarBinding before the next lookup.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The tvLabel field takes the view with id tv.
      id = R.id.tv;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // Each tips lookup uses the id whose suffix matches its field name, for example tv_tips5 for
      // tvTips5.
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

      id = R.id.tv_rule_first;
      TextView tvRuleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleFirst == null) {
        break missingId;
      }

      id = R.id.tv_rule_second;
      TextView tvRuleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSecond == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter list. For example, tvLabel comes
      // directly after binding_toolbar, and tvRuleSecond comes last.
      return new ActivityWechatApplyBinding((LinearLayout) rootView, btnWechatCommitWith,
          btnWechatWithMoney, content3, content6, etWechatMoney, image, binding_toolbar, tvLabel,
          tvCustomerServicePhone, tvGuanzhu, tvTips, tvTips2, tvTips3, tvTips5, tvTips6,
          tvWechatTips2, tvWechatWithMoney, tvWhyGuanzhu, tvRuleFirst, tvRuleSecond);
    }
    // getResourceName turns the numeric id held by id into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
