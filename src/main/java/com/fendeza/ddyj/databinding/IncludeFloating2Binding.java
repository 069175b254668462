/*
 * Binds a layout whose only view is its root ImageView, so bind casts the given view and stores it
 * as both root and image.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeFloating2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private IncludeFloating2Binding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloating2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException; no child lookup takes place.
    ImageView image = (ImageView) rootView;

    return new IncludeFloating2Binding(image, image);
  }
}
