/*
 * Binds the activity_needs_comment layout, which holds a radio button, a radio group, a rating
 * bar, a tag flow layout, text views and the included toolbar. inflate creates the tree and passes
 * its root to bind. bind resolves the nine children one by one and wraps the toolbar in
 * IncludeToolbarBinding. It calls the private constructor only after every lookup succeeded;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityNeedsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio button and radio group are bound as separate fields; nothing here links them, so any
   * relation between them comes only from the layout.
   */
  @NonNull
  public final RadioButton checkSy;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RadioGroup radCheck;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views that bind already found; being private, it cannot be reached from outside
   * with null or unchecked views.
   */
  private ActivityNeedsCommentBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkSy,
      @NonNull TagFlowLayout flowLayout, @NonNull RadioGroup radCheck,
      @NonNull RatingBar ratingBar, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvStart,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.checkSy = checkSy;
    this.flowLayout = flowLayout;
    this.radCheck = radCheck;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root stays unattached and the caller adds it later; with true it
   * is added to parent here, and parent must then be non-null.
   */
  @NonNull
  public static ActivityNeedsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_needs_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedsCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // For example, with tv_start missing, the lookups for check_sy through tv_date succeed, id
    // becomes R.id.tv_start, the null check breaks out, and tv_tips is never searched.
    missingId: {
      id = R.id.check_sy;
      RadioButton checkSy = ViewBindings.findChildViewById(rootView, id);
      if (checkSy == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioGroup radCheck = ViewBindings.findChildViewById(rootView, id);
      if (radCheck == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The toolbar is checked before its bind call, so IncludeToolbarBinding.bind is never handed
      // a null view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; the cast to LinearLayout assumes the layout's top
      // element is one.
      return new ActivityNeedsCommentBinding((LinearLayout) rootView, checkSy, flowLayout, radCheck,
          ratingBar, binding_toolbar, tvContent, tvDate, tvStart, tvTips);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message, which is easier to trace in a crash report than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
