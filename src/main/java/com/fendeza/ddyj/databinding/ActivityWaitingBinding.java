/*
 * Binds the activity_waiting layout: an ImageView, a TabLayout, an included toolbar, a tips
 * TextView and a pager view. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and pass it to bind. bind finds the five views by ID in order, wraps the
 * toolbar view in its own binding, and throws naming the first ID it cannot find.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * This ViewPager2 is the class from the project's adapter package, not the AndroidX one, and it
   * is bound to R.id.viewpager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWaitingBinding(@NonNull LinearLayout root, @NonNull ImageView ivLd,
      @NonNull TabLayout tabLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvTips, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.ivLd = ivLd;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_waiting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_ld;
      ImageView ivLd = ViewBindings.findChildViewById(rootView, id);
      if (ivLd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_tips and viewpager are checked, so this nested binding is
      // built even when a later lookup then fails.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityWaitingBinding((LinearLayout) rootView, ivLd, tabLayout, binding_toolbar,
          tvTips, viewPager);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
