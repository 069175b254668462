/*
 * Wraps the real-name screen layout, whose root is a LinearLayout, in an object whose final fields
 * hold each required child view, so callers use fields instead of their own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds every child by id in a fixed
 * order, wraps the toolbar child in its own IncludeToolbarBinding, and calls the private
 * constructor only when every lookup succeeded. If a child is absent, bind throws before any
 * instance exists, so a returned binding never holds a null view.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityNewRealNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_commit; several fields here are named differently from their layout ids,
   * so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final MaterialButton commitButton;

  /**
   * Bound to R.id.content as a FrameLayout; the setting screen binds the same id name as a
   * RelativeLayout, because each binding resolves ids only inside its own inflated layout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout bookContent;

  @NonNull
  public final RelativeLayout nameContent;

  @NonNull
  public final RelativeLayout statusContent;

  @NonNull
  public final EditText userCallEdit;

  @NonNull
  public final ImageView ivImage;

  /**
   * Comes from R.id.user_card_image, while ivImage comes from R.id.iv.
   */
  @NonNull
  public final ImageView ivUserCard;

  @NonNull
  public final TextView tvUserIdCard;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nested binding for the included toolbar, built in bind from the child with R.id.toolbar rather
   * than stored as a raw view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * tvLabel, tvLabel1 and tvLabel3 come from R.id.tv, R.id.tv1 and R.id.tv3.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTipsCard;

  @NonNull
  public final TextView tvTipsImage;

  @NonNull
  public final TextView tvTipsUpload;

  @NonNull
  public final TextView tvTipsUser;

  @NonNull
  public final View viewIdCardMask;

  /**
   * Only bind calls this, after every lookup returned non-null; arguments are passed by position,
   * and this parameter order differs from the lookup order in bind, so both must be edited
   * together when a view is added.
   */
  private ActivityNewRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commitButton, @NonNull FrameLayout contentLayout,
      @NonNull RelativeLayout bookContent, @NonNull RelativeLayout nameContent,
      @NonNull RelativeLayout statusContent, @NonNull EditText userCallEdit,
      @NonNull ImageView ivImage, @NonNull ImageView ivUserCard, @NonNull TextView tvUserIdCard,
      @NonNull TextView tvUserName, @NonNull IncludeToolbarBinding toolbarBinding,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel1, @NonNull TextView tvLabel3,
      @NonNull TextView tvStatus, @NonNull TextView tvTipsCard, @NonNull TextView tvTipsImage,
      @NonNull TextView tvTipsUpload, @NonNull TextView tvTipsUser,
      @NonNull View viewIdCardMask) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contentLayout = contentLayout;
    this.bookContent = bookContent;
    this.nameContent = nameContent;
    this.statusContent = statusContent;
    this.userCallEdit = userCallEdit;
    this.ivImage = ivImage;
    this.ivUserCard = ivUserCard;
    this.tvUserIdCard = tvUserIdCard;
    this.tvUserName = tvUserName;
    this.toolbarBinding = toolbarBinding;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel3 = tvLabel3;
    this.tvStatus = tvStatus;
    this.tvTipsCard = tvTipsCard;
    this.tvTipsImage = tvTipsImage;
    this.tvTipsUpload = tvTipsUpload;
    this.tvTipsUser = tvTipsUser;
    this.viewIdCardMask = viewIdCardMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so inflation can still use parent to build the root's
    // layout params, and attachment is then done by addView; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, so the code
    // after the block runs only on failure, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_commit;
      // The target type is inferred from the variable, so a view of another type under this id
      // throws ClassCastException here instead of yielding null.
      MaterialButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_book;
      RelativeLayout bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.content_name;
      RelativeLayout nameContent = ViewBindings.findChildViewById(rootView, id);
      if (nameContent == null) {
        break missingId;
      }

      id = R.id.content_status;
      RelativeLayout statusContent = ViewBindings.findChildViewById(rootView, id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.et_user_call;
      EditText userCallEdit = ViewBindings.findChildViewById(rootView, id);
      if (userCallEdit == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips_card;
      TextView tvTipsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCard == null) {
        break missingId;
      }

      id = R.id.tv_tips_image;
      TextView tvTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsImage == null) {
        break missingId;
      }

      id = R.id.tv_tips_upload;
      TextView tvTipsUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUpload == null) {
        break missingId;
      }

      id = R.id.tv_tips_user;
      TextView tvTipsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUser == null) {
        break missingId;
      }

      id = R.id.tv_user_idCard;
      TextView tvUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdCard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_card_image;
      ImageView ivUserCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCard == null) {
        break missingId;
      }

      id = R.id.view_id_card_mask;
      View viewIdCardMask = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardMask == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups passed.
      return new ActivityNewRealNameBinding((LinearLayout) rootView, commitButton, contentLayout,
          bookContent, nameContent, statusContent, userCallEdit, ivImage, ivUserCard, tvUserIdCard,
          tvUserName, toolbarBinding, tvLabel, tvLabel1, tvLabel3, tvStatus, tvTipsCard,
          tvTipsImage, tvTipsUpload, tvTipsUser,
          viewIdCardMask);
    }
    // getResourceName turns the numeric id into its full resource name for the message; example:
    // if only R.id.tv_status is absent, the lookups through tv3 succeed, id then holds tv_status,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
