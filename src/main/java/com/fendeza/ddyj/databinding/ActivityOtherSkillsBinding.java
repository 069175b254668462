/*
 * Binds a layout holding a RelativeLayout under R.id.content_noData, an ImageView, a RecyclerView,
 * a SmartRefreshLayout and a toolbar binding, all beneath a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up the five ids in order and throws NullPointerException
 * naming the first one that is missing. When all five are found, they go to the private
 * constructor and each public field is assigned once.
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

public final class ActivityOtherSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.content_noData; imageView comes from R.id.iv.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up directly by its own id, separately from recyclerView, so callers reach both without
   * walking the view tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ActivityOtherSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is handed to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSkillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id, for example
    // R.id.refreshLayout if the first three were found but it was not.
    missingId: {
      id = R.id.content_noData;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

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
      // Only reached after the toolbar view has passed its null check.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityOtherSkillsBinding((LinearLayout) rootView, noDataLayout, imageView,
          recyclerView, refreshLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
