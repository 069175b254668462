/*
 * Binds the activity_web_h5 layout, whose root LinearLayout is also exposed as the container
 * field. inflate builds the tree and hands it to bind. bind looks up the back and share images and
 * the title bar, and throws a NullPointerException naming the first id it cannot find. No nested
 * bindings are involved.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityWebH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout titleToolBar;

  /**
   * The parameter order differs from the field order, with the two images before container.
   * Callers must follow this parameter order, not the order in which the fields are declared.
   */
  private ActivityWebH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout container, @NonNull RelativeLayout titleToolBar) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Three lookups must succeed for the return to be reached. Any null jumps straight to the
    // throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // container needs no lookup and cannot fail, because it is the root itself. container and
      // getRoot therefore return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_tool_bar;
      RelativeLayout titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the same root cast to LinearLayout.
      return new ActivityWebH5Binding((LinearLayout) rootView, ivBack, ivShare, container,
          titleToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
