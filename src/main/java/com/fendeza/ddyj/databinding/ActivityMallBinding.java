/*
 * Binds the activity_mall layout, rooted in a ViewLinearLayout, to fields for its CommonTabLayout
 * and slide pager. inflate builds the tree and hands its root to bind. Only bind constructs
 * instances, and it does so after it has found both children by id.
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
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final ViewLinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabMall;

  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Private so that no instance exists unless both children have been found.
   */
  private ActivityMallBinding(@NonNull ViewLinearLayout rootView,
      @NonNull CommonTabLayout tabMall, @NonNull ViewPagerSlide viewPager) {
    this.rootView = rootView;
    this.tabMall = tabMall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below so bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tab_mall;
      CommonTabLayout tabMall = ViewBindings.findChildViewById(rootView, id);
      if (tabMall == null) {
        break missingId;
      }

      // With tab_mall present and viewpager missing, id is left at R.id.viewpager for the message
      // below.
      id = R.id.viewpager;
      ViewPagerSlide viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMallBinding((ViewLinearLayout) rootView, tabMall, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
