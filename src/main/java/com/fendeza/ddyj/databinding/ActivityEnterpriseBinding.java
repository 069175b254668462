/*
 * Binds the activity_enterprise layout to final fields: a LinearLayout root with a segment tab
 * bar, a refreshable RecyclerView, a no-data container with an image and an included toolbar.
 * inflate creates the tree and hands its root to bind. bind resolves each child by id in a fixed
 * order and builds the holder only when all are found; otherwise it throws, naming the first
 * missing id. The toolbar is exposed as a nested IncludeToolbarBinding rather than a raw view.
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
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.segmentTabLayout = segmentTabLayout;
    this.imageView = imageView;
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
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only uses the parent for layout params. The branch below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the failing id behind for the message.
    // With both id_segment_tabLayout and recyclerView absent, the message names
    // id_segment_tabLayout, because it is tried earlier.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.id_segment_tabLayout;
      // The id id_segment_tabLayout fills the field segmentTabLayout, and iv below fills
      // imageView; field names do not follow the ids exactly.
      SegmentTabLayout segmentTabLayout = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, since it is passed to IncludeToolbarBinding.bind rather than cast
      // to a widget class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces here as ClassCastException, not as the missing-view error.
      return new ActivityEnterpriseBinding((LinearLayout) rootView, contentNoData, segmentTabLayout,
          imageView, recyclerView, refreshLayout, binding_toolbar);
    }
    // getResourceName converts the numeric id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
