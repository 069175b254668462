/*
 * Wraps the inflated share-detail layout so callers reach its children through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up every
 * required child once, stops at the first one that is absent, and otherwise passes all of them to
 * the private constructor. The toolbar child is itself wrapped by IncludeToolbarBinding.bind, so
 * its inner views arrive as a nested binding. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from, and a new tree needs a new inflate or
 * bind call.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind casts the supplied root to LinearLayout, so a
   * tree whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyOften;

  @NonNull
  public final LinearLayout contentCoupon;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RelativeLayout contentTips;

  @NonNull
  public final RelativeLayout contentWithdraw;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar rather
   * than stored as a plain view reference.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBrowseRecord;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvCashingMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountNumber;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View viewLine;

  private ActivityShareDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyOften,
      @NonNull LinearLayout contentCoupon, @NonNull RelativeLayout contentNoData,
      @NonNull RelativeLayout contentTips, @NonNull RelativeLayout contentWithdraw,
      @NonNull ImageView ivImage, @NonNull ListView listView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvBrowseRecord, @NonNull TextView tvCashMoney,
      @NonNull TextView tvCashingMoney, @NonNull TextView tvCount, @NonNull TextView tvCountNumber,
      @NonNull TextView tvCoupon, @NonNull TextView tvMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buyOften = buyOften;
    this.contentCoupon = contentCoupon;
    this.contentNoData = contentNoData;
    this.contentTips = contentTips;
    this.contentWithdraw = contentWithdraw;
    this.ivImage = ivImage;
    this.listView = listView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvBrowseRecord = tvBrowseRecord;
    this.tvCashMoney = tvCashMoney;
    this.tvCashingMoney = tvCashingMoney;
    this.tvCount = tvCount;
    this.tvCountNumber = tvCountNumber;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the root gets
   * no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; a non-null parent still supplies layout params. When attachToParent is true the root
    // is added by hand below, which requires parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the same order the fields are declared, so when several children are
   * missing the message names the first in that order, for example content_tips ahead of tv_money.
   */
  @NonNull
  public static ActivityShareDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buy_often;
      LinearLayout buyOften = ViewBindings.findChildViewById(rootView, id);
      if (buyOften == null) {
        break missingId;
      }

      id = R.id.content_coupon;
      LinearLayout contentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (contentCoupon == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_tips;
      RelativeLayout contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.content_withdraw;
      RelativeLayout contentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (contentWithdraw == null) {
        break missingId;
      }

      // The field ivImage is bound to the id iv, not to an id matching the field name, so renaming
      // that id in the layout breaks this lookup.
      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; a null here is caught
      // before IncludeToolbarBinding.bind resolves the inner views on the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_browseRecord;
      TextView tvBrowseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseRecord == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_cashing_money;
      TextView tvCashingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashingMoney == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_number;
      TextView tvCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView matches
      // the LinearLayout type returned by getRoot.
      return new ActivityShareDetailBinding((LinearLayout) rootView, buyOften, contentCoupon,
          contentNoData, contentTips, contentWithdraw, ivImage, listView, smartRefresh,
          binding_toolbar, tvBrowseRecord, tvCashMoney, tvCashingMoney, tvCount, tvCountNumber,
          tvCoupon, tvMoney, viewLine);
    }
    // getResourceName gives the full name, for example "com.fendeza.ddyj:id/tv_money", and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
