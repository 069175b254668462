/*
 * Gives typed access to the views of the activity_service_category layout. It has no toolbar
 * include and instead exposes its own back button and title, plus a search area, a no-data panel,
 * a list container, two RecyclerViews and a SmartRefreshLayout. Callers inflate through inflate,
 * which always ends in bind, or call bind on an already inflated root. bind looks up ten ids in a
 * fixed order and builds the binding only if all exist; the first missing one is reported by name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as TextView, not EditText, so EditText-only methods are not reachable through this
   * field.
   */
  @NonNull
  public final TextView tvSearchEt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all ten views were found.
   */
  private ActivityServiceCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout contentList, @NonNull RelativeLayout contentNoData,
      @NonNull RelativeLayout contentSearch, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearchEt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentList = contentList;
    this.contentNoData = contentNoData;
    this.contentSearch = contentSearch;
    this.iv = iv;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.smartRefresh = smartRefresh;
    this.tvSearchEt = tvSearchEt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller must add getRoot() to the window or a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so inflate hands back this layout's root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_service_category, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves id on the missing view and skips all
    // later lookups.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView_left;
      // The left and right lists are separate ids; a layout with only one of them fails at the
      // other.
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView_right;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_et;
      TextView tvSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a LinearLayout root or
      // throws ClassCastException.
      return new ActivityServiceCategoryBinding((LinearLayout) rootView, btnBack, contentList,
          contentNoData, contentSearch, iv, recyclerViewLeft, recyclerViewRight, smartRefresh,
          tvSearchEt, tvTitle);
    }
    // For example, a layout lacking smartRefresh leaves id at R.id.smartRefresh, whose resource
    // name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
