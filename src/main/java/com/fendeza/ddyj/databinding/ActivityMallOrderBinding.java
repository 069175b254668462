/*
 * Binds the activity_mall_order layout, rooted in a LinearLayout, to a sliding tab strip, an
 * included toolbar and a standard ViewPager. inflate builds the tree and passes its root to bind.
 * bind finds the three children by id in order and returns a binding only when all are present.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMallOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * A plain androidx ViewPager here, unlike the ViewPagerSlide used by the other pager layouts.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMallOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull IncludeToolbarBinding toolbarBinding,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_mall_order, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and wrapped by IncludeToolbarBinding.bind before
      // the pager is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMallOrderBinding((LinearLayout) rootView, slidingTabLayout, toolbarBinding,
          viewPager);
    }
    // Example: a layout with sliding_tab_layout and toolbar but no viewpager arrives here with id
    // equal to R.id.viewpager, so the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
