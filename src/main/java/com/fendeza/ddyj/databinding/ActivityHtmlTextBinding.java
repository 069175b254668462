/*
 * Wraps the activity_html_text layout: one TextView and an included toolbar. inflate produces the
 * tree and passes it to bind, which finds the text view and then the toolbar, wrapping the toolbar
 * in its own binding. If either is absent, bind throws with that id's name, so callers never
 * receive a binding with a null field.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_html_text.
 */
public final class ActivityHtmlTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  private ActivityHtmlTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull IncludeToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.textView = textView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind expects; an
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_html_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlTextBinding bind(@NonNull View rootView) {
    int id;
    // text_view is checked first, so if both views are missing, the error names text_view.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The nested binding resolves the toolbar's own children; it runs only after toolbar_binding
      // has been found.
      IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

      // Reached only with both views present. The root's LinearLayout type is assumed by the cast.
      return new ActivityHtmlTextBinding((LinearLayout) rootView, textView, binding_toolbarBinding);
    }
    // id still holds the failed lookup here, and getResourceName turns it into the full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
