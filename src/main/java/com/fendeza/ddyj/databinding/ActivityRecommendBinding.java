/*
 * Binds the activity_recommend layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, in a fixed order, and passes
 * them all to the private constructor. Callers then reach views through the public final fields
 * and the whole tree through getRoot. No view here is optional: the first id that cannot be found
 * stops the lookups, and bind throws NullPointerException naming that id, so removing or renaming
 * one of these ids in the layout breaks binding at run time.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * Instances cannot change after construction, and every field points into the tree held by root.
 */
public final class ActivityRecommendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnPersonalAgent;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout shareCode;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbar7Binding toolbarBinding;

  /**
   * Filled from R.id.tv, not from an id that matches the field name.
   */
  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvMoney;

  /**
   * Filled from R.id.tv_money3.
   */
  @NonNull
  public final TextView tvMoneyThree;

  @NonNull
  public final TextView tvMoneyNo;

  @NonNull
  public final TextView tvTixianMoney;

  @NonNull
  public final TextView tvWhy;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityRecommendBinding(@NonNull LinearLayout root, @NonNull Button btnPersonalAgent,
      @NonNull Button btnWithdraw, @NonNull LinearLayout shareCode, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareWx,
      @NonNull IncludeToolbar7Binding toolbarBinding, @NonNull TextView tvGeneral,
      @NonNull TextView tvGuize, @NonNull TextView tvMoney, @NonNull TextView tvMoneyThree,
      @NonNull TextView tvMoneyNo, @NonNull TextView tvTixianMoney, @NonNull TextView tvWhy) {
    this.root = root;
    this.btnPersonalAgent = btnPersonalAgent;
    this.btnWithdraw = btnWithdraw;
    this.shareCode = shareCode;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareWx = shareWx;
    this.toolbarBinding = toolbarBinding;
    this.tvGeneral = tvGeneral;
    this.tvGuize = tvGuize;
    this.tvMoney = tvMoney;
    this.tvMoneyThree = tvMoneyThree;
    this.tvMoneyNo = tvMoneyNo;
    this.tvTixianMoney = tvTixianMoney;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // still supplies LayoutParams, and attaching happens separately through addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks straight to the throw below, while a full run returns from inside the
    // block. Example: if btn_personal_agent, btn_withdraw and share_code are found but share_pyq
    // is not, id stays R.id.share_pyq and the error names that resource.
    missingId: {
      id = R.id.btn_personal_agent;
      Button btnPersonalAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalAgent == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.share_code;
      LinearLayout shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbar7Binding toolbarBinding = IncludeToolbar7Binding.bind(toolbar);

      id = R.id.tv;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyThree == null) {
        break missingId;
      }

      id = R.id.tv_money_no;
      TextView tvMoneyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNo == null) {
        break missingId;
      }

      id = R.id.tv_tixian_money;
      TextView tvTixianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTixianMoney == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityRecommendBinding((LinearLayout) rootView, btnPersonalAgent, btnWithdraw,
          shareCode, sharePyq, shareQq, shareWx, toolbarBinding, tvGeneral, tvGuize, tvMoney,
          tvMoneyThree, tvMoneyNo, tvTixianMoney, tvWhy);
    }
    // This is reached only through a break, so id is the first lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
