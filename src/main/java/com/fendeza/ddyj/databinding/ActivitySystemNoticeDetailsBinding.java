/*
 * Binds the activity_system_notice_details layout: the included toolbar, wrapped as an
 * IncludeToolbarBinding, and one TextView found under R.id.tv_content. inflate builds the tree
 * from R.layout.activity_system_notice_details and passes its root to bind. bind checks the
 * toolbar first and the text view second, throwing a NullPointerException that names whichever is
 * missing first.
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

public final class ActivitySystemNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView content;

  private ActivitySystemNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView content) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own view; addView below attaches it only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivitySystemNoticeDetailsBinding((LinearLayout) rootView, toolbarBinding,
          content);
    }
    // getResourceName gives the readable name, such as one ending in id/tv_content, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
