/*
 * Binds the activity_refund layout, which has the most views of these bindings, to typed
 * references. inflate builds the tree and passes its root to bind. bind resolves each required
 * child by id, in the fixed order below, then hands them to the private constructor in that same
 * order. Every view is required: the first id not found ends the lookups, and bind throws
 * NullPointerException naming it. Callers use the public final fields, toolbarBinding for the
 * included toolbar's views, and getRoot for the tree itself.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

/**
 * Nothing here changes after construction, and each field refers to a view inside the tree held by
 * root.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as a MaterialButton, so the layout must use that class at btn_commit, not a plain
   * Button.
   */
  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final RadioButton checkAll;

  @NonNull
  public final RadioButton checkKpNo;

  @NonNull
  public final RadioButton checkKpYes;

  @NonNull
  public final RadioButton checkSection;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentInput;

  @NonNull
  public final RelativeLayout contentKp;

  @NonNull
  public final RelativeLayout contentSelect;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivTips;

  /**
   * RadioGroup fields sit beside the RadioButton fields above; the binding holds each as a
   * separate reference and does not link them.
   */
  @NonNull
  public final RadioGroup radCheck;

  @NonNull
  public final RadioGroup radKp;

  /**
   * Filled from R.id.t.
   */
  @NonNull
  public final TextView tLabel;

  /**
   * The binding of the included toolbar layout, produced by passing the found toolbar view to
   * IncludeToolbarBinding.bind.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  /**
   * Filled from R.id.tv.
   */
  @NonNull
  public final TextView tvMain;

  /**
   * Filled from R.id.tv3.
   */
  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvCanBackMoney;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKp;

  @NonNull
  public final TextView tvRealPayMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Filled from R.id.tvs.
   */
  @NonNull
  public final TextView tvList;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineVisible;

  /**
   * Private, so instances come only from bind; the argument order here must match the argument
   * order in bind's return, or references land in the wrong fields.
   */
  private ActivityRefundBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnCommit,
      @NonNull RadioButton checkAll, @NonNull RadioButton checkKpNo,
      @NonNull RadioButton checkKpYes, @NonNull RadioButton checkSection,
      @NonNull LinearLayout content, @NonNull RelativeLayout contentInput,
      @NonNull RelativeLayout contentKp, @NonNull RelativeLayout contentSelect,
      @NonNull EditText etContent, @NonNull EditText etMoney, @NonNull ImageView ivTips,
      @NonNull RadioGroup radCheck, @NonNull RadioGroup radKp, @NonNull TextView tLabel,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull TextView tvMain,
      @NonNull TextView tvThree, @NonNull TextView tvCanBackMoney, @NonNull TextView tvCount,
      @NonNull TextView tvKp, @NonNull TextView tvRealPayMoney, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvSelected, @NonNull TextView tvSelectedTips, @NonNull TextView tvTips2,
      @NonNull TextView tvList, @NonNull View viewLineVisible) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.checkAll = checkAll;
    this.checkKpNo = checkKpNo;
    this.checkKpYes = checkKpYes;
    this.checkSection = checkSection;
    this.content = content;
    this.contentInput = contentInput;
    this.contentKp = contentKp;
    this.contentSelect = contentSelect;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.ivTips = ivTips;
    this.radCheck = radCheck;
    this.radKp = radKp;
    this.tLabel = tLabel;
    this.toolbarBinding = toolbarBinding;
    this.tvMain = tvMain;
    this.tvThree = tvThree;
    this.tvCanBackMoney = tvCanBackMoney;
    this.tvCount = tvCount;
    this.tvKp = tvKp;
    this.tvRealPayMoney = tvRealPayMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvSelected = tvSelected;
    this.tvSelectedTips = tvSelectedTips;
    this.tvTips2 = tvTips2;
    this.tvList = tvList;
    this.viewLineVisible = viewLineVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent only supplies LayoutParams. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block to the throw, while a full run returns from inside
    // it. Example: if every lookup through rad_kp succeeds but t is absent, id is left as R.id.t
    // and the message names that resource.
    missingId: {
      id = R.id.btn_commit;
      // The result of findChildViewById is cast on assignment, so a view of a different type at
      // this id gives ClassCastException rather than the missing-view error.
      MaterialButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_all;
      RadioButton checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_kp_no;
      RadioButton checkKpNo = ViewBindings.findChildViewById(rootView, id);
      if (checkKpNo == null) {
        break missingId;
      }

      id = R.id.check_kp_yes;
      RadioButton checkKpYes = ViewBindings.findChildViewById(rootView, id);
      if (checkKpYes == null) {
        break missingId;
      }

      id = R.id.check_section;
      RadioButton checkSection = ViewBindings.findChildViewById(rootView, id);
      if (checkSection == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_input;
      RelativeLayout contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_kp;
      RelativeLayout contentKp = ViewBindings.findChildViewById(rootView, id);
      if (contentKp == null) {
        break missingId;
      }

      id = R.id.content_select;
      RelativeLayout contentSelect = ViewBindings.findChildViewById(rootView, id);
      if (contentSelect == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rad_check;
      RadioGroup radCheck = ViewBindings.findChildViewById(rootView, id);
      if (radCheck == null) {
        break missingId;
      }

      id = R.id.rad_kp;
      RadioGroup radKp = ViewBindings.findChildViewById(rootView, id);
      if (radKp == null) {
        break missingId;
      }

      id = R.id.t;
      TextView tLabel = ViewBindings.findChildViewById(rootView, id);
      if (tLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped, so its inner views come through
      // toolbarBinding rather than through fields here.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_can_back_money;
      TextView tvCanBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_kp;
      TextView tvKp = ViewBindings.findChildViewById(rootView, id);
      if (tvKp == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_money;
      TextView tvRealPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_selected_tips;
      TextView tvSelectedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvs;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.view_line_visible;
      // No type narrower than View is needed, so this lookup fails only when the id is absent.
      View viewLineVisible = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVisible == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityRefundBinding((LinearLayout) rootView, btnCommit, checkAll, checkKpNo,
          checkKpYes, checkSection, content, contentInput, contentKp, contentSelect, etContent,
          etMoney, ivTips, radCheck, radKp, tLabel, toolbarBinding, tvMain, tvThree,
          tvCanBackMoney, tvCount, tvKp, tvRealPayMoney, tvRefundMoney, tvSelected,
          tvSelectedTips, tvTips2, tvList, viewLineVisible);
    }
    // This is reached only through a break, so id holds the first lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
