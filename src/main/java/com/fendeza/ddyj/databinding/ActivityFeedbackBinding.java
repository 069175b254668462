/*
 * Gives typed access to the Button, EditText, RecyclerView and included toolbar of the
 * activity_feedback layout under a LinearLayout root. bind resolves btn_feed, feedback_edit_text,
 * recycler_view and toolbar in that order; the first absent view stops it with a
 * NullPointerException carrying that view's resource name, and the toolbar view is stored as a
 * nested IncludeToolbarBinding.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeed;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private; bind constructs it only once all four lookups have returned non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeed,
      @NonNull EditText feedbackEditText, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnFeed = btnFeed;
    this.feedbackEditText = feedbackEditText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; the root is added below when asked, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here; e.g. if feedback_edit_text is missing, recycler_view and
    // toolbar are never looked up and the message names feedback_edit_text.
    missingId: {
      id = R.id.btn_feed;
      Button btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeed, feedbackEditText,
          recyclerView, binding_toolbar);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
