/*
 * Holds typed references to the views of the activity_coupon_list layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree and hands its root to bind.
 * Callers may also call bind directly on a tree inflated elsewhere. bind finds each required child
 * by id and only then runs the private constructor, so every public field is assigned exactly once
 * and never changes.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityCouponListBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts it, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitleCenterName;

  /**
   * This ViewPager2 is the app's own class from its adapter package, as the import shows, not the
   * AndroidX widget of the same simple name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the two TextView parameters share a type, so swapping them in the call would compile
   * but wire the fields to the wrong views.
   */
  private ActivityCouponListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvScan,
      @NonNull TextView tvTitleCenterName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.tvScan = tvScan;
    this.tvTitleCenterName = tvTitleCenterName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent while leaving attachment to the next step; attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, so if both btn_back and tv_scan are absent, the exception
    // names btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title_center_name;
      TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenterName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all five child lookups succeed; a root of any type other than
      // LinearLayout throws ClassCastException here.
      return new ActivityCouponListBinding((LinearLayout) rootView, btnBack, tabLayout, tvScan,
          tvTitleCenterName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
