/*
 * Connects HomeFragment to its layout. The constructor stores sixteen views in the fragment's
 * fields and attaches a click listener to eleven views, and every listener forwards to the single
 * onViewClicked(View) method. Each clicked view is kept in a private field so that unbind can
 * remove its listener later. unbind reverses both steps once: it clears the fragment fields and
 * then detaches every listener, and a second call throws.
 */
package com.fendeza.ddyj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the btn_fadan view only so that unbind can clear its listener. The listener captures the
   * fragment, so leaving it attached would keep the fragment reachable from the view.
   */
  private View btnFadanClickView;

  private View btnGongClickView;

  private View tvMissNeedsClickView;

  private View tvMyNeedsClickView;

  private View tvSendNeedsClickView;

  private View ivGifClickView;

  private View ivNewYearClickView;

  private View contentOrdersClickView;

  private View cardViewNeedsClickView;

  private View btnJiedanClickView;

  private View iconBackClickView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it.
   * source is the root view searched for each id, and the constructor expects to run on the UI
   * thread.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mIvLd = Utils.findRequiredViewAsType(source, R.id.iv_ld, "field 'mIvLd'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // One shared local is reused for each view that gets both a field and a listener. The same
    // object is cast into the field, remembered for unbind and given the listener.
    View view;
    // findRequiredView throws IllegalStateException with this description in its message when
    // btn_fadan is absent. castView throws if the found view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_fadan, "field 'btnFadan' and method 'onViewClicked'");
    target.btnFadan = Utils.castView(view, R.id.btn_fadan, "field 'btnFadan'", RelativeLayout.class);
    btnFadanClickView = view;
    // DebouncingOnClickListener drops clicks that come too close after a previous one and passes
    // the rest to doClick, which hands the clicked view to onViewClicked. Every listener here
    // makes the same call, so the fragment has to tell clicks apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gong, "field 'btnGong' and method 'onViewClicked'");
    target.btnGong = Utils.castView(view, R.id.btn_gong, "field 'btnGong'", RelativeLayout.class);
    btnGongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIconLocation gets only a field and no listener, so it takes no part in the listener cleanup
    // in unbind.
    target.mIconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'mIconLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_miss_needs, "field 'tvMissNeeds' and method 'onViewClicked'");
    target.tvMissNeeds = Utils.castView(view, R.id.tv_miss_needs, "field 'tvMissNeeds'", TextView.class);
    tvMissNeedsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_needs, "field 'tvMyNeeds' and method 'onViewClicked'");
    target.tvMyNeeds = Utils.castView(view, R.id.tv_my_needs, "field 'tvMyNeeds'", TextView.class);
    tvMyNeedsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_needs, "field 'tvSendNeeds' and method 'onViewClicked'");
    target.tvSendNeeds = Utils.castView(view, R.id.tv_send_needs, "field 'tvSendNeeds'", TextView.class);
    tvSendNeedsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'iv_gif' and method 'onViewClicked'");
    target.iv_gif = Utils.castView(view, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    ivGifClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // R.id.scrollView is cast to VerticalAutoScrollView, so the layout must use that class or a
    // subclass at this id.
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mAutoScrollView'", VerticalAutoScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_year, "field 'iv_new_year' and method 'onViewClicked'");
    target.iv_new_year = Utils.castView(view, R.id.iv_new_year, "field 'iv_new_year'", ImageView.class);
    ivNewYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_mapView = Utils.findRequiredViewAsType(source, R.id.content_mapView, "field 'content_mapView'", LinearLayout.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_orders, "field 'content_orders' and method 'onViewClicked'");
    target.content_orders = Utils.castView(view, R.id.content_orders, "field 'content_orders'", RelativeLayout.class);
    contentOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cardView_needs, btn_jiedan and icon_back get a listener but no fragment field. Their
    // description names only the method, and unbind reaches them only through the stored click
    // views.
    view = Utils.findRequiredView(source, R.id.cardView_needs, "method 'onViewClicked'");
    cardViewNeedsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiedan, "method 'onViewClicked'");
    btnJiedanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    iconBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is nulled, so the fields below can still
    // be cleared while any repeat call hits the throw.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these sixteen fields lets the fragment outlive its view hierarchy without holding
    // on to the views.
    target.mIvLd = null;
    target.mBanner = null;
    target.btnFadan = null;
    target.btnGong = null;
    target.mIconLocation = null;
    target.tvMissNeeds = null;
    target.tvMyNeeds = null;
    target.tvSendNeeds = null;
    target.iv_gif = null;
    target.cardview = null;
    target.mAutoScrollView = null;
    target.iv_new_year = null;
    target.content_mapView = null;
    target.tv_category_name = null;
    target.tv_distance = null;
    target.content_orders = null;

    // Each stored view loses its listener and then its reference. A listener left attached would
    // still call onViewClicked on a fragment whose view fields are now null.
    btnFadanClickView.setOnClickListener(null);
    btnFadanClickView = null;
    btnGongClickView.setOnClickListener(null);
    btnGongClickView = null;
    tvMissNeedsClickView.setOnClickListener(null);
    tvMissNeedsClickView = null;
    tvMyNeedsClickView.setOnClickListener(null);
    tvMyNeedsClickView = null;
    tvSendNeedsClickView.setOnClickListener(null);
    tvSendNeedsClickView = null;
    ivGifClickView.setOnClickListener(null);
    ivGifClickView = null;
    ivNewYearClickView.setOnClickListener(null);
    ivNewYearClickView = null;
    contentOrdersClickView.setOnClickListener(null);
    contentOrdersClickView = null;
    cardViewNeedsClickView.setOnClickListener(null);
    cardViewNeedsClickView = null;
    btnJiedanClickView.setOnClickListener(null);
    btnJiedanClickView = null;
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
  }
}
