/*
 * Binds the settings screen layout, whose root is a LinearLayout, into final fields for its logout
 * button, row containers, icons, toolbar and value text views. The inflate overloads inflate
 * activity_new_setting and pass the root to bind, which looks up each child by id in a fixed
 * order, wraps the toolbar child in an IncludeToolbarBinding, and calls the private constructor
 * only after every lookup succeeded. The first child not found stops binding with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_login_out, whose name differs from the field, so search the layout by
   * that id.
   */
  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Comes from R.id.content and is a RelativeLayout here; the real-name screen binds the same id
   * name as a FrameLayout, since each binding reads only its own layout.
   */
  @NonNull
  public final RelativeLayout contentBlock;

  /**
   * The eight fields from aboutContent to versionContent come from the ids content_about through
   * content_version with the matching suffix.
   */
  @NonNull
  public final RelativeLayout aboutContent;

  @NonNull
  public final RelativeLayout accountContent;

  @NonNull
  public final RelativeLayout bindCardContent;

  @NonNull
  public final RelativeLayout blacklistContent;

  @NonNull
  public final RelativeLayout cacheContent;

  @NonNull
  public final RelativeLayout distanceContent;

  @NonNull
  public final RelativeLayout loginNameContent;

  @NonNull
  public final RelativeLayout nameContent;

  @NonNull
  public final RelativeLayout versionContent;

  /**
   * ivIcon comes from R.id.iv, and ivIcon3 to ivIcon6 from R.id.iv3 to R.id.iv6.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  /**
   * Nested binding over the included toolbar, built in bind from the R.id.toolbar child instead of
   * being stored as a raw view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * The five TextView fields below map to ids of the same words with a tv_ prefix, such as
   * R.id.tv_cache_size for this one.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUserLoginName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only bind calls this, with all twenty-two views already checked non-null; arguments are
   * matched by position, so any added view must be placed identically here and in the call in
   * bind.
   */
  private ActivityNewSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton logoutButton, @NonNull RelativeLayout contentBlock,
      @NonNull RelativeLayout aboutContent, @NonNull RelativeLayout accountContent,
      @NonNull RelativeLayout bindCardContent, @NonNull RelativeLayout blacklistContent,
      @NonNull RelativeLayout cacheContent, @NonNull RelativeLayout distanceContent,
      @NonNull RelativeLayout loginNameContent, @NonNull RelativeLayout nameContent,
      @NonNull RelativeLayout versionContent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivIcon6, @NonNull IncludeToolbarBinding toolbarBinding,
      @NonNull TextView tvCacheSize, @NonNull TextView tvDistance,
      @NonNull TextView tvUserLoginName, @NonNull TextView tvUserStatus,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.contentBlock = contentBlock;
    this.aboutContent = aboutContent;
    this.accountContent = accountContent;
    this.bindCardContent = bindCardContent;
    this.blacklistContent = blacklistContent;
    this.cacheContent = cacheContent;
    this.distanceContent = distanceContent;
    this.loginNameContent = loginNameContent;
    this.nameContent = nameContent;
    this.versionContent = versionContent;
    this.ivIcon = ivIcon;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.toolbarBinding = toolbarBinding;
    this.tvCacheSize = tvCacheSize;
    this.tvDistance = tvDistance;
    this.tvUserLoginName = tvUserLoginName;
    this.tvUserStatus = tvUserStatus;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so parent only shapes the root's layout params, and attaching
    // is done by addView; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A lookup that finds nothing breaks out of this block, skipping the constructor; the lines
    // after the block therefore run only on failure, with id naming the absent view.
    missingId: {
      id = R.id.btn_login_out;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.content;
      // The variable's type fixes the inferred lookup type, so a child under R.id.content that is
      // not a RelativeLayout throws ClassCastException here rather than returning null.
      RelativeLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      id = R.id.content_about;
      RelativeLayout aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.content_account;
      RelativeLayout accountContent = ViewBindings.findChildViewById(rootView, id);
      if (accountContent == null) {
        break missingId;
      }

      id = R.id.content_bind_card;
      RelativeLayout bindCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bindCardContent == null) {
        break missingId;
      }

      id = R.id.content_blacklist;
      RelativeLayout blacklistContent = ViewBindings.findChildViewById(rootView, id);
      if (blacklistContent == null) {
        break missingId;
      }

      id = R.id.content_cache;
      RelativeLayout cacheContent = ViewBindings.findChildViewById(rootView, id);
      if (cacheContent == null) {
        break missingId;
      }

      id = R.id.content_distance;
      RelativeLayout distanceContent = ViewBindings.findChildViewById(rootView, id);
      if (distanceContent == null) {
        break missingId;
      }

      id = R.id.content_login_name;
      RelativeLayout loginNameContent = ViewBindings.findChildViewById(rootView, id);
      if (loginNameContent == null) {
        break missingId;
      }

      id = R.id.content_name;
      RelativeLayout nameContent = ViewBindings.findChildViewById(rootView, id);
      if (nameContent == null) {
        break missingId;
      }

      id = R.id.content_version;
      RelativeLayout versionContent = ViewBindings.findChildViewById(rootView, id);
      if (versionContent == null) {
        break missingId;
      }

      id = R.id.iv;
      // Icons are looked up in order iv, iv3, iv4, iv5, iv6; when several are absent, only the
      // first one in this order is reported.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_login_name;
      TextView tvUserLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root throws
      // ClassCastException after all lookups have passed.
      return new ActivityNewSettingBinding((LinearLayout) rootView, logoutButton, contentBlock,
          aboutContent, accountContent, bindCardContent, blacklistContent, cacheContent,
          distanceContent, loginNameContent, nameContent, versionContent, ivIcon, ivIcon3, ivIcon4,
          ivIcon5, ivIcon6, toolbarBinding, tvCacheSize, tvDistance, tvUserLoginName, tvUserStatus,
          tvVersionName);
    }
    // getResourceName maps the numeric id to its resource name for the message; example: if
    // tv_distance and tv_version_name are both absent, tv_distance is checked first, so id holds
    // it and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
