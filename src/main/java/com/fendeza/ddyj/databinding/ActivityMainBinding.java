/*
 * Binds the activity_main layout, rooted in a ViewLinearLayout, to fields for its sliding tab
 * strip and slide pager. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each child by id, so every field is non-null once an instance exists.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPagerSlide;
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ViewLinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPagerSlide viewPager;

  private ActivityMainBinding(@NonNull ViewLinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPagerSlide viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the inflated root rather than parent;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerSlide viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ViewLinearLayout.
      return new ActivityMainBinding((ViewLinearLayout) rootView, slidingTabLayout, viewPager);
    }
    // Example: if sliding_tab_layout is found but viewpager is absent, id is left at
    // R.id.viewpager, so the message ends with that id's name, in the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
