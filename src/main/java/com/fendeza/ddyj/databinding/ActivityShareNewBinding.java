/*
 * Binds the share-new layout, whose top element is a FrameLayout, to typed fields for its nineteen
 * required children. inflate loads the layout and always hands the result to bind; bind resolves
 * each child by id in a fixed sequence and either builds the binding through the private
 * constructor or throws naming the first id it could not find. None of the children here is
 * optional and none is an included layout, so every field holds a view found directly under the
 * root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityShareNewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match getRoot; bind casts the passed root to this type, so a view tree
   * whose root is another class throws ClassCastException at construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up with the SVGAImageView type; if the view at btn_share is of another class, the
   * assignment in bind fails with a ClassCastException rather than yielding null.
   */
  @NonNull
  public final SVGAImageView btnShare;

  @NonNull
  public final RelativeLayout contentBack;

  @NonNull
  public final RelativeLayout contentBack2;

  @NonNull
  public final LinearLayout contentMoney;

  @NonNull
  public final RelativeLayout contentNum;

  @NonNull
  public final RelativeLayout contentWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvTipsCount;

  /**
   * Stores the views exactly as found and does no lookups or checks of its own, so it relies on
   * bind for non-null arguments.
   */
  private ActivityShareNewBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView btnShare,
      @NonNull RelativeLayout contentBack, @NonNull RelativeLayout contentBack2,
      @NonNull LinearLayout contentMoney, @NonNull RelativeLayout contentNum,
      @NonNull RelativeLayout contentWithdraw, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull ImageView ivBg, @NonNull ImageView ivBg2,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare2, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBtn, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvGuize, @NonNull TextView tvMyMoney, @NonNull TextView tvTipsCount) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.contentBack = contentBack;
    this.contentBack2 = contentBack2;
    this.contentMoney = contentMoney;
    this.contentNum = contentNum;
    this.contentWithdraw = contentWithdraw;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGuize = tvGuize;
    this.tvMyMoney = tvMyMoney;
    this.tvTipsCount = tvTipsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static ActivityShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view instead of the parent, and that
    // root is what bind must receive; a parent, when present, only supplies layout params. Setting
    // attachToParent with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_share_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated from activity_share_new by other code; it only
   * needs every id below present in the tree and a FrameLayout at the root.
   */
  @NonNull
  public static ActivityShareNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_share;
      SVGAImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Pairs such as content_back and content_back2, or iv_bg and iv_bg2, are distinct ids looked
      // up separately, so both members of each pair must be present.
      id = R.id.content_back;
      RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.content_back2;
      RelativeLayout contentBack2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBack2 == null) {
        break missingId;
      }

      id = R.id.content_money;
      LinearLayout contentMoney = ViewBindings.findChildViewById(rootView, id);
      if (contentMoney == null) {
        break missingId;
      }

      id = R.id.content_num;
      RelativeLayout contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      // content_withdraw and tv_count are also resolved by ActivityShareDetailBinding, but each
      // lookup searches only under the root passed here, so the same id in the other layout does
      // not interfere.
      id = R.id.content_withdraw;
      RelativeLayout contentWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (contentWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips_count;
      TextView tvTipsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCount == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter list, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityShareNewBinding((FrameLayout) rootView, btnShare, contentBack,
          contentBack2, contentMoney, contentNum, contentWithdraw, ivBack, ivBack2, ivBg, ivBg2,
          ivShare, ivShare2, scrollView, tvBtn, tvContent, tvCount, tvGuize, tvMyMoney,
          tvTipsCount);
    }
    // The name has the form package:id/entry, for example
    // "com.fendeza.ddyj:id/tv_tips_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the sequence are never checked once one
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
