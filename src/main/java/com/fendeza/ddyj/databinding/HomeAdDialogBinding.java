/*
 * Binds the home_ad_dialog layout: a RelativeLayout root holding a FrameLayout, a close ImageView,
 * a ShapeableImageView and a TextView, exposed as final fields. Callers either go through inflate,
 * which builds the view tree and hands its root to bind, or pass an already inflated root straight
 * to bind. bind resolves each child by id and throws if any is absent, so every field of a
 * constructed binding is non-null.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeAdDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ShapeableImageView sysMessageImageIv;

  @NonNull
  public final TextView tvTime;

  private HomeAdDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivCloseAd, @NonNull ShapeableImageView sysMessageImageIv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivCloseAd = ivCloseAd;
    this.sysMessageImageIv = sysMessageImageIv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind works on the detached root. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the first view not found,
    // checked in the order content, iv_close_ad, sys_message_image_iv, tv_time.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.sys_message_image_iv;
      ShapeableImageView sysMessageImageIv = ViewBindings.findChildViewById(rootView, id);
      if (sysMessageImageIv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown here.
      return new HomeAdDialogBinding((RelativeLayout) rootView, content, ivCloseAd,
          sysMessageImageIv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
