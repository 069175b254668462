/*
 * Wraps the views of the fragment_my_order layout, whose root must be a ViewLinearLayout, in one
 * object with four named child fields. bind looks up each child by id in a fixed order and calls
 * the private constructor only after all are found, so every field is non-null once an instance
 * exists. inflate creates the layout from resources and passes its root through the same bind.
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

/**
 * View binding for {@code fragment_my_order.xml}.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  /**
   * Private root reference, handed out through getRoot typed as ViewLinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final ViewLinearLayout rootLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyOrderBinding(@NonNull ViewLinearLayout rootLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.noDataLayout = noDataLayout;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ViewLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a missing refreshLayout leaves id at R.id.refreshLayout after the other three
    // lookups succeeded.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast to ViewLinearLayout throws ClassCastException if the layout's top element is any
      // other class.
      return new FragmentMyOrderBinding((ViewLinearLayout) rootView, noDataLayout, image,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      // Runs before bind, so when attachToParent is true the root is already a child of parent by
      // the time its children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }
}
