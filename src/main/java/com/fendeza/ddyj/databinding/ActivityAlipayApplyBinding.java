/*
 * Holds typed references to the views of the activity_alipay_apply layout, so callers reach them
 * without their own id lookups. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each required id in a fixed order and builds the instance only when
 * every lookup succeeds. The first absent id ends the lookups with a NullPointerException naming
 * it. The included toolbar is wrapped in its own IncludeToolbarBinding, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityAlipayApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommitWith;

  @NonNull
  public final TextView btnWithMoney;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under R.id.toolbar
   * instead of being kept as a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Bound to the view whose id is R.id.tv, so the field name does not match the id.
   */
  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips11;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips22;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvWithMoney;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * only stores the references.
   */
  private ActivityAlipayApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommitWith, @NonNull TextView btnWithMoney,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout content6,
      @NonNull EditText etAccount, @NonNull EditText etMoney, @NonNull EditText etName,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvMain, @NonNull TextView tv2,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips,
      @NonNull TextView tvTips11, @NonNull TextView tvTips2, @NonNull TextView tvTips22,
      @NonNull TextView tvTips3, @NonNull TextView tvWithMoney) {
    this.rootView = rootView;
    this.btnCommitWith = btnCommitWith;
    this.btnWithMoney = btnWithMoney;
    this.content3 = content3;
    this.content6 = content6;
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvMain = tvMain;
    this.tv2 = tv2;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvTips = tvTips;
    this.tvTips11 = tvTips11;
    this.tvTips2 = tvTips2;
    this.tvTips22 = tvTips22;
    this.tvTips3 = tvTips3;
    this.tvWithMoney = tvWithMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // yet still return the layout's own root, which bind needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_alipay_apply, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested, and needs a non-null parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked top to bottom, so when several views are absent only the first one, for
    // example R.id.btn_commit_with, is reported.
    missingId: {
      id = R.id.btn_commit_with;
      Button btnCommitWith = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitWith == null) {
        break missingId;
      }

      id = R.id.btn_with_money;
      TextView btnWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWithMoney == null) {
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

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and then bound as a whole, so its own children
      // are resolved by IncludeToolbarBinding.bind and not in this method.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips11;
      TextView tvTips11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips11 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips22;
      TextView tvTips22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips22 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_with_money;
      TextView tvWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoney == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityAlipayApplyBinding((LinearLayout) rootView, btnCommitWith, btnWithMoney,
          content3, content6, etAccount, etMoney, etName, binding_toolbar, tvMain, tv2,
          tvCustomerServicePhone, tvTips, tvTips11, tvTips2, tvTips22, tvTips3, tvWithMoney);
    }
    // Turns the numeric id left by the break into its resource name; a missing et_money, for
    // example, gives a name of the form package:id/et_money, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a partly bound instance never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
