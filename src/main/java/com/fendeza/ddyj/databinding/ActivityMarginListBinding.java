/*
 * Binds the activity_margin_list layout, rooted in a LinearLayout, to typed fields. These cover a
 * RecyclerView, a SmartRefreshLayout, the content_noData RelativeLayout, an ImageView, a TextView,
 * and the included toolbar as a nested binding. inflate builds the tree and passes it to bind.
 * bind checks the ids in declaration order and either returns a complete binding or throws naming
 * the first absent id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMarginListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included toolbar layout; views inside the include are reached through
   * it, not through this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; only bind calls it, after all six children have been found and the root has been
   * cast.
   */
  private ActivityMarginListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here. The root is attached
    // through addView below, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_margin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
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

      id = R.id.toolbar;
      // The include's root is looked up as a plain View; IncludeToolbarBinding.bind then resolves
      // the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Checked after the toolbar binding is built, so if tv_tips is absent the exception names
      // tv_tips and that toolbar binding is dropped.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root fails here with
      // ClassCastException even though every child was found.
      return new ActivityMarginListBinding((LinearLayout) rootView, contentNoData, iv, recyclerView,
          refreshLayout, binding_toolbar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
