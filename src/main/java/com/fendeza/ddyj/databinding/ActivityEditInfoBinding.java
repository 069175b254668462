/*
 * Binds the activity_edit_info layout, a LinearLayout root holding a submit button, an edit text
 * and an included toolbar, to final fields. inflate builds the layout and hands its root to bind.
 * bind finds the three children by id and throws with the resource name of the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull EditText editText, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids they are read from: edit_submit fills submitButton and
      // et_edit fills editText, so renaming a field leaves the lookup id unchanged.
      id = R.id.edit_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_edit;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is taken as a plain View and wrapped by IncludeToolbarBinding.bind, so callers
      // reach its inner views through the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityEditInfoBinding((LinearLayout) rootView, submitButton, editText,
          binding_toolbar);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
