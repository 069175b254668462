/*
 * Binds the views of the activity_under_review layout to typed fields. inflate builds the tree
 * from R.layout.activity_under_review and passes its root to bind. bind looks up nine children in
 * a fixed order, wraps the toolbar as an IncludeToolbarBinding and builds the holder only when all
 * are present. It uses several of the same ids as the successful-review layout, such as content6
 * and tv_tips, but has no phone, tips3 or tips5 views. A missing view yields a
 * NullPointerException naming its id, and a root that is not a LinearLayout yields a
 * ClassCastException.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Bound from R.id.tv_tips4; this layout has no tips3 field, so the numbering skips it.
   */
  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView url;

  private ActivityUnderReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView imageView,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView customerServicePhone,
      @NonNull TextView tips, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextView tips4, @NonNull TextView url) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.customerServicePhone = customerServicePhone;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips4 = tips4;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view, not the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // A null lookup breaks out with id still naming that view, so only the earliest missing one in
    // this order is reported, for example R.id.iv ahead of R.id.tv_url.
    missingId: {
      id = R.id.content6;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is handed to IncludeToolbarBinding.bind and only the resulting
      // binding is kept.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_customer_service_phone;
      TextView customerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new ActivityUnderReviewBinding((LinearLayout) rootView, contentLayout, imageView,
          toolbarBinding, customerServicePhone, tips, tips1, tips2, tips4, url);
    }
    // Converts the numeric id into its resource name so the message reads, for instance, a name
    // ending in id/tv_tips2 instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
