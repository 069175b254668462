/*
 * Exposes fourteen child views of the activity_bonus_withdrawal layout, plus a nested toolbar
 * binding, as final fields on a LinearLayout root. The inflate overloads inflate the layout
 * detached, optionally attach it to a parent, and delegate to bind. bind resolves the ids in the
 * order the fields are declared and builds the object only when all are present. Its lookups are a
 * subset of those in ActivityBonusWithdrawal2Binding, which binds a different layout resource.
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

public final class ActivityBonusWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBankLogo;

  @NonNull
  public final RelativeLayout addContent;

  @NonNull
  public final TextView addTvBankName;

  @NonNull
  public final RelativeLayout bankContent;

  @NonNull
  public final Button btnCommitWith;

  /**
   * Bound with the TextView type, unlike btnCommitWith, which is looked up as a Button.
   */
  @NonNull
  public final TextView btnWithMoney;

  /**
   * Only located here; the binding applies no input rules to its text.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBankLogo;

  /**
   * Nested binding made from the view found under R.id.toolbar before the remaining lookups run.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvWithMoney;

  /**
   * Only bind calls this, after every lookup is non-null. Keep the argument order in step with the
   * call at the end of bind: several adjacent parameters are TextViews, so a mismatch still
   * compiles.
   */
  private ActivityBonusWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBankLogo, @NonNull RelativeLayout addContent,
      @NonNull TextView addTvBankName, @NonNull RelativeLayout bankContent,
      @NonNull Button btnCommitWith, @NonNull TextView btnWithMoney, @NonNull EditText etMoney,
      @NonNull ImageView ivBankLogo, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvWithMoney) {
    this.rootView = rootView;
    this.addBankLogo = addBankLogo;
    this.addContent = addContent;
    this.addTvBankName = addTvBankName;
    this.bankContent = bankContent;
    this.btnCommitWith = btnCommitWith;
    this.btnWithMoney = btnWithMoney;
    this.etMoney = etMoney;
    this.ivBankLogo = ivBankLogo;
    this.toolbar = toolbar;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvWithMoney = tvWithMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned binding's root is not attached to anything until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated LinearLayout rather than parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_bonus_withdrawal, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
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

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before tv_bank_name and later ids are checked, so a missing later view
      // still ends in the exception below.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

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

      id = R.id.tv_with_money;
      TextView tvWithMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityBonusWithdrawalBinding((LinearLayout) rootView, addBankLogo, addContent,
          addTvBankName, bankContent, btnCommitWith, btnWithMoney, etMoney, ivBankLogo,
          binding_toolbar, tvBankName, tvBankNumber, tvTips, tvTips2, tvTips3, tvWithMoney);
    }
    // id is the value last assigned before the break; for example, with tv_tips3 absent, the
    // message ends with the resource name of R.id.tv_tips3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
