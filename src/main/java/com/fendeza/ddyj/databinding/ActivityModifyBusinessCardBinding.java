/*
 * Gives typed access to the views of the activity_modify_business_card layout, a LinearLayout root
 * holding buttons, layouts, text, images, a Material ShapeableImageView and an included toolbar.
 * Callers reach bind either through the inflate overloads or directly. Bind checks twenty-five ids
 * in one fixed sequence, turns the toolbar include into a nested binding, and throws as soon as
 * one id has no view. The finished object exposes every found view through public final fields
 * tied to that one hierarchy.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every instance comes from bind, so each public field is guaranteed non-null for as long as the
 * object exists.
 */
public final class ActivityModifyBusinessCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout contentCommitted;

  @NonNull
  public final RelativeLayout contentGoodWork;

  @NonNull
  public final RelativeLayout contentIdcardVerify;

  @NonNull
  public final RelativeLayout contentSetting;

  @NonNull
  public final RelativeLayout contentWork;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint5;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  /**
   * A nested binding built in bind from the view under id toolbar, rather than the raw included
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUserLocAddress;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkCommitted;

  @NonNull
  public final TextView tvWorkGood;

  /**
   * Declared as Material Components' ShapeableImageView, so the layout must use that class under
   * user_icon, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userIcon;

  /**
   * Many parameters share the types TextView, ImageView or RelativeLayout, so the argument order
   * in bind must match this list exactly; a swapped pair would still compile but bind the wrong
   * views.
   */
  private ActivityModifyBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout contentCommitted, @NonNull RelativeLayout contentGoodWork,
      @NonNull RelativeLayout contentIdcardVerify, @NonNull RelativeLayout contentSetting,
      @NonNull RelativeLayout contentWork, @NonNull EditText etContent, @NonNull TextView hint,
      @NonNull TextView hint2, @NonNull TextView hint3, @NonNull TextView hint5, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvUserLocAddress, @NonNull TextView tvUserStatus, @NonNull TextView tvWork,
      @NonNull TextView tvWorkCommitted, @NonNull TextView tvWorkGood,
      @NonNull ShapeableImageView userIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentCommitted = contentCommitted;
    this.contentGoodWork = contentGoodWork;
    this.contentIdcardVerify = contentIdcardVerify;
    this.contentSetting = contentSetting;
    this.contentWork = contentWork;
    this.etContent = etContent;
    this.hint = hint;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint5 = hint5;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvUserLocAddress = tvUserLocAddress;
    this.tvUserStatus = tvUserStatus;
    this.tvWork = tvWork;
    this.tvWorkCommitted = tvWorkCommitted;
    this.tvWorkGood = tvWorkGood;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_modify_business_card, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBusinessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The label gives every failed lookup a single exit to the error path; success returns from
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.btn_save;
      // The first lookup in a fixed chain of twenty-five, so a layout missing several views
      // reports only the earliest one in this order.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_committed;
      RelativeLayout contentCommitted = ViewBindings.findChildViewById(rootView, id);
      if (contentCommitted == null) {
        break missingId;
      }

      id = R.id.content_good_work;
      RelativeLayout contentGoodWork = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodWork == null) {
        break missingId;
      }

      id = R.id.content_idcardVerify;
      RelativeLayout contentIdcardVerify = ViewBindings.findChildViewById(rootView, id);
      if (contentIdcardVerify == null) {
        break missingId;
      }

      id = R.id.content_setting;
      RelativeLayout contentSetting = ViewBindings.findChildViewById(rootView, id);
      if (contentSetting == null) {
        break missingId;
      }

      id = R.id.content_work;
      RelativeLayout contentWork = ViewBindings.findChildViewById(rootView, id);
      if (contentWork == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint5;
      TextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the include's existence is checked here; it is fetched as a plain View and handed on
      // unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created mid-chain, so if one of the later text or icon lookups fails, this nested binding
      // is thrown away with the other partial results.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_user_loc_address;
      TextView tvUserLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_committed;
      TextView tvWorkCommitted = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCommitted == null) {
        break missingId;
      }

      id = R.id.tv_work_good;
      TextView tvWorkGood = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkGood == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The last check; only once it passes are all twenty-five views known to be present.
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Narrows the root to LinearLayout, so a layout with any other root type throws
      // ClassCastException here despite all lookups succeeding.
      return new ActivityModifyBusinessCardBinding((LinearLayout) rootView, btnSave,
          contentCommitted, contentGoodWork, contentIdcardVerify, contentSetting, contentWork,
          etContent, hint, hint2, hint3, hint5, iv, iv2, iv3, iv4, iv5, iv6, binding_toolbar,
          tvCount, tvUserLocAddress, tvUserStatus, tvWork, tvWorkCommitted, tvWorkGood, userIcon);
    }
    // id holds the id that broke out of the block. For example, with tv_work missing, the lookups
    // up to tv_user_status pass and id is R.id.tv_work, which becomes a name of the form
    // package:id/tv_work.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by name through a NullPointerException instead of returning an
    // incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
