/*
 * Binds the activity_business_agent layout, whose required ids and view types are the same as
 * those in ActivityBlackListBinding: a RelativeLayout no-data panel and its ImageView, a
 * RecyclerView, a SmartRefreshLayout and an included toolbar under a LinearLayout root. Both
 * inflate overloads inflate the layout detached and hand the root to bind, which resolves each id
 * in turn and builds the binding only when all are found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBusinessAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  /**
   * Bound from R.id.iv; the field name and the layout id differ.
   */
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wrapper created by IncludeToolbarBinding.bind around the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityBusinessAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView noDataImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.noDataImage = noDataImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_business_agent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAgentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; another root type throws ClassCastException here
      // even though every child was found.
      return new ActivityBusinessAgentBinding((LinearLayout) rootView, contentNoData, noDataImage,
          recyclerView, refreshLayout, binding_toolbar);
    }
    // id holds the lookup that failed; for example, if the SmartRefreshLayout is missing, the
    // message ends with the full resource name of R.id.refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
