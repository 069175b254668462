/*
 * Holds the views of the activity_new_year_redpacket2 layout: a LinearLayout root, five
 * ImageViews, a NoScrollWebView and the included toolbar as a nested
 * IncludeToolbarNewYear2Binding. Both inflate methods create the view tree and pass its root to
 * bind, which can also be given an existing tree. bind resolves each id once and throws on the
 * first absent view, so a returned instance has every field set, and the final fields never change
 * afterwards.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.NoScrollWebView;

public final class ActivityNewYearRedpacket2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCoupon;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTx;

  @NonNull
  public final ImageView btnXia;

  @NonNull
  public final ImageView ivBg;

  /**
   * A nested binding rather than a View; bind creates it from the view under R.id.toolbar, and the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarNewYear2Binding toolbar;

  @NonNull
  public final NoScrollWebView webView;

  private ActivityNewYearRedpacket2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCoupon, @NonNull ImageView btnShare, @NonNull ImageView btnTx,
      @NonNull ImageView btnXia, @NonNull ImageView ivBg, @NonNull IncludeToolbarNewYear2Binding toolbar,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnShare = btnShare;
    this.btnTx = btnTx;
    this.btnXia = btnXia;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearRedpacket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYearRedpacket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. A non-null parent
    // still lets the inflater build layout params for the root, but attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_year_redpacket2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearRedpacket2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when several views are absent only the first in
      // this order is reported; with btn_coupon and webView both missing, the message names
      // btn_coupon.
      id = R.id.btn_coupon;
      ImageView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      ImageView btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.btn_xia;
      ImageView btnXia = ViewBindings.findChildViewById(rootView, id);
      if (btnXia == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarNewYear2Binding binding_toolbar = IncludeToolbarNewYear2Binding.bind(toolbar);

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityNewYearRedpacket2Binding((LinearLayout) rootView, btnCoupon, btnShare,
          btnTx, btnXia, ivBg, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
