/*
 * Binds the activity_new_order layout to typed fields. The layout has a LinearLayout root, a radio
 * group with four buttons, a frame container and an included toolbar. inflate produces the tree
 * and passes its root to bind. bind resolves each ID in order, wraps the toolbar in
 * IncludeToolbarBinding and throws at the first missing view, so a constructed instance has no
 * null fields.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * 订单页面
 */
public final class ActivityNewOrderBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHy;

  @NonNull
  public final RadioButton rbJx;

  @NonNull
  public final RadioButton rbSg;

  @NonNull
  public final RadioButton rbZg;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHy, @NonNull RadioButton rbJx, @NonNull RadioButton rbSg,
      @NonNull RadioButton rbZg, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.radioGroup = radioGroup;
    this.rbHy = rbHy;
    this.rbJx = rbJx;
    this.rbSg = rbSg;
    this.rbZg = rbZg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned and bound. With
    // attachToParent true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.activity_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break out of this labeled block
    // leaves the failing ID for the error message.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hy;
      RadioButton rbHy = ViewBindings.findChildViewById(rootView, id);
      if (rbHy == null) {
        break missingId;
      }

      id = R.id.rb_jx;
      RadioButton rbJx = ViewBindings.findChildViewById(rootView, id);
      if (rbJx == null) {
        break missingId;
      }

      id = R.id.rb_sg;
      RadioButton rbSg = ViewBindings.findChildViewById(rootView, id);
      if (rbSg == null) {
        break missingId;
      }

      id = R.id.rb_zg;
      RadioButton rbZg = ViewBindings.findChildViewById(rootView, id);
      if (rbZg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then wrapped in IncludeToolbarBinding, which binds the
      // included layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast; otherwise construction fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityNewOrderBinding((LinearLayout) rootView, fragmentLayout, radioGroup, rbHy,
          rbJx, rbSg, rbZg, binding_toolbar);
    }
    // For example, if rb_sg were absent, the first four lookups would succeed, id would hold
    // R.id.rb_sg, and the thrown NullPointerException would name that resource; rb_zg and toolbar
    // would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
