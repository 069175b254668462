/*
 * Binds the activity_goods_search layout, whose root is a LinearLayout, to typed fields for twelve
 * child views, among them two TagFlowLayouts, an EditText and a MyGridView. inflate builds the
 * tree from R.layout.activity_goods_search and passes it to bind. bind resolves the twelve child
 * IDs in order and either constructs the object or throws a NullPointerException naming the first
 * ID it could not find. Unlike the goods list binding, no field repeats the root, so getRoot is
 * the only way to reach it.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its layout ID: bind finds this view under
   * R.id.activity_goods_search_history_sv.
   */
  @NonNull
  public final NestedScrollView historyScroll;

  @NonNull
  public final LinearLayout contentHistory;

  @NonNull
  public final LinearLayout contentHost;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayout2;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final LinearLayout goodsSearchHintLl;

  @NonNull
  public final RelativeLayout goodsSearchRl;

  @NonNull
  public final TextView goodsSearchSearchOrCancelTv;

  /**
   * Typed to the app's MyGridView even though the field and ID say listView, so the view in the
   * layout must be a MyGridView or a subclass.
   */
  @NonNull
  public final MyGridView listView;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvHostVisibility;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView historyScroll, @NonNull LinearLayout contentHistory,
      @NonNull LinearLayout contentHost, @NonNull TagFlowLayout flowLayout,
      @NonNull TagFlowLayout flowLayout2, @NonNull EditText goodsSearchEt,
      @NonNull LinearLayout goodsSearchHintLl, @NonNull RelativeLayout goodsSearchRl,
      @NonNull TextView goodsSearchSearchOrCancelTv, @NonNull MyGridView listView,
      @NonNull TextView tvDeleteHistory, @NonNull TextView tvHostVisibility) {
    this.rootView = rootView;
    this.historyScroll = historyScroll;
    this.contentHistory = contentHistory;
    this.contentHost = contentHost;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchHintLl = goodsSearchHintLl;
    this.goodsSearchRl = goodsSearchRl;
    this.goodsSearchSearchOrCancelTv = goodsSearchSearchOrCancelTv;
    this.listView = listView;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvHostVisibility = tvHostVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind expects;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups stop at the first failure: if activity_goods_search_history_sv and
      // tv_delete_history were both absent, only the former would be named.
      id = R.id.activity_goods_search_history_sv;
      NestedScrollView historyScroll = ViewBindings.findChildViewById(rootView, id);
      if (historyScroll == null) {
        break missingId;
      }

      id = R.id.content_history;
      LinearLayout contentHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentHistory == null) {
        break missingId;
      }

      id = R.id.content_host;
      LinearLayout contentHost = ViewBindings.findChildViewById(rootView, id);
      if (contentHost == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      TagFlowLayout flowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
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

      id = R.id.listView;
      // findChildViewById returns the requested type through an unchecked generic cast, so a view
      // of another class under R.id.listView throws ClassCastException at this assignment rather
      // than returning null.
      MyGridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_delete_history;
      TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tv_host_visibility;
      TextView tvHostVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvHostVisibility == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve lookups
      // have passed.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, historyScroll,
          contentHistory, contentHost, flowLayout, flowLayout2, goodsSearchEt, goodsSearchHintLl,
          goodsSearchRl, goodsSearchSearchOrCancelTv, listView, tvDeleteHistory, tvHostVisibility);
    }
    // Reached only by a break; id still holds the failed lookup and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
