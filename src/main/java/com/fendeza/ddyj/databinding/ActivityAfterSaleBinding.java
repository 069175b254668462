/*
 * Binds the activity_after_sale layout: three relative layouts, the goods image and three goods
 * text views, the included toolbar and a divider view, under a LinearLayout root. bind checks nine
 * ids in order and wraps the toolbar view with IncludeToolbarBinding.bind. Any missing view ends
 * bind with a NullPointerException that names its id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_after_sale.
 */
public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentHh;

  @NonNull
  public final RelativeLayout contentTh;

  @NonNull
  public final RelativeLayout contentTk;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsPriceAndNumText;

  @NonNull
  public final TextView goodsSpecText;

  /**
   * The included toolbar, exposed as a nested binding rather than a raw View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Typed as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentHh, @NonNull RelativeLayout contentTh,
      @NonNull RelativeLayout contentTk, @NonNull ImageView goodsImage,
      @NonNull TextView goodsNameText, @NonNull TextView goodsPriceAndNumText,
      @NonNull TextView goodsSpecText, @NonNull IncludeToolbarBinding toolbar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentHh = contentHh;
    this.contentTh = contentTh;
    this.contentTk = contentTk;
    this.goodsImage = goodsImage;
    this.goodsNameText = goodsNameText;
    this.goodsPriceAndNumText = goodsPriceAndNumText;
    this.goodsSpecText = goodsSpecText;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it, which needs a
    // non-null parent, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the throw, with id still set to the view that was
    // not found; a missing goods_spec_text leaves id at R.id.goods_spec_text after six lookups
    // succeed.
    missingId: {
      id = R.id.content_hh;
      // findChildViewById looks below rootView only, so a root that itself carries one of these
      // ids does not count.
      RelativeLayout contentHh = ViewBindings.findChildViewById(rootView, id);
      if (contentHh == null) {
        break missingId;
      }

      id = R.id.content_th;
      RelativeLayout contentTh = ViewBindings.findChildViewById(rootView, id);
      if (contentTh == null) {
        break missingId;
      }

      id = R.id.content_tk;
      RelativeLayout contentTk = ViewBindings.findChildViewById(rootView, id);
      if (contentTk == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goods_price_and_num_text;
      TextView goodsPriceAndNumText = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceAndNumText == null) {
        break missingId;
      }

      id = R.id.goods_spec_text;
      TextView goodsSpecText = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before view_line is checked, so a layout without view_line still runs
      // IncludeToolbarBinding.bind before the failure.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, contentHh, contentTh, contentTk,
          goodsImage, goodsNameText, goodsPriceAndNumText, goodsSpecText, binding_toolbar, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
