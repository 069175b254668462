/*
 * Gives typed access to eight widgets of the activity_custom_made layout: three EditTexts, three
 * TextViews, a Button and an ImageView under a LinearLayout root. Unlike the toolbar layouts, no
 * nested binding is involved; bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_custom_made.
 */
public final class ActivityCustomMadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Private so that instances exist only after bind has confirmed all eight views.
   */
  private ActivityCustomMadeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText contentEdit, @NonNull TextView countText, @NonNull ImageView ivBack,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull TextView tvCity,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.ivBack = ivBack;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.tvCity = tvCity;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater; true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_custom_made, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMadeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view.
    int id;
    // Each null result breaks out of this block, so later lookups are skipped; e.g. if btn_commit
    // and tv_city are both missing, only btn_commit is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after every lookup, so a wrong root type
      // surfaces as ClassCastException.
      return new ActivityCustomMadeBinding((LinearLayout) rootView, btnCommit, contentEdit,
          countText, ivBack, nameEdit, phoneEdit, tvCity, tvSelectCity);
    }
    // Resolves the integer id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
