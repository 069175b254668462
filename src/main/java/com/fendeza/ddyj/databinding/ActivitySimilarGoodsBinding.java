/*
 * Binds the similar-goods layout, a LinearLayout root with eight required children including an
 * included toolbar, to typed final fields. inflate loads the layout and hands it to bind. bind
 * resolves each child by id in field declaration order, wraps the toolbar view in its own binding,
 * and either builds the object or throws naming the first missing id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.MyGridView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySimilarGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderRight;

  @NonNull
  public final ShapeableImageView goodsImage;

  /**
   * Typed as MyGridView, so the view at R.id.listView in this layout must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView listView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes views that bind has already checked and only stores them.
   */
  private ActivitySimilarGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOrderRight, @NonNull ShapeableImageView goodsImage,
      @NonNull MyGridView listView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnOrderRight = btnOrderRight;
    this.goodsImage = goodsImage;
    this.listView = listView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout root; with attachToParent true, a null
   * parent makes addView throw.
   */
  @NonNull
  public static ActivitySimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_similar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has all eight ids under a LinearLayout root, not only one produced by
   * inflate here.
   */
  @NonNull
  public static ActivitySimilarGoodsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_order_right;
      TextView btnOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRight == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ShapeableImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.listView;
      MyGridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // A null include root is reported under the toolbar id before IncludeToolbarBinding.bind is
      // reached.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast requires the root to be a LinearLayout.
      return new ActivitySimilarGoodsBinding((LinearLayout) rootView, btnOrderRight, goodsImage,
          listView, smartRefresh, binding_toolbar, tvGoodsName, tvGoodsSpec, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_price is the only id missing, the message reads "Missing required view with ID:
    // com.fendeza.ddyj:id/tv_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
