/*
 * Binds the fragment_video_list layout: a LinearLayout root with a SmartRefreshLayout, two lists,
 * and a RelativeLayout with an ImageView. After inflate creates the tree, bind looks up the five
 * children by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAlt;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView ivEmpty,
      @NonNull MaxRecyclerView recyclerView, @NonNull RecyclerView recyclerViewAlt,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewAlt = recyclerViewAlt;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is attached only by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If recyclerView is absent, the break leaves id as
    // R.id.recyclerView and smartRefresh is skipped, so the message names only that view.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerViewAlt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlt == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentVideoListBinding((LinearLayout) rootView, contentNoData, ivEmpty,
          recyclerView, recyclerViewAlt, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
