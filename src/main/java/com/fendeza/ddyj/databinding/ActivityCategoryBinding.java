/*
 * Binds the activity_category layout to typed fields. The code either inflates the layout or takes
 * an already inflated root, finds six child views by id, and passes them to a private constructor
 * that stores them. Both inflate overloads end in bind, so every instance comes from bind with all
 * six views present. If a view is missing, construction stops with an exception rather than
 * leaving a null field.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityCategoryBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final MaxRecyclerView recyclerView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategoryTips;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvSpace;

  /**
   * Private, so instances can only come from bind, which passes views it has already checked for
   * null.
   */
  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxRecyclerView recyclerView, @NonNull MaxRecyclerView recyclerView2,
      @NonNull TextView tvCancel, @NonNull TextView tvCategoryTips, @NonNull TextView tvComfirm,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvCancel = tvCancel;
    this.tvCategoryTips = tvCategoryTips;
    this.tvComfirm = tvComfirm;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is done by addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The first null lookup breaks out of this block, so only the first missing view in this order
    // is reported and later ids go unchecked. For example, if only tv_space is absent, five
    // lookups succeed and id ends as R.id.tv_space.
    missingId: {
      id = R.id.recyclerView;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      MaxRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_category_tips;
      TextView tvCategoryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTips == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCategoryBinding((RelativeLayout) rootView, recyclerView, recyclerView2,
          tvCancel, tvCategoryTips, tvComfirm, tvSpace);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
