/*
 * Collects the views of the fragment_my_send_order layout into final fields: a ViewLinearLayout
 * root, a RelativeLayout, an ImageView, a RecyclerView and a SmartRefreshLayout. inflate creates
 * the layout and routes its root through bind. bind checks the children in the order
 * content_noData, iv, recyclerView, refreshLayout and builds an instance only if all are found;
 * otherwise it throws with the first absent id.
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
 * View binding for {@code fragment_my_send_order.xml}.
 */
public final class FragmentMySendOrderBinding implements ViewBinding {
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

  private FragmentMySendOrderBinding(@NonNull ViewLinearLayout rootLayout,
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
  public static FragmentMySendOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first missing view is reported. If both iv and recyclerView are absent, the break
    // at iv ends the search and the message names iv alone.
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

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentMySendOrderBinding((ViewLinearLayout) rootView, noDataLayout, image,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's name and propagates to whichever of bind
    // or inflate the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMySendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters; attach set to false keeps the
    // inflater from adding the root itself.
    View root = inflater.inflate(R.layout.fragment_my_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
