/*
 * Binds R.layout.activity_change_phone to typed fields: two EditText inputs, a Button, a TextView,
 * three ImageViews and a nested toolbar binding. Both inflate overloads end in bind, which finds
 * each child by ID. bind stops at the first absent child, and otherwise constructs the binding.
 * Its fields and lookup order match ActivityChangePhone2Binding exactly, but the two classes read
 * separate layouts, so an ID change in one layout does not affect the other.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView sendSmsAuthCodeTv;

  /**
   * Nested binding rather than a raw view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView sendSmsAuthCodeTv,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.sendSmsAuthCodeTv = sendSmsAuthCodeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; the manual addView below keeps the returned
    // root as the inflated view.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each ID is stored in id before its lookup, so after a break id names the first view not
    // found. Example: if iv2 is missing, btn_next through iv have been found and the message names
    // iv2.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.sendSMSAuthCodeTV;
      TextView sendSmsAuthCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsAuthCodeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to exist.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnNext, etPhone, etPwd, iv,
          iv2, iv3, sendSmsAuthCodeTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field's @NonNull contract instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
