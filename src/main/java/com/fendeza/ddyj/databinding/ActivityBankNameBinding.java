/*
 * Gives typed access to the views of the activity_bank_name layout, whose root must be a
 * LinearLayout. Inflating goes through the three-argument inflate and then bind. bind resolves the
 * five required children in order and wraps the toolbar in an IncludeToolbarBinding. It builds the
 * immutable binding only when none is missing.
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

public final class ActivityBankNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout must hold a SmartRefreshLayout or a subclass here. Another view type at
   * R.id.refreshLayout makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityBankNameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root that bind expects, whether or not a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_bank_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the raw toolbar view so the toolbar field exposes the included layout's own binding.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Casting to LinearLayout throws ClassCastException when bind is called on a root of another
      // type.
      return new ActivityBankNameBinding((LinearLayout) rootView, contentNoData, iv, recyclerView,
          refreshLayout, binding_toolbar);
    }
    // The break leaves id at the first missing view. With only the refresh layout absent, the
    // message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
