/*
 * Gives typed access to the activity_nearby_works layout. The layout has two included layouts,
 * back_top and title_bar, each wrapped in its own binding class. It also has a RecyclerView, a
 * SmartRefreshLayout and a SegmentTabLayout. bind resolves these five ids in order. It wraps each
 * include as soon as it is found and then calls the private constructor. The first id it cannot
 * find ends the call with a NullPointerException naming it.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_nearby_works.
 */
public final class ActivityNearbyWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by IncludeFloating2Binding.bind from the included back_top view. Because back_top is the
   * first lookup, its absence is the one reported even if other ids are also missing.
   */
  @NonNull
  public final IncludeFloating2Binding backTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as SegmentTabLayout; a different view type under tab_layout fails at the cast in bind.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding titleBar;

  private ActivityNearbyWorksBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFloating2Binding backTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SegmentTabLayout tabLayout,
      @NonNull IncludeToolbarBinding titleBar) {
    this.rootView = rootView;
    this.backTop = backTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_nearby_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_top;
      View backTop = ViewBindings.findChildViewById(rootView, id);
      if (backTop == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run, so a later missing id discards this binding as
      // control leaves the block.
      IncludeFloating2Binding binding_backTop = IncludeFloating2Binding.bind(backTop);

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

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_titleBar = IncludeToolbarBinding.bind(titleBar);

      // The constructor arguments follow the fields' alphabetical order, which here matches the
      // order of the lookups.
      return new ActivityNearbyWorksBinding((LinearLayout) rootView, binding_backTop, recyclerView,
          refreshLayout, tabLayout, binding_titleBar);
    }
    // Example: with only tab_layout missing, four lookups succeed, id is left at R.id.tab_layout,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
