/*
 * Exposes nineteen child views of the activity_bonus_withdrawal2 layout, plus a nested binding for
 * its included toolbar, as final public fields on a LinearLayout root. Instances come only from
 * bind, which is called either directly on an existing view or through the inflate overloads;
 * these inflate the layout detached, optionally add it to a parent, then call bind. bind checks
 * ids in field declaration order and stops at the first absent one, so the layout must contain
 * every listed id. The field set and lookups match ActivityBonusWithdrawalBinding, plus content3,
 * content6, tvCustomerServicePhone, tvTips11 and tvTips22.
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

public final class ActivityBonusWithdrawal2Binding implements ViewBinding {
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

  /**
   * Looked up as a Button, while btnWithMoney below is bound with the TextView type, so only
   * TextView members are reachable through that field.
   */
  @NonNull
  public final Button btnCommitWith;

  @NonNull
  public final TextView btnWithMoney;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content6;

  /**
   * The binding only locates this EditText and does not read, parse or check its text; handling of
   * the entered value is left to the caller.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBankLogo;

  /**
   * Binding for the included toolbar layout, created inside bind as soon as the include's root
   * view is found.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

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
   * Private, so fields are set only from bind after all lookups succeed. Many parameters share the
   * TextView type, so swapping two arguments in the call would still compile but would bind the
   * wrong views.
   */
  private ActivityBonusWithdrawal2Binding(@NonNull LinearLayout rootView, @NonNull ImageView addBankLogo,
      @NonNull RelativeLayout addContent, @NonNull TextView addTvBankName,
      @NonNull RelativeLayout bankContent, @NonNull Button btnCommitWith,
      @NonNull TextView btnWithMoney, @NonNull RelativeLayout content3,
      @NonNull RelativeLayout content6, @NonNull EditText etMoney, @NonNull ImageView ivBankLogo,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber, @NonNull TextView tvCustomerServicePhone,
      @NonNull TextView tvTips, @NonNull TextView tvTips11, @NonNull TextView tvTips2,
      @NonNull TextView tvTips22, @NonNull TextView tvTips3, @NonNull TextView tvWithMoney) {
    this.rootView = rootView;
    this.addBankLogo = addBankLogo;
    this.addContent = addContent;
    this.addTvBankName = addTvBankName;
    this.bankContent = bankContent;
    this.btnCommitWith = btnCommitWith;
    this.btnWithMoney = btnWithMoney;
    this.content3 = content3;
    this.content6 = content6;
    this.etMoney = etMoney;
    this.ivBankLogo = ivBankLogo;
    this.toolbar = toolbar;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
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
  public static ActivityBonusWithdrawal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusWithdrawal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // LinearLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_bonus_withdrawal2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusWithdrawal2Binding bind(@NonNull View rootView) {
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
      // The include root is wrapped right after it is found; if a later id such as tv_bank_name is
      // missing, the exception is thrown and this nested binding is dropped.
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

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException here, after all twenty lookups have passed.
      return new ActivityBonusWithdrawal2Binding((LinearLayout) rootView, addBankLogo, addContent,
          addTvBankName, bankContent, btnCommitWith, btnWithMoney, content3, content6, etMoney,
          ivBankLogo, binding_toolbar, tvBankName, tvBankNumber, tvCustomerServicePhone, tvTips,
          tvTips11, tvTips2, tvTips22, tvTips3, tvWithMoney);
    }
    // id holds the id that failed; for example, if only tv_tips22 is missing, every earlier lookup
    // succeeds and the message ends with the full resource name of R.id.tv_tips22.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
