/*
 * Binds the activity_add_major layout. inflate builds the view tree and passes it to bind, which
 * finds the back image and four text views by id and keeps them with the LinearLayout root. All
 * fields are final and set once in the constructor.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_add_major.
 */
public final class ActivityAddMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddMaster;

  @NonNull
  public final TextView tvAddSupervision;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCallPhone;

  private ActivityAddMajorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAddMaster, @NonNull TextView tvAddSupervision,
      @NonNull TextView tvBusiness, @NonNull TextView tvCallPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddMaster = tvAddMaster;
    this.tvAddSupervision = tvAddSupervision;
    this.tvBusiness = tvBusiness;
    this.tvCallPhone = tvCallPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters built for
    // that parent; the root is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMajorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the block ends with id naming it; if
    // tv_business is absent, the first three lookups succeed and the exception names tv_business.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_master;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      TextView tvAddMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMaster == null) {
        break missingId;
      }

      id = R.id.tv_add_supervision;
      TextView tvAddSupervision = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSupervision == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityAddMajorBinding((LinearLayout) rootView, ivBack, tvAddMaster,
          tvAddSupervision, tvBusiness, tvCallPhone);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
