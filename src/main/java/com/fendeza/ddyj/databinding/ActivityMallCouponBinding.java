/*
 * Binds the activity_mall_coupon layout, rooted in a LinearLayout, to an empty-data panel, an
 * image, a list and an included toolbar. inflate creates the tree and passes its root to bind.
 * bind checks the four children in order and only then calls the private constructor, so every
 * field of a returned binding is non-null.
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

public final class ActivityMallCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included toolbar; its inner views are reached through this binding, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private ActivityMallCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentNoData, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentNoData = contentNoData;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the code below, so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_mall_coupon, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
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

      id = R.id.toolbar;
      // The include is fetched as a plain View so it can be passed to IncludeToolbarBinding.bind;
      // if it is absent, id still holds R.id.toolbar for the message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMallCouponBinding((LinearLayout) rootView, contentNoData, imageView,
          recyclerView, toolbarBinding);
    }
    // Example: with content_noData and iv present but recyclerView absent, the lookup stops at the
    // third check and the message names recyclerView, even if the toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
