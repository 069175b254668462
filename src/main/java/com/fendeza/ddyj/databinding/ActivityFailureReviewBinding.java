/*
 * Gives typed access to a Button, a RelativeLayout and the included toolbar of the
 * activity_failure_review layout, with a LinearLayout root. bind resolves btn_commit, content6 and
 * toolbar in that order and throws a NullPointerException naming the first missing one.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_failure_review.
 */
public final class ActivityFailureReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout content6;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Only bind calls this, after the three lookups succeed.
   */
  private ActivityFailureReviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull RelativeLayout content6, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content6 = content6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, shapes the root's LayoutParams; the add happens separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_failure_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureReviewBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control jumps past the constructor call to the message built from id.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is converted to its nested binding before the outer binding is
      // constructed.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFailureReviewBinding((LinearLayout) rootView, btnCommit, content6,
          binding_toolbar);
    }
    // The message carries the resource name, e.g. a missing content6 is reported by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
