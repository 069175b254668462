/*
 * Binds the activity_image layout: two ImageViews and an included toolbar. inflate creates the
 * layout root and calls bind. bind checks content_image, then image, then toolbar_binding, and
 * throws on the first one missing. Callers then use the fields directly, since the binding keeps
 * no other state.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_image.
 */
public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id content_image. It is a separate view from image below, although both are
   * ImageViews.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView image, @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.image = image;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root comes back for bind; the optional
    // addView then attaches it.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id set, so a missing view is reported by its own id and not by a
    // later one.
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // If content_image was found but this lookup fails, the error names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Wraps the toolbar_binding view in its nested binding only after the null check has passed.
      IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

      return new ActivityImageBinding((LinearLayout) rootView, contentImage, image,
          binding_toolbarBinding);
    }
    // The message carries the resource's full name, for example one ending in id/toolbar_binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
