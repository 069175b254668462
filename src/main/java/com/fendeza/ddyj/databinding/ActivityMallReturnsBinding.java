/*
 * Wraps the views of the activity_mall_returns layout in one object, so callers reach them as
 * typed fields instead of repeated id lookups. Both inflate overloads create the view tree and
 * hand its root to bind. bind finds each required view under that root, binds the included toolbar
 * through IncludeToolbarBinding, and only then calls the private constructor. A binding therefore
 * exists only when every listed view was found, and its final fields never change afterwards. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMallReturnsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout contentTk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final TextView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included toolbar layout, so the toolbar's own views are reached
   * through this object rather than looked up here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceAndNum;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; it
   * only stores them.
   */
  private ActivityMallReturnsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull RelativeLayout contentTk, @NonNull EditText etContent,
      @NonNull ShapeableImageView goodsImage, @NonNull TextView iv, @NonNull ImageView ivMore,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPriceAndNum,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentTk = contentTk;
    this.etContent = etContent;
    this.goodsImage = goodsImage;
    this.iv = iv;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceAndNum = tvGoodsPriceAndNum;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater still uses parent to build layout
    // params while addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mall_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMallReturnsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // therefore means all fourteen views were found.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content_tk;
      RelativeLayout contentTk = ViewBindings.findChildViewById(rootView, id);
      if (contentTk == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.goods_image;
      ShapeableImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv;
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, because the include's root is passed to IncludeToolbarBinding.bind
      // rather than stored directly; that call happens only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding bindingToolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_and_num;
      TextView tvGoodsPriceAndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceAndNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all views were found.
      return new ActivityMallReturnsBinding((LinearLayout) rootView, btnCommit, contentTk, etContent,
          goodsImage, iv, ivMore, recyclerView, bindingToolbar, tv, tvGoodsName, tvGoodsPriceAndNum,
          tvGoodsSpec, tvType, tvTypeName);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // tv_goods_spec is absent, the message ends with a name in package:id/tv_goods_spec form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
