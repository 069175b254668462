/*
 * Binds a form layout of three EditText inputs, three ImageButtons, a Button, four RelativeLayout
 * rows, four ImageViews, three plain View lines and an included toolbar. inflate builds the tree
 * from R.layout.activity_change_pwd and delegates to bind. bind checks all nineteen children in
 * declaration order before calling the private constructor. Any absent child aborts the whole
 * bind, so the layout must keep every listed ID, including those of the plain View lines.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * Holds view references only; it attaches no listeners and keeps no state beyond these fields.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEye;

  @NonNull
  public final ImageButton btnEye2;

  @NonNull
  public final ImageButton btnEye3;

  @NonNull
  public final Button btnPwd;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  @NonNull
  public final RelativeLayout content3;

  @NonNull
  public final RelativeLayout content4;

  @NonNull
  public final EditText etConfirmCode;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCode3;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Declared as plain View, so any view type in the layout satisfies this field and its lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  /**
   * Nested binding built from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Argument order must match bind's call exactly. Several parameters share a type (three
   * ImageButtons, four RelativeLayouts, three EditTexts), so a swapped pair still compiles and
   * silently binds the wrong view.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEye,
      @NonNull ImageButton btnEye2, @NonNull ImageButton btnEye3, @NonNull Button btnPwd,
      @NonNull RelativeLayout content, @NonNull RelativeLayout content2,
      @NonNull RelativeLayout content3, @NonNull RelativeLayout content4,
      @NonNull EditText etConfirmCode, @NonNull EditText etOldPwd, @NonNull EditText etPwd,
      @NonNull ImageView iv, @NonNull ImageView ivCode, @NonNull ImageView ivCode3,
      @NonNull ImageView ivPhone, @NonNull View line1, @NonNull View line2, @NonNull View line4,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnEye2 = btnEye2;
    this.btnEye3 = btnEye3;
    this.btnPwd = btnPwd;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.etConfirmCode = etConfirmCode;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.iv = iv;
    this.ivCode = ivCode;
    this.ivCode3 = ivCode3;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams; attaching is done below so the returned root is
    // the inflated view.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if content3 is absent, the first six lookups succeed, id holds R.id.content3, and
    // the break skips the twelve later lookups.
    missingId: {
      id = R.id.btn_eye;
      ImageButton btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_eye2;
      ImageButton btnEye2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEye2 == null) {
        break missingId;
      }

      id = R.id.btn_eye3;
      ImageButton btnEye3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEye3 == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      Button btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      RelativeLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      RelativeLayout content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.et_confirm_code;
      EditText etConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmCode == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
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

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code3;
      ImageView ivCode3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCode3 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The lines are fetched as plain View, so the lookup checks only that a view with the ID
      // exists, not its type.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up last, so a missing toolbar is reported only when all eighteen
      // other children exist.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, btnEye, btnEye2, btnEye3, btnPwd,
          content, content2, content3, content4, etConfirmCode, etOldPwd, etPwd, iv, ivCode,
          ivCode3, ivPhone, line1, line2, line4, binding_toolbar);
    }
    // Converts the numeric ID into a name such as com.fendeza.ddyj:id/btn_eye; an ID
    // unknown to these Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field's @NonNull contract; the message is the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
