/*
 * Binds activity_wechat_bankcard to a SlidingTabLayout from the flyco tab library, an included
 * toolbar, and a ViewPager. inflate builds the tree and optionally attaches it, then bind resolves
 * the three children in the order sliding_tab_layout, toolbar, viewpager. If one is missing, bind
 * throws a NullPointerException with that view's resource name. The tab strip and the pager are
 * only stored here; this class does not link them together.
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

public final class ActivityWechatBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tab strip found under sliding_tab_layout; it must be a SlidingTabLayout or the assignment in
   * bind fails.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The viewPager field is bound from the lower-case id viewpager.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityWechatBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_wechat_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatBankcardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's root view becomes a nested IncludeToolbarBinding, which exposes that
      // included layout's children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ActivityWechatBankcardBinding((LinearLayout) rootView, slidingTabLayout,
          binding_toolbar, viewPager);
    }
    // id holds whichever lookup failed last, for example viewpager if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
