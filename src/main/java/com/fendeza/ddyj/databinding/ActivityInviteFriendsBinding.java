/*
 * Binds the activity_invite_friends layout: every required child view, plus the included toolbar
 * as a nested IncludeToolbarBinding, becomes a final field. inflate creates the view tree and
 * passes its root to bind. bind looks up each id in order and throws as soon as one is missing,
 * naming it, so a binding that is returned always has every field set.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although its id is btn_share, so only TextView members are reachable through
   * it. btnWithdraw, by contrast, is a Button.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrz;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvKtx;

  @NonNull
  public final TextView tvLjtx;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWhy;

  /**
   * Assigns the views bind has already found and null-checked; the constructor is private, so bind
   * is the only way to get an instance.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShare, @NonNull Button btnWithdraw,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvContent, @NonNull TextView tvDrz,
      @NonNull TextView tvGuize, @NonNull TextView tvKtx, @NonNull TextView tvLjtx,
      @NonNull TextView tvMoney, @NonNull TextView tvText, @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnWithdraw = btnWithdraw;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDrz = tvDrz;
    this.tvGuize = tvGuize;
    this.tvKtx = tvKtx;
    this.tvLjtx = tvLjtx;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives back this layout's root, which bind expects. Any parent is used
    // only for layout params at this point.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // The parent is added to by hand, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves id pointing at the missing view, and
   * the lines after the block report it. Views after the missing one are not searched.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and handed to IncludeToolbarBinding.bind, which
      // resolves the included layout's own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If this nested bind throws, the views after it (tv_content through tv_why) are never
      // looked up.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_drz;
      TextView tvDrz = ViewBindings.findChildViewById(rootView, id);
      if (tvDrz == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_ktx;
      TextView tvKtx = ViewBindings.findChildViewById(rootView, id);
      if (tvKtx == null) {
        break missingId;
      }

      id = R.id.tv_ljtx;
      TextView tvLjtx = ViewBindings.findChildViewById(rootView, id);
      if (tvLjtx == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, btnShare, btnWithdraw,
          binding_toolbar, tvContent, tvDrz, tvGuize, tvKtx, tvLjtx, tvMoney, tvText, tvWhy);
    }
    // getResourceName yields the full resource name for id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
