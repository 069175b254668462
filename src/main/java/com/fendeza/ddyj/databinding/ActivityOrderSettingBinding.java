/*
 * Binds the order-settings layout: two RelativeLayout rows, two ImageViews, a toolbar binding and
 * two TextViews under a LinearLayout root. bind fetches the seven ids in a fixed order, stops at
 * the first one that is absent and throws NullPointerException naming it. Otherwise all seven
 * reach the private constructor. Both inflate overloads inflate the layout without letting
 * LayoutInflater attach it, and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityOrderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.content_category; the field after it comes from R.id.content_distance.
   */
  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RelativeLayout distanceLayout;

  /**
   * Bound from R.id.iv; icon2Image comes from R.id.iv2.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView icon2Image;

  /**
   * Holds the binding of the included toolbar, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView userStatusText;

  /**
   * Private; reachable only from bind after every lookup has returned a view.
   */
  private ActivityOrderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryLayout, @NonNull RelativeLayout distanceLayout,
      @NonNull ImageView iconImage, @NonNull ImageView icon2Image,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView distanceText,
      @NonNull TextView userStatusText) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.distanceLayout = distanceLayout;
    this.iconImage = iconImage;
    this.icon2Image = icon2Image;
    this.toolbarBinding = toolbarBinding;
    this.distanceText = distanceText;
    this.userStatusText = userStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching through
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_order_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both tv_distance and tv_user_status are missing,
    // only tv_distance is named in the exception.
    missingId: {
      id = R.id.content_category;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.content_distance;
      RelativeLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView icon2Image = ViewBindings.findChildViewById(rootView, id);
      if (icon2Image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view has passed its null check.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView userStatusText = ViewBindings.findChildViewById(rootView, id);
      if (userStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityOrderSettingBinding((LinearLayout) rootView, categoryLayout,
          distanceLayout, iconImage, icon2Image, toolbarBinding, distanceText, userStatusText);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
