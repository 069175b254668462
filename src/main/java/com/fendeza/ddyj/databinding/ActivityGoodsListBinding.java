/*
 * Wraps the goods list layout, whose root is a DrawerLayout, in an object that holds a typed
 * reference to each named child view. inflate builds the view tree from
 * R.layout.activity_goods_list and passes it to bind. bind looks up every child ID in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it;
 * otherwise it hands all views to the private constructor. The included floating layout is kept as
 * its own IncludeFloatingBinding rather than as a plain view, and callers reach the tree through
 * getRoot and the public fields.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds view references and nothing else; each bind call makes a new instance, and the final
 * fields never change after construction.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * Same object as the drawer field, because bind casts the one root view and passes it as both
   * arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final LinearLayout contentSh;

  @NonNull
  public final LinearLayout contentZh;

  /**
   * Not found by ID: bind takes it from the root itself, so it is always the instance getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Holds the binding for the included layout found under R.id.fab, not the View itself.
   */
  @NonNull
  public final IncludeFloatingBinding fab;

  @NonNull
  public final ImageView goodsSearchCloseIv;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final LinearLayout goodsSearchHintLl;

  @NonNull
  public final RelativeLayout goodsSearchRl;

  @NonNull
  public final TextView goodsSearchSearchOrCancelTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvZh;

  /**
   * Private, so instances come only through bind, which has already checked every argument against
   * null; the body only stores them.
   */
  private ActivityGoodsListBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentNoData, @NonNull LinearLayout contentPrice,
      @NonNull LinearLayout contentSh, @NonNull LinearLayout contentZh,
      @NonNull DrawerLayout drawer, @NonNull IncludeFloatingBinding fab,
      @NonNull ImageView goodsSearchCloseIv, @NonNull EditText goodsSearchEt,
      @NonNull LinearLayout goodsSearchHintLl, @NonNull RelativeLayout goodsSearchRl,
      @NonNull TextView goodsSearchSearchOrCancelTv, @NonNull ImageView iv,
      @NonNull ImageView ivSort, @NonNull ListView listview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvConfirm,
      @NonNull TextView tvPrice, @NonNull TextView tvReset, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.content = content;
    this.contentNoData = contentNoData;
    this.contentPrice = contentPrice;
    this.contentSh = contentSh;
    this.contentZh = contentZh;
    this.drawer = drawer;
    this.fab = fab;
    this.goodsSearchCloseIv = goodsSearchCloseIv;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchHintLl = goodsSearchHintLl;
    this.goodsSearchRl = goodsSearchRl;
    this.goodsSearchSearchOrCancelTv = goodsSearchSearchOrCancelTv;
    this.iv = iv;
    this.ivSort = ivSort;
    this.listview = listview;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvReset = tvReset;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout
    // parameters, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // A missing child view surfaces from here as bind's NullPointerException, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID for the error below.
    int id;
    // The labeled block lets any failed lookup jump to the shared error code after it; the only
    // normal exit is the return at its end.
    missingId: {
      // IDs are checked in this order and only the first absent one is reported: if both tv_price
      // and tv_zh are missing, the message names tv_price.
      id = R.id.content;
      // findChildViewById searches the root's children and their descendants, so an ID set on the
      // root view itself is not matched here.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_price;
      LinearLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_sh;
      LinearLayout contentSh = ViewBindings.findChildViewById(rootView, id);
      if (contentSh == null) {
        break missingId;
      }

      id = R.id.content_zh;
      LinearLayout contentZh = ViewBindings.findChildViewById(rootView, id);
      if (contentZh == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a DrawerLayout throws
      // ClassCastException here, but only after the five lookups above have passed.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fab;
      // Typed as plain View because only its presence matters here; the binding built from it on
      // the next line is what gets stored.
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      IncludeFloatingBinding binding_fab = IncludeFloatingBinding.bind(fab);

      id = R.id.goods_search_close_iv;
      ImageView goodsSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchCloseIv == null) {
        break missingId;
      }

      id = R.id.goods_search_et;
      EditText goodsSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchEt == null) {
        break missingId;
      }

      id = R.id.goods_search_hint_ll;
      LinearLayout goodsSearchHintLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchHintLl == null) {
        break missingId;
      }

      id = R.id.goods_search_rl;
      RelativeLayout goodsSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchRl == null) {
        break missingId;
      }

      id = R.id.goods_search_search_or_cancel_tv;
      TextView goodsSearchSearchOrCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchSearchOrCancelTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as drawer, so the first and seventh
      // arguments are identical.
      return new ActivityGoodsListBinding((DrawerLayout) rootView, content, contentNoData,
          contentPrice, contentSh, contentZh, drawer, binding_fab, goodsSearchCloseIv,
          goodsSearchEt, goodsSearchHintLl, goodsSearchRl, goodsSearchSearchOrCancelTv, iv, ivSort,
          listview, recyclerView, smartRefresh, tvConfirm, tvPrice, tvReset, tvZh);
    }
    // Reached only by break, with id still holding the lookup that failed. The resource name makes
    // the message readable, for example "com.fendeza.ddyj:id/tv_zh" instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
