/*
 * Binds the activity_additional_fees layout: a commit button, two edit texts and the included
 * title bar, under a LinearLayout root. inflate creates the tree and hands it to bind, which
 * checks each required view in order. The first missing view ends bind with a NullPointerException
 * that names its id.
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

/**
 * View binding for R.layout.activity_additional_fees.
 */
public final class ActivityAdditionalFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  /**
   * The included title bar is exposed as its own binding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final IncludeToolbarBinding titleBar;

  private ActivityAdditionalFeesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull EditText etMoney,
      @NonNull IncludeToolbarBinding titleBar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters for that parent;
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_additional_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalFeesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      // As with every lookup, the result is cast to the declared type, so a view of another class
      // under et_content throws ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View, because only IncludeToolbarBinding.bind resolves the views inside
      // the included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs after the null check, so IncludeToolbarBinding.bind is never given null.
      IncludeToolbarBinding binding_titleBar = IncludeToolbarBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAdditionalFeesBinding((LinearLayout) rootView, btnCommit, etContent,
          etMoney, binding_titleBar);
    }
    // id still holds the lookup that failed; with et_money missing, the message ends in
    // id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
