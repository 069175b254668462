/*
 * Binds the home_evaluation_dialog layout, exposing a RelativeLayout content area and two
 * ImageViews beneath a RelativeLayout root. inflate creates the view tree and delegates to bind.
 * bind looks each child up by id in a fixed order and constructs the binding only once all three
 * are found.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class HomeEvaluationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentEvaluation;

  @NonNull
  public final ImageView ivCloseEvaluation;

  @NonNull
  public final ImageView ivHomeEvaluation;

  private HomeEvaluationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentEvaluation, @NonNull ImageView ivCloseEvaluation,
      @NonNull ImageView ivHomeEvaluation) {
    this.rootView = rootView;
    this.contentEvaluation = contentEvaluation;
    this.ivCloseEvaluation = ivCloseEvaluation;
    this.ivHomeEvaluation = ivHomeEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching happens separately below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_evaluation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEvaluationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_evaluation;
      RelativeLayout contentEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (contentEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_close_evaluation;
      ImageView ivCloseEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_home_evaluation;
      ImageView ivHomeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeEvaluation == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other view
      // type raises ClassCastException here.
      return new HomeEvaluationDialogBinding((RelativeLayout) rootView, contentEvaluation,
          ivCloseEvaluation, ivHomeEvaluation);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
