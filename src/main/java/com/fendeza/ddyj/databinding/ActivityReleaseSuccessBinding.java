/*
 * Binds the activity_release_success layout. inflate creates the root and hands it to bind, which
 * looks up two buttons and the included toolbar in that order. The binding is built only if all
 * three exist. A missing id ends the search at once and its resource name goes into a
 * NullPointerException message. A root that is not a LinearLayout fails the cast in the final
 * return.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityReleaseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBacks;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityReleaseSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBacks,
      @NonNull Button btnOrder, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnBacks = btnBacks;
    this.btnOrder = btnOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSuccessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_backs;
      Button btnBacks = ViewBindings.findChildViewById(rootView, id);
      if (btnBacks == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a View and given to IncludeToolbarBinding.bind, so the toolbar's children are
      // reached through the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityReleaseSuccessBinding((LinearLayout) rootView, btnBacks, btnOrder,
          binding_toolbar);
    }
    // Example: if btn_order is missing, btnBacks was already found but is dropped. id holds
    // R.id.btn_order, and the exception message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
