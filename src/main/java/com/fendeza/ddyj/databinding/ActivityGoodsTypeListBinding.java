/*
 * Binds the activity_goods_type_list layout, a LinearLayout root, to a TabLayout, an included
 * toolbar and a pager of the ViewPager2 class from the app's adapter package. inflate builds the
 * tree and hands it to bind, which resolves the three child IDs in order. bind throws a
 * NullPointerException naming the first ID that is missing.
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

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoodsTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mallTabLayout;

  /**
   * The included toolbar's own binding, built by IncludeToolbarBinding.bind from the view under
   * R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGoodsTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mallTabLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mallTabLayout = mallTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent; parent is attached to only on
    // request.
    View root = inflater.inflate(R.layout.activity_goods_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsTypeListBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.mall_tab_layout;
      TabLayout mallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View and must be present before it is handed to
      // IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The field is viewPager but the layout ID is spelled R.id.viewpager, all lower case.
      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three lookups have succeeded.
      return new ActivityGoodsTypeListBinding((LinearLayout) rootView, mallTabLayout,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
