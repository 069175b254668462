/*
 * Gives typed references to the views of the activity_settled layout, which include a radio group
 * with two buttons and a RecyclerView. Both inflate overloads inflate that layout and forward the
 * root to bind, which callers can also call on a root inflated elsewhere. bind searches for each
 * required child by id in the same order the fields are declared, stops at the first one it cannot
 * find and throws with that id's resource name. Only when every lookup succeeds does it build the
 * binding. Nothing here sets text, listeners, adapters or visibility; the binding only holds
 * references.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

public final class ActivitySettledBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind obtains it by casting the root it was given, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout contentCertificate;

  @NonNull
  public final RelativeLayout contentStatus;

  @NonNull
  public final RelativeLayout contentTips;

  @NonNull
  public final EditText etUserCall;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseTips;

  /**
   * The group and its two buttons are each found separately below rootView, not through the group,
   * so bind does not check that rbNo and rbYes are children of this group.
   */
  @NonNull
  public final RadioGroup radGroupCheck;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Stored as found; bind attaches no adapter or layout manager, so the caller must set both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvTipsImage;

  @NonNull
  public final TextView tvUserEducation;

  @NonNull
  public final TextView tvUserIdCard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserYear;

  @NonNull
  public final ImageView userCardImage;

  /**
   * Private, so every instance comes from bind after all lookups have returned non-null views; it
   * only stores the references.
   */
  private ActivitySettledBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull FrameLayout content, @NonNull LinearLayout contentCertificate,
      @NonNull RelativeLayout contentStatus, @NonNull RelativeLayout contentTips,
      @NonNull EditText etUserCall, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseTips, @NonNull RadioGroup radGroupCheck, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RecyclerView recyclerView, @NonNull TextView tvSettled,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTips, @NonNull TextView tvTipsImage,
      @NonNull TextView tvUserEducation, @NonNull TextView tvUserIdCard,
      @NonNull TextView tvUserName, @NonNull TextView tvUserYear, @NonNull ImageView userCardImage) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.contentCertificate = contentCertificate;
    this.contentStatus = contentStatus;
    this.contentTips = contentTips;
    this.etUserCall = etUserCall;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivCloseTips = ivCloseTips;
    this.radGroupCheck = radGroupCheck;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.tvSettled = tvSettled;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
    this.tvTipsImage = tvTipsImage;
    this.tvUserEducation = tvUserEducation;
    this.tvUserIdCard = tvUserIdCard;
    this.tvUserName = tvUserName;
    this.tvUserYear = tvUserYear;
    this.userCardImage = userCardImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and keeps no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and the view
    // is added below when asked. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was absent.
    // Example: if iv_close_tips is missing, the eight lookups before it succeed, the ninth returns
    // null and breaks with id equal to R.id.iv_close_tips, and the views from rad_group_check
    // through user_card_image are never searched.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_certificate;
      LinearLayout contentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (contentCertificate == null) {
        break missingId;
      }

      id = R.id.content_status;
      RelativeLayout contentStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentStatus == null) {
        break missingId;
      }

      id = R.id.content_tips;
      RelativeLayout contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.et_user_call;
      EditText etUserCall = ViewBindings.findChildViewById(rootView, id);
      if (etUserCall == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.rad_group_check;
      RadioGroup radGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCheck == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvSettled == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_image;
      TextView tvTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsImage == null) {
        break missingId;
      }

      id = R.id.tv_user_education;
      TextView tvUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEducation == null) {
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

      id = R.id.tv_user_year;
      TextView tvUserYear = ViewBindings.findChildViewById(rootView, id);
      if (tvUserYear == null) {
        break missingId;
      }

      id = R.id.user_card_image;
      ImageView userCardImage = ViewBindings.findChildViewById(rootView, id);
      if (userCardImage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout passes
      // every check above and then fails with ClassCastException.
      return new ActivitySettledBinding((LinearLayout) rootView, btnCommit, content,
          contentCertificate, contentStatus, contentTips, etUserCall, iv, ivBack, ivCloseTips,
          radGroupCheck, rbNo, rbYes, recyclerView, tvSettled, tvStatus, tvStatusTips, tvTipsImage,
          tvUserEducation, tvUserIdCard, tvUserName, tvUserYear, userCardImage);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
