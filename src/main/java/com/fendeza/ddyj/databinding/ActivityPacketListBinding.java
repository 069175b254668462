/*
 * Binds a layout holding a RelativeLayout under R.id.content_noData, an ImageView, a ListView, a
 * SmartRefreshLayout and a toolbar binding, all beneath a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up the five ids in order and throws NullPointerException
 * naming the first one that is absent. When all five are present, they are passed to the private
 * constructor.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPacketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.content_noData; imageView comes from R.id.iv.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ListView although its id is R.id.recyclerView, so the layout must place a ListView
   * under that id.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * Private; instances come only from bind once every lookup has returned a view.
   */
  private ActivityPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView imageView,
      @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so a missing content_noData is reported even if later ids
    // are also missing.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so assigning to ListView inserts a cast that throws
      // ClassCastException if the view under this id is of another type.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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
      // Only reached once the toolbar view has passed its null check.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      return new ActivityPacketListBinding((LinearLayout) rootView, noDataLayout, imageView,
          listView, refreshLayout, toolbarBinding);
    }
    // id holds the failed lookup's id, and it is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
