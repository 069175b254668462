/*
 * Gives typed references to the views of the home_ad_dialog2 layout, rooted in a RelativeLayout.
 * Either inflate builds the tree and calls bind. bind finds four required children by id and
 * returns them together, or throws with the resource name of the first one missing.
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

public final class HomeAdDialog2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast throws ClassCastException unless the layout root
   * is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivCloseAd;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ShapeableImageView sysMessageImageIv;

  @NonNull
  public final TextView tvTime;

  private HomeAdDialog2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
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

  /**
   * Uses no parent and no attaching, so the returned root has no parent and layout_ attributes on
   * the layout's root element have nothing to resolve against.
   */
  @NonNull
  public static HomeAdDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ad_dialog2, parent, false);
    // attachToParent true with a null parent throws, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with content and iv_close_ad found but sys_message_image_iv missing, id is
   * R.id.sys_message_image_iv at the break and tv_time is never looked up.
   */
  @NonNull
  public static HomeAdDialog2Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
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

      return new HomeAdDialog2Binding((RelativeLayout) rootView, content, ivCloseAd,
          sysMessageImageIv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
