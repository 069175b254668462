/*
 * Holds typed references to the views of the activity_dialog_select_goods layout, whose root is a
 * RelativeLayout. inflate creates that tree and passes its root to bind. bind resolves twenty
 * child views by id in a fixed order and throws on the first one it cannot find, calling the
 * private constructor only when all are present. The root is stored twice, as the private rootView
 * returned by getRoot and as the public rootLayout field, so both name the same object. Every
 * field is final and set once in the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityDialogSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentCartAndNow;

  @NonNull
  public final RelativeLayout contentGones;

  @NonNull
  public final RelativeLayout contentNowPay;

  @NonNull
  public final RelativeLayout contentShoppingCart;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivGoodsImage;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llSelectParam;

  @NonNull
  public final RelativeLayout rlAddShopCart;

  // The root layout itself
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlNowPay;

  @NonNull
  public final RelativeLayout rlPayNow;

  @NonNull
  public final RelativeLayout shoppingCartSubmitLl;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumbers;

  @NonNull
  public final TextView tvGoodsPattern;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters appear in the same order as the arguments in bind's constructor call, where
   * rootLayout receives rootView2. Adding a view means adding it to the fields, this list, the
   * lookups in bind and that call, all in matching positions.
   */
  private ActivityDialogSelectGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentCartAndNow, @NonNull RelativeLayout contentGones,
      @NonNull RelativeLayout contentNowPay, @NonNull RelativeLayout contentShoppingCart,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivGoodsImage, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull LinearLayout llSelectParam,
      @NonNull RelativeLayout rlAddShopCart, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlNowPay,
      @NonNull RelativeLayout rlPayNow, @NonNull RelativeLayout shoppingCartSubmitLl,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumbers,
      @NonNull TextView tvGoodsPattern, @NonNull TextView tvInventoryNum, @NonNull TextView tvMoney,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentCartAndNow = contentCartAndNow;
    this.contentGones = contentGones;
    this.contentNowPay = contentNowPay;
    this.contentShoppingCart = contentShoppingCart;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.ivGoodsImage = ivGoodsImage;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llSelectParam = llSelectParam;
    this.rlAddShopCart = rlAddShopCart;
    this.rootLayout = rootLayout;
    this.rlNowPay = rlNowPay;
    this.rlPayNow = rlPayNow;
    this.shoppingCartSubmitLl = shoppingCartSubmitLl;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumbers = tvGoodsNumbers;
    this.tvGoodsPattern = tvGoodsPattern;
    this.tvInventoryNum = tvInventoryNum;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params, so those attributes take effect only once a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attaching is done by the branch below; passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_dialog_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSelectGoodsBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was not found.
    int id;
    // A break from any null check below jumps past the return to the code that throws. If both
    // iv_close and tv_tips are absent, only iv_close is reported, because it is looked up first.
    missingId: {
      id = R.id.content_cart_and_now;
      // The cast runs before the null check. A view with this id but of another class throws
      // ClassCastException instead of the missing-view error, while a null result passes the cast
      // and is caught by the check.
      LinearLayout contentCartAndNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentCartAndNow == null) {
        break missingId;
      }

      id = R.id.content_gones;
      RelativeLayout contentGones = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentGones == null) {
        break missingId;
      }

      id = R.id.content_now_pay;
      RelativeLayout contentNowPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentNowPay == null) {
        break missingId;
      }

      id = R.id.content_shopping_cart;
      RelativeLayout contentShoppingCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentShoppingCart == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      // This lookup must find a ShapeableImageView; a plain ImageView under this id would fail the
      // cast.
      ShapeableImageView ivGoodsImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_select_param;
      LinearLayout llSelectParam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectParam == null) {
        break missingId;
      }

      id = R.id.rl_add_shop_cart;
      RelativeLayout rlAddShopCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddShopCart == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first eleven children were found. If one of those eleven
      // is missing, the missing-view error is raised first. This reference becomes the rootLayout
      // field.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rl_now_pay;
      RelativeLayout rlNowPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNowPay == null) {
        break missingId;
      }

      id = R.id.rl_pay_now;
      RelativeLayout rlPayNow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPayNow == null) {
        break missingId;
      }

      id = R.id.shopping_cart_submit_ll;
      RelativeLayout shoppingCartSubmitLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartSubmitLl == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_numbers;
      TextView tvGoodsNumbers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumbers == null) {
        break missingId;
      }

      id = R.id.tv_goods_pattern;
      TextView tvGoodsPattern = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPattern == null) {
        break missingId;
      }

      id = R.id.tv_inventoryNum;
      TextView tvInventoryNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The first argument casts the same root again for rootView, so rootView and rootLayout end
      // up referring to one object.
      return new ActivityDialogSelectGoodsBinding((RelativeLayout) rootView, contentCartAndNow,
          contentGones, contentNowPay, contentShoppingCart, flowLayout, ivClose, ivGoodsImage,
          ivJia, ivJian, llSelectParam, rlAddShopCart, rootView2, rlNowPay, rlPayNow,
          shoppingCartSubmitLl, tvGoodsName, tvGoodsNumbers, tvGoodsPattern, tvInventoryNum, tvMoney,
          tvTips);
    }
    // getResourceName gives the id's full package:id/name form, so the message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
