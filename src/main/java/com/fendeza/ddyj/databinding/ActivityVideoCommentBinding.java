/*
 * Gives typed access to the activity_video_comment layout. It holds an EditText, a TextView, a
 * Button, a TagFlowLayout and an included toolbar. bind resolves the five ids in order and wraps
 * the toolbar in IncludeToolbarBinding as the last step. It then calls the private constructor, or
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View binding for R.layout.activity_video_comment.
 */
public final class ActivityVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after bind; this class attaches no listeners or watchers to it.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as TagFlowLayout from the flowlayout library; a different view type under
   * tag_flow_layout fails at the cast in bind.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull TextView countText, @NonNull Button nextButton, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.nextButton = nextButton;
    this.tagFlowLayout = tagFlowLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; the parent, when given, only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The id is btn_next, and that id, not the field name nextButton, is what an error message
      // would show.
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so once it is wrapped every required view is known to
      // exist.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's field order, which here matches the lookup order.
      return new ActivityVideoCommentBinding((LinearLayout) rootView, contentEdit, countText,
          nextButton, tagFlowLayout, binding_toolbar);
    }
    // Example: with content_edit and the toolbar both missing, id is R.id.content_edit, because
    // the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
