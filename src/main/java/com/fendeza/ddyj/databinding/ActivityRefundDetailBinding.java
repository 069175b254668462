/*
 * Builds a typed handle to the views of the activity_refund_detail layout, so callers need no
 * repeated findViewById calls. Callers either inflate the layout, which hands the new root to
 * bind, or call bind directly on a root that is already inflated. bind resolves twenty-one child
 * ids in a fixed order and wraps the included toolbar in its own binding. It passes everything to
 * the private constructor, so an instance exists only when every view was found. The first id that
 * cannot be found stops the lookups and is named in a NullPointerException.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderLeft;

  @NonNull
  public final TextView btnOrderRight;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentNote;

  @NonNull
  public final MaxRecyclerView recyclerViewProgress;

  /**
   * Holds the binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvKpMoney;

  @NonNull
  public final TextView tvNeedsOn;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSfMoney;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTkType;

  @NonNull
  public final TextView tvTkyy;

  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderLeft,
      @NonNull TextView btnOrderRight, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentNote, @NonNull MaxRecyclerView recyclerViewProgress,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tvKpMoney,
      @NonNull TextView tvNeedsOn, @NonNull TextView tvNo, @NonNull TextView tvNote,
      @NonNull TextView tvPayMoney, @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundType, @NonNull TextView tvService, @NonNull TextView tvSfMoney,
      @NonNull TextView tvStatusContent, @NonNull TextView tvTitleStatus, @NonNull TextView tvTkType,
      @NonNull TextView tvTkyy) {
    this.rootView = rootView;
    this.btnOrderLeft = btnOrderLeft;
    this.btnOrderRight = btnOrderRight;
    this.content = content;
    this.contentNote = contentNote;
    this.recyclerViewProgress = recyclerViewProgress;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvKpMoney = tvKpMoney;
    this.tvNeedsOn = tvNeedsOn;
    this.tvNo = tvNo;
    this.tvNote = tvNote;
    this.tvPayMoney = tvPayMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundType = tvRefundType;
    this.tvService = tvService;
    this.tvSfMoney = tvSfMoney;
    this.tvStatusContent = tvStatusContent;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTkType = tvTkType;
    this.tvTkyy = tvTkyy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no container to produce layout
    // parameters. Use the three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always refused here and done by addView below, so bind sees the same root object either way.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error code after it. A successful pass can only leave through the return at
    // its end.
    missingId: {
      id = R.id.btn_order_left;
      // findChildViewById is generic, so if the view with this id has a different class, this
      // assignment throws ClassCastException instead of breaking out.
      TextView btnOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderLeft == null) {
        break missingId;
      }

      id = R.id.btn_order_right;
      TextView btnOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRight == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_note;
      RelativeLayout contentNote = ViewBindings.findChildViewById(rootView, id);
      if (contentNote == null) {
        break missingId;
      }

      id = R.id.recycler_view_progress;
      MaxRecyclerView recyclerViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because the id marks an included layout, which
      // IncludeToolbarBinding.bind then wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_kp_money;
      TextView tvKpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKpMoney == null) {
        break missingId;
      }

      id = R.id.tv_needsON;
      TextView tvNeedsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedsOn == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refundReason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sf_money;
      TextView tvSfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSfMoney == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_tk_type;
      TextView tvTkType = ViewBindings.findChildViewById(rootView, id);
      if (tvTkType == null) {
        break missingId;
      }

      id = R.id.tv_tkyy;
      TextView tvTkyy = ViewBindings.findChildViewById(rootView, id);
      if (tvTkyy == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, btnOrderLeft, btnOrderRight,
          content, contentNote, recyclerViewProgress, binding_toolbar, tv, tvKpMoney, tvNeedsOn,
          tvNo, tvNote, tvPayMoney, tvRefundMoney, tvRefundReason, tvRefundType, tvService,
          tvSfMoney, tvStatusContent, tvTitleStatus, tvTkType, tvTkyy);
    }
    // Example: if tv_no is absent, the nine earlier views were found but are dropped. id still
    // holds R.id.tv_no, getResourceName gives a name of the form package:id/tv_no, and the message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
