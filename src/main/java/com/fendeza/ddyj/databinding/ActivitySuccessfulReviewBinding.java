/*
 * Binds the views of the activity_successful_review layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_successful_review and passes its root to bind. bind finds every required child
 * by id in a fixed order and builds the holder only after all are found. It throws a
 * NullPointerException naming the first id it cannot find, and the root itself must be a
 * LinearLayout.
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

public final class ActivitySuccessfulReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the binding made from the view with id R.id.toolbar, not that view itself, so toolbar
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView customerServicePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView url;

  private ActivitySuccessfulReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView imageView,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView customerServicePhone,
      @NonNull TextView phone, @NonNull TextView tips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull TextView tips4,
      @NonNull TextView tips5, @NonNull TextView url) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.customerServicePhone = customerServicePhone;
    this.phone = phone;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new layout's own root rather than the
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_successful_review, parent, false);
    // With attachToParent true the parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming that view, skipping
    // the constructor; since lookups run in this order, if both R.id.iv and R.id.tv_url are
    // missing only R.id.iv is reported.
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
      // The toolbar view is wrapped by IncludeToolbarBinding.bind before the remaining lookups
      // continue.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_customer_service_phone;
      TextView customerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.tv_tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySuccessfulReviewBinding((LinearLayout) rootView, contentLayout, imageView,
          toolbarBinding, customerServicePhone, phone, tips, tips1, tips2, tips3, tips4, tips5, url);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message ends in something like id/tv_tips3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
