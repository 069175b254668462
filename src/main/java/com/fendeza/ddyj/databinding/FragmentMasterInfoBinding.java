/*
 * Binds fragment_master_info, exposing a Button, a RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout and two TextViews as fields that are never null once built. bind resolves the
 * six children in declaration order and throws with the first missing ID's name. Both inflate
 * methods end in bind.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_master_info.
 */
public final class FragmentMasterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindSomeone;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by the bare ID R.id.tv; bind fails if no view with that ID is under the root.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow field order; bind passes them already null-checked.
   */
  private FragmentMasterInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindSomeone,
      @NonNull RelativeLayout contentNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnFindSomeone = btnFindSomeone;
    this.contentNoData = contentNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_master_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so the throw after the block names the view that broke the
    // chain; lookups after it are skipped.
    missingId: {
      id = R.id.btn_find_someone;
      Button btnFindSomeone = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSomeone == null) {
        break missingId;
      }

      id = R.id.content_no_data;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMasterInfoBinding((LinearLayout) rootView, btnFindSomeone, contentNoData,
          recyclerView, refreshLayout, tv, tvTips);
    }
    // For example, a tree with all views but tv_tips reaches here with id equal to R.id.tv_tips,
    // giving a message ending id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
