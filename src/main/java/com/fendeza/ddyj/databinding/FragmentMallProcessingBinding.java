/*
 * Binds fragment_mall_processing to a RelativeLayout (content_no_data), a RecyclerView and a
 * SmartRefreshLayout. Callers build it through inflate or bind. bind checks the three children in
 * that order and throws on the first one missing, so a built instance has every field set.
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
 * View binding for R.layout.fragment_mall_processing.
 */
public final class FragmentMallProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared RelativeLayout; if the content_no_data view were another type, the assignment in bind
   * would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the refresh wrapper, looked up by R.id.smart_refresh rather than the refresh_layout ID
   * used in some other layouts here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentMallProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the branch below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.fragment_mall_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallProcessingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the label's exit path knows which view was missing.
    missingId: {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentMallProcessingBinding((LinearLayout) rootView, contentNoData, recyclerView,
          smartRefresh);
    }
    // Reached only by a break; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
