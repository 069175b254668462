/*
 * Gives typed references to the views of the activity_appeal_details layout, including two
 * MaxRecyclerView lists, several text fields and an included toolbar. Callers get an instance
 * through an inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a root they inflated themselves. bind resolves each id in a fixed order. The
 * included toolbar is wrapped in an IncludeToolbarBinding. The first missing id stops the lookups
 * with a NullPointerException that carries its resource name, so no instance exists with a missing
 * view. getRoot exposes the top-level LinearLayout.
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

public final class ActivityAppealDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, assigned in bind through a cast to LinearLayout and handed out
   * by getRoot.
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
  public final RelativeLayout contentBtn;

  @NonNull
  public final RelativeLayout contentNote;

  /**
   * Both lists use MaxRecyclerView instead of a plain RecyclerView, and bind requires that type
   * for the views at these ids.
   */
  @NonNull
  public final MaxRecyclerView recyclerViewImage;

  @NonNull
  public final MaxRecyclerView recyclerViewProgress;

  /**
   * Nested binding built from the included toolbar view, so toolbar children are reached through
   * this object and not as fields here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Bound to R.id.tv; the field name differs from the id.
   */
  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvImage;

  /**
   * Bound to R.id.tv_needsON, whose mixed-case id becomes this camel-case field name.
   */
  @NonNull
  public final TextView tvNeedsOn;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSfMoney;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTkyy;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance; each
   * argument is simply stored.
   */
  private ActivityAppealDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOrderLeft, @NonNull TextView btnOrderRight,
      @NonNull LinearLayout content, @NonNull RelativeLayout contentBtn,
      @NonNull RelativeLayout contentNote, @NonNull MaxRecyclerView recyclerViewImage,
      @NonNull MaxRecyclerView recyclerViewProgress, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvMain, @NonNull TextView tvComplaint, @NonNull TextView tvImage,
      @NonNull TextView tvNeedsOn, @NonNull TextView tvNo, @NonNull TextView tvNote,
      @NonNull TextView tvService, @NonNull TextView tvSfMoney, @NonNull TextView tvStatusContent,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvTkyy) {
    this.rootView = rootView;
    this.btnOrderLeft = btnOrderLeft;
    this.btnOrderRight = btnOrderRight;
    this.content = content;
    this.contentBtn = contentBtn;
    this.contentNote = contentNote;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewProgress = recyclerViewProgress;
    this.toolbar = toolbar;
    this.tvMain = tvMain;
    this.tvComplaint = tvComplaint;
    this.tvImage = tvImage;
    this.tvNeedsOn = tvNeedsOn;
    this.tvNo = tvNo;
    this.tvNote = tvNote;
    this.tvService = tvService;
    this.tvSfMoney = tvSfMoney;
    this.tvStatusContent = tvStatusContent;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTkyy = tvTkyy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here even when a parent is given, so the inflater returns the layout
    // root and not the parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_appeal_details, parent, false);
    if (attachToParent) {
      // Manual attach, done only when requested, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // missing view's id. If btn_order_left is present but btn_order_right is not, the exception
    // names btn_order_right.
    missingId: {
      id = R.id.btn_order_left;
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

      id = R.id.content_btn;
      RelativeLayout contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.content_note;
      RelativeLayout contentNote = ViewBindings.findChildViewById(rootView, id);
      if (contentNote == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      MaxRecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_progress;
      MaxRecyclerView recyclerViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is resolved as a whole view first and then bound by
      // IncludeToolbarBinding.bind, which handles the toolbar's own children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The id is spelled tv_needsON in the layout, and lookups use that exact resource.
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

      id = R.id.tv_tkyy;
      TextView tvTkyy = ViewBindings.findChildViewById(rootView, id);
      if (tvTkyy == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityAppealDetailsBinding((LinearLayout) rootView, btnOrderLeft, btnOrderRight,
          content, contentBtn, contentNote, recyclerViewImage, recyclerViewProgress,
          binding_toolbar, tvMain, tvComplaint, tvImage, tvNeedsOn, tvNo, tvNote, tvService,
          tvSfMoney, tvStatusContent, tvTitleStatus, tvTkyy);
    }
    // Converts the kept numeric id into its package:id/entry resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
