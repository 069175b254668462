/*
 * Binds the views of the activity_video_search layout to typed final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up all seventeen child views by ID in a fixed order and builds the object only when
 * every one is found. Otherwise it throws, naming the first ID it could not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object passed to bind, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentHistory;

  @NonNull
  public final LinearLayout contentHot;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final LinearLayout contentRecyclerView;

  @NonNull
  public final LinearLayout contentTag;

  @NonNull
  public final EditText etVideoSearch;

  /**
   * flowLayoutHistory and flowLayoutHost are both TagFlowLayout views, bound to
   * R.id.flowLayout_history and R.id.flowLayout_host.
   */
  @NonNull
  public final TagFlowLayout flowLayoutHistory;

  @NonNull
  public final TagFlowLayout flowLayoutHost;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchHintLl;

  @NonNull
  public final TextView searchOrCancelTv;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * A SmartRefreshLayout bound to R.id.smartRefresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvHostVisibility;

  /**
   * Private, so each instance comes from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivityVideoSearchBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentHistory, @NonNull LinearLayout contentHot,
      @NonNull RelativeLayout contentNoData, @NonNull LinearLayout contentRecyclerView,
      @NonNull LinearLayout contentTag, @NonNull EditText etVideoSearch,
      @NonNull TagFlowLayout flowLayoutHistory, @NonNull TagFlowLayout flowLayoutHost,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchHintLl, @NonNull TextView searchOrCancelTv,
      @NonNull RelativeLayout searchRl, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDeleteHistory, @NonNull TextView tvHostVisibility) {
    this.root = root;
    this.contentHistory = contentHistory;
    this.contentHot = contentHot;
    this.contentNoData = contentNoData;
    this.contentRecyclerView = contentRecyclerView;
    this.contentTag = contentTag;
    this.etVideoSearch = etVideoSearch;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHost = flowLayoutHost;
    this.iv = iv;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchHintLl = searchHintLl;
    this.searchOrCancelTv = searchOrCancelTv;
    this.searchRl = searchRl;
    this.smartRefresh = smartRefresh;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvHostVisibility = tvHostVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root from a parent, so use
   * the three-argument overload when they matter.
   */
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // inflated view, and bind needs the inflated view; parent is still passed so it can supply
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it on the view that was not
    // found. Example: if content_history is found but content_hot is not, the second check breaks
    // with id equal to R.id.content_hot, and the message names that ID. Lookups run in the written
    // order, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.content_history;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches; the typed local expects the layout to give that ID a LinearLayout.
      LinearLayout contentHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentHistory == null) {
        break missingId;
      }

      id = R.id.content_hot;
      LinearLayout contentHot = ViewBindings.findChildViewById(rootView, id);
      if (contentHot == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      LinearLayout contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_tag;
      LinearLayout contentTag = ViewBindings.findChildViewById(rootView, id);
      if (contentTag == null) {
        break missingId;
      }

      id = R.id.et_video_search;
      EditText etVideoSearch = ViewBindings.findChildViewById(rootView, id);
      if (etVideoSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout_history;
      TagFlowLayout flowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.flowLayout_host;
      TagFlowLayout flowLayoutHost = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutHost == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_hint_ll;
      LinearLayout searchHintLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHintLl == null) {
        break missingId;
      }

      id = R.id.search_or_cancel_tv;
      TextView searchOrCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchOrCancelTv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      // Reached only after all seventeen lookups succeed. The cast expects the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityVideoSearchBinding((LinearLayout) rootView, contentHistory, contentHot,
          contentNoData, contentRecyclerView, contentTag, etVideoSearch, flowLayoutHistory,
          flowLayoutHost, iv, ivBack, recyclerView, searchHintLl, searchOrCancelTv, searchRl,
          smartRefresh, tvDeleteHistory, tvHostVisibility);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
