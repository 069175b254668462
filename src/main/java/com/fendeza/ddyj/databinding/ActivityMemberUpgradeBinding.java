/*
 * Holds typed references to the views of the activity_member_upgrade layout, whose root is a
 * LinearLayout. Both inflate overloads and a direct call to bind end in bind. Bind looks up
 * fifteen child views by id in a fixed order and stops at the first one that is absent. Once
 * built, the fields all point into that one view hierarchy and are never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.NoScrollWebView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityMemberUpgradeBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is the exact view passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CheckBox checkDeduction;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDikouMoney;

  @NonNull
  public final TextView tvTitleCenterName;

  @NonNull
  public final TextView tvTitleRightName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Declared as the app's own NoScrollWebView, so the layout must put that class under this id, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollWebView webView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * fifteen lookups returned non-null views.
   */
  private ActivityMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnUpgrade, @NonNull CheckBox checkDeduction, @NonNull RelativeLayout content,
      @NonNull RelativeLayout contentBack, @NonNull ImageView ivCloseTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAbout, @NonNull TextView tvAmount,
      @NonNull TextView tvBonus, @NonNull TextView tvDikouMoney,
      @NonNull TextView tvTitleCenterName, @NonNull TextView tvTitleRightName,
      @NonNull TextView tvVipTime, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpgrade = btnUpgrade;
    this.checkDeduction = checkDeduction;
    this.content = content;
    this.contentBack = contentBack;
    this.ivCloseTips = ivCloseTips;
    this.recyclerView = recyclerView;
    this.tvAbout = tvAbout;
    this.tvAmount = tvAmount;
    this.tvBonus = tvBonus;
    this.tvDikouMoney = tvDikouMoney;
    this.tvTitleCenterName = tvTitleCenterName;
    this.tvTitleRightName = tvTitleRightName;
    this.tvVipTime = tvVipTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // root stays the layout's own root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Success returns from inside this labeled block, so control only falls past its end through a
    // break from a failed lookup.
    missingId: {
      id = R.id.btn_back;
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.check_deduction;
      CheckBox checkDeduction = ViewBindings.findChildViewById(rootView, id);
      if (checkDeduction == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_dikou_money;
      TextView tvDikouMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDikouMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_center_name;
      TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenterName == null) {
        break missingId;
      }

      id = R.id.tv_title_right_name;
      TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityMemberUpgradeBinding((LinearLayout) rootView, btnBack, btnUpgrade,
          checkDeduction, content, contentBack, ivCloseTips, recyclerView, tvAbout, tvAmount,
          tvBonus, tvDikouMoney, tvTitleCenterName, tvTitleRightName, tvVipTime, webView);
    }
    // Reached only by break, so id still holds the failed lookup. For example, with tv_bonus
    // absent, the nine earlier lookups succeed and id is R.id.tv_bonus, which resolves to a name
    // of the form package:id/tv_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of yielding a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
