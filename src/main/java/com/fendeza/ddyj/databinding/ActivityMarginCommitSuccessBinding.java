/*
 * Binds the activity_margin_commit_success layout: a back button, two RelativeLayout containers,
 * an image, the included toolbar and four text views become final fields. The inflate overloads
 * inflate the layout and call bind. bind finds all nine children, binds the toolbar through
 * IncludeToolbarBinding, and builds the object only when none are missing; otherwise it throws.
 * The root must be a LinearLayout for the final cast to succeed.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityMarginCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack2;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout content6;

  /**
   * The field name differs from its id: bind finds this view by R.id.iv, so a missing-view error
   * names iv, not image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCustomerServicePhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so bind is the only way to build one; bind passes only views it has already found.
   */
  private ActivityMarginCommitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack2, @NonNull RelativeLayout content, @NonNull RelativeLayout content6,
      @NonNull ImageView image, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv,
      @NonNull TextView tvCustomerServicePhone, @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.content = content;
    this.content6 = content6;
    this.image = image;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvCustomerServicePhone = tvCustomerServicePhone;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_margin_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginCommitSuccessBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Nine lookups must all succeed to reach the return. The first null breaks out to the throw,
    // with id naming that view.
    missingId: {
      id = R.id.btn_back2;
      Button btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content6;
      RelativeLayout content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      // The ImageView is looked up by R.id.iv and stored in the image field.
      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view is known to be non-null.
      IncludeToolbarBinding bindingToolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_phone;
      TextView tvCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityMarginCommitSuccessBinding((LinearLayout) rootView, btnBack2, content,
          content6, image, bindingToolbar, tv, tvCustomerServicePhone, tvTips, tvTips2);
    }
    // For example, if tv_tips2 is absent, id equals R.id.tv_tips2 here, and the message ends with
    // a name in package:id/tv_tips2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
