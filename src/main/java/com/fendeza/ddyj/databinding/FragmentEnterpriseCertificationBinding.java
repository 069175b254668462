/*
 * Binds a list screen layout made of a refresh container, a recycler view, a no-data container and
 * an image view. inflate builds the view tree and passes the root to bind. bind fetches the four
 * children by ID in order, and a binding exists only when all of them were found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noDataContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataContent, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataContent = noDataContent;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root itself. The attach step that follows
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // id keeps the last ID tried, which identifies the missing view after a break. For example,
    // absent recyclerView means id equals R.id.recyclerView, and refreshLayout is not looked up.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout noDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noDataContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is cast to SmartRefreshLayout from the scwang library. A different view class
      // under this ID fails with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached once all four views are non-null. The layout root must be a LinearLayout for
      // this cast.
      return new FragmentEnterpriseCertificationBinding((LinearLayout) rootView, noDataContent,
          icon, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
