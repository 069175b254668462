/*
 * Binds the views of the activity_supervision layout to typed fields: a no-data panel, an image,
 * back and consult images, a RecyclerView and a SmartRefreshLayout. inflate builds the tree from
 * R.layout.activity_supervision and hands its root to bind. bind finds all six children by id and
 * builds the holder only when every one is present. Unlike the bindings here that use
 * IncludeToolbarBinding, the back and consult images are found directly in this layout.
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

public final class ActivitySupervisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView consultImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySupervisionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull ImageView imageView,
      @NonNull ImageView backImage, @NonNull ImageView consultImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.imageView = imageView;
    this.backImage = backImage;
    this.consultImage = consultImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment and binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; a true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupervisionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // The first absent id breaks out with id still set to it, so the error names that view; later
    // lookups are skipped.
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

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_consult;
      ImageView consultImage = ViewBindings.findChildViewById(rootView, id);
      if (consultImage == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySupervisionBinding((LinearLayout) rootView, noDataLayout, imageView,
          backImage, consultImage, recyclerView, refreshLayout);
    }
    // Turns the numeric id into its resource name, for example one ending in id/iv_consult, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
