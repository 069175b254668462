/*
 * Binds the fragment_needs layout: a FrameLayout root with a RelativeLayout, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and an included layout wrapped in its own
 * IncludeFloating2Binding. bind finds each child by id and nests the included binding,
 * constructing the outer object only when every lookup succeeds. inflate creates the layout before
 * delegating to bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for {@code fragment_needs.xml}.
 */
public final class FragmentNeedsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Binding for the included layout under id floating; it is created inside bind, and the included
   * layout's views are reached through this field.
   */
  @NonNull
  public final IncludeFloating2Binding floatingBinding;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNeedsBinding(@NonNull FrameLayout rootLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull IncludeFloating2Binding floatingBinding,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.noDataLayout = noDataLayout;
    this.floatingBinding = floatingBinding;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNeedsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_noData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.floating;
      View floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }
      // The included root is checked for null before this call, then passed to
      // IncludeFloating2Binding.bind. Any exception thrown by that call propagates as it is and is
      // not turned into this method's missing-view message.
      IncludeFloating2Binding floatingBinding = IncludeFloating2Binding.bind(floating);

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This layout uses the ids recycler_view and smartRefresh, unlike the recyclerView and
      // refreshLayout ids in the other bindings here, while the field names stay recyclerView and
      // refreshLayout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout; otherwise ClassCastException is
      // thrown here.
      return new FragmentNeedsBinding((FrameLayout) rootView, noDataLayout, floatingBinding, image,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false while passing a parent gives the root layout parameters from parent
    // without adding it; the addView below adds it only when requested.
    View root = inflater.inflate(R.layout.fragment_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
