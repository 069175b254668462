/*
 * Binds the activity_istenin layout to typed, final fields so callers reach its views without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * eight required children in a fixed order, wraps the toolbar child in IncludeToolbarBinding, and
 * calls the private constructor only when every lookup succeeded. A missing child stops binding at
 * once with a NullPointerException naming that child's resource ID, and getRoot returns the
 * LinearLayout that was bound.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityIsteninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText etNum;

  /**
   * Bound to R.id.iv.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Bound to R.id.iv2.
   */
  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final View line;

  /**
   * Nested binding built from the view at R.id.toolbar, so that layout's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  private ActivityIsteninBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout content, @NonNull EditText etNum, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage2, @NonNull View line, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.etNum = etNum;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.line = line;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsteninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container
    // and the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsteninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters, and
    // attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_istenin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsteninBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from IncludeToolbarBinding.bind surfaces before tv_distance is checked, so
      // it takes precedence over a missing tv_distance.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; each local is non-null here, which is
      // what makes the NonNull fields hold.
      return new ActivityIsteninBinding((LinearLayout) rootView, btnSave, content, etNum, ivImage,
          ivImage2, line, binding_toolbar, tvDistance);
    }
    // The full resource name is reported, for example "com.fendeza.ddyj:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
