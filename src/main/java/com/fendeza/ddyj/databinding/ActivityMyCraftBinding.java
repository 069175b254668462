/*
 * Binds the craft layout, giving typed access to a Button, an EditText, a RecyclerView and the
 * title toolbar beneath a LinearLayout root. bind resolves them in that order and throws a
 * NullPointerException carrying the resource name of the first id it cannot find. Both inflate
 * overloads end in bind, so no instance exists with a missing view.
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
 * View binding for R.layout.activity_my_craft.
 */
public final class ActivityMyCraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.btn_feed; the field name differs from the id, so look for btn_feed when
   * tracing this view in the layout.
   */
  @NonNull
  public final Button feedButton;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityMyCraftBinding(@NonNull LinearLayout rootView, @NonNull Button feedButton,
      @NonNull EditText feedbackEdit, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.feedButton = feedButton;
    this.feedbackEdit = feedbackEdit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out of the block with id still set
      // to that lookup, so each call reports only one missing id.
      id = R.id.btn_feed;
      Button feedButton = ViewBindings.findChildViewById(rootView, id);
      if (feedButton == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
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

      return new ActivityMyCraftBinding((LinearLayout) rootView, feedButton, feedbackEdit,
          recyclerView, binding_toolbar);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
