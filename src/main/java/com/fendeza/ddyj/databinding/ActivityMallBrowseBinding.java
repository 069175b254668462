/*
 * Binds the activity_mall_browse layout, rooted in a LinearLayout, to an empty-data panel, an
 * image, a list, its refresh container and two included layouts. inflate builds the tree and
 * passes it to bind. bind checks the six children in a fixed order and builds the binding only
 * when all of them are present. The fab and toolbar children are not kept as plain views: each is
 * wrapped in its own binding, so callers reach them through fabBinding and toolbarBinding.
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

public final class ActivityMallBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  /**
   * Nested binding for the view whose id is fab, obtained from IncludeFloatingBinding.bind.
   */
  @NonNull
  public final IncludeFloatingBinding fabBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private ActivityMallBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull IncludeFloatingBinding fabBinding,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.fabBinding = fabBinding;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself, which is what bind must
    // receive; parent still provides the layout params.
    View root = inflater.inflate(R.layout.activity_mall_browse, parent, false);
    // A true flag requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      // An include is first found as a plain View by its id and only then handed to
      // IncludeFloatingBinding.bind; if it is null here, the error names the fab id.
      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      IncludeFloatingBinding fabBinding = IncludeFloatingBinding.bind(fab);

      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout. When several
      // children are missing, the order of the lookups decides which id is reported; for example,
      // content_noData is reported before toolbar.
      return new ActivityMallBrowseBinding((LinearLayout) rootView, contentNoData, fabBinding,
          imageView, recyclerView, smartRefreshLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
