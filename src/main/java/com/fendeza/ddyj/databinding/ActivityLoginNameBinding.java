/*
 * Binds the activity_login_name layout to typed fields for fourteen required child views,
 * including two layouts named content_gone and content_gone2 and three separate login-name text
 * views. Either inflate overload inflates the tree and hands it to bind. bind checks each child in
 * the order the fields are declared, turns the toolbar child into an IncludeToolbarBinding, and
 * builds the instance only after every check passes. If a child is absent it throws a
 * NullPointerException with that child's resource name. The resulting fields never change after
 * construction.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityLoginNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content2;

  /**
   * Bound to R.id.content_gone; findChildViewById finds views whatever their visibility, so this
   * child must exist even when it starts out gone.
   */
  @NonNull
  public final LinearLayout contentGone;

  /**
   * Bound to R.id.content_gone2 and required in the same way as contentGone.
   */
  @NonNull
  public final LinearLayout contentGone2;

  @NonNull
  public final EditText etLoginName;

  /**
   * Bound to R.id.iv.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  /**
   * Bound to R.id.iv21.
   */
  @NonNull
  public final ImageView ivImage21;

  /**
   * Bound to R.id.iv22.
   */
  @NonNull
  public final ImageView ivImage22;

  /**
   * Nested binding for the layout at R.id.toolbar; its children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginName2;

  /**
   * Bound to R.id.tv_loging_name, a separate view from tv_login_name and tv_login_name2; bind
   * requires all three.
   */
  @NonNull
  public final TextView tvLogingName;

  private ActivityLoginNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout content, @NonNull RelativeLayout content2,
      @NonNull LinearLayout contentGone, @NonNull LinearLayout contentGone2,
      @NonNull EditText etLoginName, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage21, @NonNull ImageView ivImage22,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvLoginName,
      @NonNull TextView tvLoginName2, @NonNull TextView tvLogingName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.content2 = content2;
    this.contentGone = contentGone;
    this.contentGone2 = contentGone2;
    this.etLoginName = etLoginName;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage21 = ivImage21;
    this.ivImage22 = ivImage22;
    this.toolbar = toolbar;
    this.tvLoginName = tvLoginName;
    this.tvLoginName2 = tvLoginName2;
    this.tvLogingName = tvLogingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind always receives the layout's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checks run in field order, so with both content and content2 absent the error names
      // content, and content2 is reported only once content is present.
      id = R.id.content2;
      RelativeLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content_gone;
      LinearLayout contentGone = ViewBindings.findChildViewById(rootView, id);
      if (contentGone == null) {
        break missingId;
      }

      id = R.id.content_gone2;
      LinearLayout contentGone2 = ViewBindings.findChildViewById(rootView, id);
      if (contentGone2 == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv21;
      ImageView ivImage21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage21 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView ivImage22 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage22 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before the three text views are checked, so any exception from
      // IncludeToolbarBinding.bind comes first.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_login_name;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_login_name2;
      TextView tvLoginName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName2 == null) {
        break missingId;
      }

      id = R.id.tv_loging_name;
      TextView tvLogingName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogingName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no field of the new binding is null.
      return new ActivityLoginNameBinding((LinearLayout) rootView, btnSave, content, content2,
          contentGone, contentGone2, etLoginName, ivImage, ivImage2, ivImage21, ivImage22,
          binding_toolbar, tvLoginName, tvLoginName2, tvLogingName);
    }
    // The full resource name is reported, for example "com.fendeza.ddyj:id/iv21".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
