/*
 * Binds the address list layout and exposes its empty placeholder, list, refresh container,
 * add-address row and title bar as typed final fields. Instances are made only by bind, called
 * directly or through either inflate overload. bind resolves the five children one by one and
 * stops with a NullPointerException at the first absent id. The title bar view is wrapped in its
 * own IncludeToolbarBinding, so its inner views are reached through titleBar rather than from this
 * class.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.activity_my_address_list.
 */
public final class ActivityMyAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddAddressCommit;

  /**
   * Holds a nested binding rather than the raw view; it is built from the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final IncludeToolbarBinding titleBar;

  private ActivityMyAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddAddressCommit,
      @NonNull IncludeToolbarBinding titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAddAddressCommit = rlAddAddressCommit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand afterwards, so the view handed
    // to bind is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_my_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing:
      // empty_layout is tested first, so with both empty_layout and title_bar absent only
      // empty_layout appears in the message.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_address_commit;
      RelativeLayout rlAddAddressCommit = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddressCommit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once title_bar has been found, so the nested bind never receives null.
      IncludeToolbarBinding binding_titleBar = IncludeToolbarBinding.bind(titleBar);

      return new ActivityMyAddressListBinding((LinearLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, rlAddAddressCommit, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
