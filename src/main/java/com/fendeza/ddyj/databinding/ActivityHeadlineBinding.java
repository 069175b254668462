/*
 * Exposes the activity_headline layout: a no-data container, a RecyclerView, a SmartRefreshLayout
 * and an included toolbar. inflate creates the detached tree and calls bind. bind verifies the
 * four children in a fixed order and then assembles an immutable binding. A layout that lacks any
 * of them makes bind throw, naming the first absent id, instead of returning a partly filled
 * object.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_headline.
 */
public final class ActivityHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout found by id content_no_data; when it is shown or hidden is decided by
   * callers.
   */
  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A pull-to-refresh container from the SmartRefresh library, found by id refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private ActivityHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the view that failed, which the code after this block turns
    // into the error message.
    missingId: {
      id = R.id.content_no_data;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Built last among the fields, so a missing toolbar_binding view is reported only after the
      // first three views have all been found.
      IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

      // Casting the root to LinearLayout assumes that this is the layout's top-level type; any
      // other type throws ClassCastException.
      return new ActivityHeadlineBinding((LinearLayout) rootView, contentNoData, recyclerView,
          refreshLayout, binding_toolbarBinding);
    }
    // For example, if refresh_layout is missing, the name ends in id/refresh_layout, and
    // toolbar_binding is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
