/*
 * Binds the R.layout.activity_code view tree to typed fields: two frame containers, three images
 * and the included toolbar. Inflation always goes through bind, which finds the six children in a
 * fixed order. bind stops at the first child that is absent and throws with that ID's resource
 * name; otherwise it returns an instance whose fields are all non-null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Bound from R.id.logoSDV, an ID that does not match the field name.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView newActivityImage;

  /**
   * Bound from R.id.qrcodeSDV.
   */
  @NonNull
  public final ImageView qrcode;

  /**
   * Looked up last in bind and stored as its own binding, not as a raw view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout fragment, @NonNull ImageView logo, @NonNull ImageView newActivityImage,
      @NonNull ImageView qrcode, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fragment = fragment;
    this.logo = logo;
    this.newActivityImage = newActivityImage;
    this.qrcode = qrcode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so the inflater returns the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup's ID. For example, a layout without
    // new_activity_image passes content, fragment and logoSDV, then breaks with id equal to
    // R.id.new_activity_image.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.logoSDV;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_activity_image;
      ImageView newActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (newActivityImage == null) {
        break missingId;
      }

      id = R.id.qrcodeSDV;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is not stored directly; its IncludeToolbarBinding is.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCodeBinding((LinearLayout) rootView, content, fragment, logo,
          newActivityImage, qrcode, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
