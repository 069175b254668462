/*
 * Gives typed access to the views of R.layout.activity_entrepreneurship: a no-data container, a
 * segment tab layout, an image, a recycler view, a refresh layout and the included toolbar.
 * inflate creates the view tree and hands it to bind. bind checks each id in turn and throws at
 * the first one that is absent; otherwise it passes all the views to the private constructor. The
 * instance keeps only these final references.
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

public final class ActivityEntrepreneurshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * Filled from the view with id iv, so the field name and the layout id differ. Search for
   * R.id.iv, not "image", when you trace it.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included toolbar, created by IncludeToolbarBinding.bind from the view
   * with id toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityEntrepreneurshipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.segmentTabLayout = segmentTabLayout;
    this.image = image;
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
  public static ActivityEntrepreneurshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and an optional addView. When attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEntrepreneurshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entrepreneurship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrepreneurshipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // The id uses the mixed-case name id_segment_tabLayout, which must match the layout id
      // exactly for the lookup to succeed.
      id = R.id.id_segment_tabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      // Built as soon as the toolbar view is found. The toolbar is the last lookup, so a missing
      // earlier id means this line never runs.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityEntrepreneurshipBinding((LinearLayout) rootView, contentNoData,
          segmentTabLayout, image, recyclerView, refreshLayout, binding_toolbar);
    }
    // Example: if recyclerView is absent, id holds R.id.recyclerView here, and the message ends
    // with its package:id/recyclerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
