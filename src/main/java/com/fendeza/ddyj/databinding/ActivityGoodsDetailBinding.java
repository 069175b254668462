/*
 * Holds typed references to the views of the activity_goods_detail layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and hand its root to bind. bind looks up
 * each required id below that root and wraps the three included sections (fab, good and toolbar)
 * in their own binding classes. It then passes the results to the private constructor. Every field
 * is final and set only there, and a layout lacking any required id makes bind throw rather than
 * return a partial object.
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

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, the type that bind casts the given
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentGoodsStatus;

  /**
   * Not a view but the binding of the included section's root; its own views are reached through
   * the fields of this nested object, and the same holds for good and toolbar.
   */
  @NonNull
  public final IncludeFloatingBinding fab;

  @NonNull
  public final IncludeGoodBinding good;

  /**
   * Bound from R.id.goods_detail_bottom_rl, so the field name does not match the id; renaming that
   * id means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout goodsDetailBottom;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llGwc;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final TextView rlAddShopCart;

  @NonNull
  public final TextView rlPayNow;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvSouChang;

  @NonNull
  public final TextView tvStatusTips;

  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentGoodsStatus, @NonNull IncludeFloatingBinding fab,
      @NonNull IncludeGoodBinding good, @NonNull LinearLayout goodsDetailBottom,
      @NonNull ImageView ivSc, @NonNull LinearLayout llGwc, @NonNull LinearLayout llKf,
      @NonNull LinearLayout llShoucang, @NonNull TextView rlAddShopCart,
      @NonNull TextView rlPayNow, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvNotifyCount, @NonNull TextView tvServiceCount,
      @NonNull TextView tvSouChang, @NonNull TextView tvStatusTips) {
    this.rootView = rootView;
    this.contentGoodsStatus = contentGoodsStatus;
    this.fab = fab;
    this.good = good;
    this.goodsDetailBottom = goodsDetailBottom;
    this.ivSc = ivSc;
    this.llGwc = llGwc;
    this.llKf = llKf;
    this.llShoucang = llShoucang;
    this.rlAddShopCart = rlAddShopCart;
    this.rlPayNow = rlPayNow;
    this.toolbar = toolbar;
    this.tvNotifyCount = tvNotifyCount;
    this.tvServiceCount = tvServiceCount;
    this.tvSouChang = tvSouChang;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is attached nowhere and the caller must
    // place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so that inflate returns the layout's own
    // root rather than the parent; the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.content_goods_status;
      // The lookups run in a fixed order and id is reassigned before each, so if
      // content_goods_status and fab exist but good does not, the break leaves id at R.id.good.
      RelativeLayout contentGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsStatus == null) {
        break missingId;
      }

      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never sees a missing
      // section; good and toolbar follow the same step.
      IncludeFloatingBinding binding_fab = IncludeFloatingBinding.bind(fab);

      id = R.id.good;
      View good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }
      IncludeGoodBinding binding_good = IncludeGoodBinding.bind(good);

      id = R.id.goods_detail_bottom_rl;
      LinearLayout goodsDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBottom == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.ll_gwc;
      LinearLayout llGwc = ViewBindings.findChildViewById(rootView, id);
      if (llGwc == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      LinearLayout llShoucang = ViewBindings.findChildViewById(rootView, id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.rl_add_shop_cart;
      TextView rlAddShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAddShopCart == null) {
        break missingId;
      }

      id = R.id.rl_pay_now;
      TextView rlPayNow = ViewBindings.findChildViewById(rootView, id);
      if (rlPayNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_notify_count;
      TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_souChang;
      TextView tvSouChang = ViewBindings.findChildViewById(rootView, id);
      if (tvSouChang == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, contentGoodsStatus,
          binding_fab, binding_good, goodsDetailBottom, ivSc, llGwc, llKf, llShoucang,
          rlAddShopCart, rlPayNow, binding_toolbar, tvNotifyCount, tvServiceCount, tvSouChang,
          tvStatusTips);
    }
    // getResourceName gives the full name, for example "com.fendeza.ddyj:id/toolbar", so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
