/*
 * Holds typed references to the views of the activity_integral layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and stops at the first one that is missing. Once built, the object exposes
 * the root through getRoot and each child through a final field. The root must be a LinearLayout,
 * since bind casts it.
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

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null, since bind refuses to build the object when any lookup fails.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out through getRoot; it is the same view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final RelativeLayout contentRecharge;

  @NonNull
  public final RelativeLayout contentRecording;

  @NonNull
  public final RelativeLayout contentShare;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeSeeNumTip;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeContent;

  @NonNull
  public final TextView tvRechargeInfo;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareScoreTip;

  /**
   * Only stores views that were already found; no lookup or check happens here. The caller must
   * pass them all non-null and in this parameter order.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout contentBack, @NonNull RelativeLayout contentRecharge,
      @NonNull RelativeLayout contentRecording, @NonNull RelativeLayout contentShare,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCount, @NonNull TextView tvFreeSeeNumTip, @NonNull TextView tvHead,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeContent,
      @NonNull TextView tvRechargeInfo, @NonNull TextView tvRecording,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareScoreTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentBack = contentBack;
    this.contentRecharge = contentRecharge;
    this.contentRecording = contentRecording;
    this.contentShare = contentShare;
    this.iv = iv;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvFreeSeeNumTip = tvFreeSeeNumTip;
    this.tvHead = tvHead;
    this.tvRecharge = tvRecharge;
    this.tvRechargeContent = tvRechargeContent;
    this.tvRechargeInfo = tvRechargeInfo;
    this.tvRecording = tvRecording;
    this.tvShareContent = tvShareContent;
    this.tvShareScoreTip = tvShareScoreTip;
  }

  /**
   * Returns the view that bind received, not a new inflation, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root. A parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and returns a filled binding, or throws on the first id
   * with no matching descendant; later ids are then not checked. Example: if tv_head is absent but
   * all earlier views exist, id holds R.id.tv_head at the break and the message names that
   * resource.
   */
  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // has it, which the check below catches.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.content_recharge;
      RelativeLayout contentRecharge = ViewBindings.findChildViewById(rootView, id);
      if (contentRecharge == null) {
        break missingId;
      }

      id = R.id.content_recording;
      RelativeLayout contentRecording = ViewBindings.findChildViewById(rootView, id);
      if (contentRecording == null) {
        break missingId;
      }

      id = R.id.content_share;
      RelativeLayout contentShare = ViewBindings.findChildViewById(rootView, id);
      if (contentShare == null) {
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

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_freeSeeNumTip;
      TextView tvFreeSeeNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSeeNumTip == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_content;
      TextView tvRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_info;
      TextView tvRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInfo == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_shareScoreTip;
      TextView tvShareScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScoreTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityIntegralBinding((LinearLayout) rootView, btnBack, contentBack,
          contentRecharge, contentRecording, contentShare, iv, iv2, tv2, tv3, tvCount,
          tvFreeSeeNumTip, tvHead, tvRecharge, tvRechargeContent, tvRechargeInfo, tvRecording,
          tvShareContent, tvShareScoreTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. id
    // still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
