/*
 * Binds the fragment_unrocessed_order layout, whose root is a ViewLinearLayout, to four typed
 * children: a no-data container, an image, a RecyclerView and a SmartRefreshLayout. inflate builds
 * the tree and hands it to bind, which checks each id in order and throws, naming the first
 * missing one; otherwise every field is non-null. getRoot returns the ViewLinearLayout type
 * itself, so callers need no cast to use it.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.view.ViewLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUnrocessedOrderBinding implements ViewBinding {
  @NonNull
  private final ViewLinearLayout root;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUnrocessedOrderBinding(@NonNull ViewLinearLayout root,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.contentNoData = contentNoData;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUnrocessedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unrocessed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnrocessedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not looked up like the children. It is only cast at the end, so its class is
      // enforced by that cast rather than by a null check.
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a ViewLinearLayout; any other root class throws ClassCastException here,
      // even after all four children were found.
      return new FragmentUnrocessedOrderBinding((ViewLinearLayout) rootView, contentNoData, iv,
          recyclerView, refreshLayout);
    }
    // Converts the failing id to its full name, for example package:id/recyclerView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
