/*
 * Binds the fragment_mall_home layout, exposing its direct child views and two nested bindings for
 * included sub-layouts. inflate builds the tree and passes its root to bind. bind resolves ids in
 * a fixed order, wraps the views found under the fab and toolbar ids in their own binding classes,
 * and throws on the first id that is absent.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Built only through bind, so every field, including both nested bindings, is set whenever an
 * instance exists.
 */
public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerView;

  /**
   * Holds a separate binding object for the included sub-layout, not the raw view; reach that
   * sub-layout's children through it.
   */
  @NonNull
  public final IncludeFloatingBinding floatingInclude;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarHeadBinding toolbarInclude;

  private FragmentMallHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerView,
      @NonNull IncludeFloatingBinding floatingInclude, @NonNull ImageView gifImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarHeadBinding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.floatingInclude = floatingInclude;
    this.gifImage = gifImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the add below calls it
    // directly.
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fab;
      // Typed as a plain View because it is only handed to the nested binding's own bind.
      View floatingInclude = ViewBindings.findChildViewById(rootView, id);
      if (floatingInclude == null) {
        break missingId;
      }
      // The nested bind runs at once, before iv_gif and the later ids are checked, so any
      // exception it throws surfaces ahead of theirs.
      IncludeFloatingBinding binding_floatingInclude = IncludeFloatingBinding.bind(floatingInclude);

      id = R.id.iv_gif;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Same pattern as the fab include: the outer view found by the toolbar id becomes the root
      // of its own binding.
      IncludeToolbarHeadBinding binding_toolbarInclude = IncludeToolbarHeadBinding.bind(toolbarInclude);

      return new FragmentMallHomeBinding((FrameLayout) rootView, appBarLayout, bannerView,
          binding_floatingInclude, gifImage, recyclerView, refreshLayout, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first id in the order above whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
