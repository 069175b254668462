/*
 * Binds the activity_modify_worker layout, a LinearLayout root containing two ListViews, a commit
 * button, a title, a divider view and an included toolbar, to typed fields. The inflate overloads
 * pass the inflated root to bind. Bind checks seven ids in order, wraps the toolbar include in a
 * nested binding, and throws on the first id with no view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityModifyWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  /**
   * Nested binding built from the view under id toolbar, not the included view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitile;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityModifyWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCommit, @NonNull RelativeLayout content,
      @NonNull ListView lvLeft, @NonNull ListView lvRight, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvTitile, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.toolbar = toolbar;
    this.tvTitile = tvTitile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_worker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyWorkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Failed lookups break to the error path after this block; success returns from inside it.
    missingId: {
      id = R.id.btn_commit;
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the last two lookups, so it is discarded if tv_titile or view_line turns out
      // to be missing.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_titile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Narrows the root to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityModifyWorkerBinding((LinearLayout) rootView, btnCommit, content, lvLeft,
          lvRight, binding_toolbar, tvTitile, viewLine);
    }
    // For example, if lv_right is absent, lv_left has already passed, id stays at R.id.lv_right,
    // and the message names it in the form package:id/lv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
