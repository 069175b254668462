/*
 * Binds the order-list layout, whose root is a ViewLinearLayout, to four typed fields: a back
 * ImageView, a SegmentTabLayout, a SlidingTabLayout and a ViewPager2 from the app's own adapter
 * package. Both inflate overloads end in bind. bind looks up the four ids in order, throws
 * NullPointerException naming the first one that is missing, and otherwise passes all four to the
 * private constructor.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPager2;
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Typed as ViewLinearLayout, so getRoot returns that type and bind must cast to it.
   */
  @NonNull
  private final ViewLinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * This is the project's own ViewPager2 class, found under R.id.viewpager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOrderListBinding(@NonNull ViewLinearLayout rootView,
      @NonNull ImageView backButton, @NonNull SegmentTabLayout segmentTabLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.segmentTabLayout = segmentTabLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; parent
    // must still be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the lookup that failed, for example R.id.tabLayout when
    // segment_tabLayout was found but the sliding tab layout was not.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.segment_tabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ViewLinearLayout, even when
      // all four children exist.
      return new ActivityOrderListBinding((ViewLinearLayout) rootView, backButton, segmentTabLayout,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
