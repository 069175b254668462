/*
 * Wires NewHomePageActivity to its layout. The constructor looks up each required view under
 * source by id and stores it in the activity's fields. It also attaches a debounced click listener
 * to six views, and each one forwards to target.onViewClicked. The views that have listeners are
 * also kept here, so unbind can detach those listeners after it nulls the activity's view fields.
 * unbind works once; a second call throws.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class NewHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which reads null as bindings already cleared.
   */
  private NewHomePageActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind can
   * remove it; btnView is the sole reference here to R.id.btn, which gets no activity field.
   */
  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View btnReleaseView;

  private View contentsSyView;

  private View btnView;

  /**
   * Must run on the UI thread with source as the inflated root. Each lookup throws
   * IllegalStateException naming the field when its id is absent or its view has another type. In
   * that case the lookups before it stay assigned and their listeners stay attached.
   */
  @UiThread
  public NewHomePageActivity_ViewBinding(final NewHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message; findRequiredView then castView
    // split the lookup so the untyped view can also be kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The anonymous listener captures target, so while attached it keeps the activity reachable
    // from the view; DebouncingOnClickListener drops repeat clicks arriving before the main thread
    // re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference here.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_tltle_right_name' and method 'onViewClicked'");
    target.tv_tltle_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_tltle_right_name'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivYsm = Utils.findRequiredViewAsType(source, R.id.iv_ysm, "field 'ivYsm'", ImageView.class);
    target.ivBzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'ivBzj'", ImageView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvGoodsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_num, "field 'tvGoodsCollectionNum'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);
    target.tvBrowseRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord_num, "field 'tvBrowseRecordNum'", TextView.class);
    target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);
    target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.contentCoupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'contentCoupon'", LinearLayout.class);
    // The activity field mFrameLayout is bound to R.id.btn_release, so that view must be a
    // FrameLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mFrameLayout' and method 'onViewClicked'");
    target.mFrameLayout = Utils.castView(view, R.id.btn_release, "field 'mFrameLayout'", FrameLayout.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contents_sy, "field 'contents_sy' and method 'onViewClicked'");
    target.contents_sy = Utils.castView(view, R.id.contents_sy, "field 'contents_sy'", RelativeLayout.class);
    contentsSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'slidingTabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
    // R.id.btn is looked up only for its click handler, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    // The local copy lets this.target be nulled first, so a repeated call hits the
    // IllegalStateException instead of clearing twice.
    NewHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; afterwards any use of them
    // in the activity sees null.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.tv_tltle_right_name = null;
    target.userImage = null;
    target.tvUserName = null;
    target.ivYsm = null;
    target.ivBzj = null;
    target.tvUserAddress = null;
    target.tvGoodsCollectionNum = null;
    target.tvCollection = null;
    target.productCollection = null;
    target.tvBrowseRecordNum = null;
    target.tvBrowseRecord = null;
    target.buyOften = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    target.contentCoupon = null;
    target.mFrameLayout = null;
    target.contents_sy = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; all six stored views are non-null here because a constructor that returned
    // assigned every one.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    contentsSyView.setOnClickListener(null);
    contentsSyView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
