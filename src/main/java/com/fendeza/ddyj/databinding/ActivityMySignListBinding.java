/*
 * Gives typed access to the activity_my_sign_list layout: a RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout and an included toolbar. Both inflate overloads end in bind. bind checks the
 * four ids in order and wraps the toolbar in IncludeToolbarBinding before calling the private
 * constructor. The first id it cannot find stops the call with a NullPointerException that names
 * it.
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
 * View binding for R.layout.activity_my_sign_list.
 */
public final class ActivityMySignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always present once bound, because bind fails when it is missing; nothing in this class
   * changes its visibility.
   */
  @NonNull
  public final RelativeLayout noDataContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityMySignListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noDataContent = noDataContent;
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
  public static ActivityMySignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // When attaching is requested, it is done on the next line.
    View root = inflater.inflate(R.layout.activity_my_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks matters only for the error: when several ids are missing, the
      // one checked first is the one reported.
      id = R.id.no_data_content;
      RelativeLayout noDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noDataContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so a view of another type
      // under refresh_layout throws ClassCastException here instead of returning null.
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

      // Reached only after all four lookups have succeeded.
      return new ActivityMySignListBinding((LinearLayout) rootView, noDataContent, recyclerView,
          refreshLayout, binding_toolbar);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
