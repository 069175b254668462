/*
 * Binds NewShareDetailActivity's layout. The constructor assigns twelve required views to the
 * activity's fields, including listView and smartRefresh. It attaches debounced listeners to four
 * views, and each listener calls target.onViewClicked with the clicked view. unbind nulls the
 * fields, detaches those four listeners and throws if the bindings were already cleared.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewShareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private NewShareDetailActivity target;

  /**
   * These four View fields keep each clickable view so unbind can remove its listener; only
   * tvTitleRightNameView also has a matching activity field.
   */
  private View tvTitleRightNameView;

  private View btnBackView;

  private View contentBackView;

  private View contentWithdrawView;

  /**
   * Requires the UI thread; any id absent under source, or a view that is not the requested type
   * (such as SmartRefreshLayout for R.id.smartRefresh), throws IllegalStateException naming the
   * field.
   */
  @UiThread
  public NewShareDetailActivity_ViewBinding(final NewShareDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    // The anonymous listener captures target, and the debouncing base class ignores a repeat click
    // that comes before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);
    target.tvCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'tvCountNumber'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tv_cashing_money = Utils.findRequiredViewAsType(source, R.id.tv_cashing_money, "field 'tv_cashing_money'", TextView.class);
    // btn_back, content_back and content_withdraw are bound for their clicks only, so their type
    // is never checked and no activity field is set.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_withdraw, "method 'onViewClicked'");
    contentWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy serves the clearing below after this.target is nulled, so a second unbind
    // throws at the check.
    NewShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.tvMoney = null;
    target.tvCashMoney = null;
    target.tvBrowseRecord = null;
    target.tvCountNumber = null;
    target.tvCoupon = null;
    target.tvCount = null;
    target.contentNoData = null;
    target.listView = null;
    target.smartRefresh = null;
    target.tv_cashing_money = null;

    // Removing all four listeners ends the references from those views back to the activity
    // through the captured target.
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentWithdrawView.setOnClickListener(null);
    contentWithdrawView = null;
  }
}
