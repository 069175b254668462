/*
 * Wraps the inflated fragment_mall_account layout and exposes each of its required child views as
 * a typed final field, so callers don't repeat findViewById lookups. The static inflate method
 * builds the view tree and hands its root to bind. bind looks up every id in a fixed order, stops
 * at the first one that is absent, and throws with that id's resource name. Only when all ids
 * resolve does it call the private constructor, which stores the references. From then on the
 * binding holds views from a single tree under one NestedScrollView root.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances exist only through bind, which proves every field non-null first, so code holding a
 * binding can use any field without a null check.
 */
public final class FragmentMallAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each view field is assigned once in the constructor and never changes, so a binding keeps
   * pointing at views from the tree it was built from even after that tree is detached.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout buyOftenLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout content2Layout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout waitPayLayout;

  @NonNull
  public final LinearLayout waitReviewLayout;

  @NonNull
  public final LinearLayout waitReceiveLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout ordersLayout;

  @NonNull
  public final LinearLayout afterSaleLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout viewEventLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView discoverNotifyImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView icon2Image;

  @NonNull
  public final ImageView icon5Image;

  @NonNull
  public final LinearLayout productCollectionLayout;

  @NonNull
  public final RelativeLayout discoverNotifyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView browseRecordText;

  @NonNull
  public final TextView browseRecordCountText;

  @NonNull
  public final TextView checkOrderText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView waitPayTipsText;

  @NonNull
  public final TextView waitReviewTipsText;

  @NonNull
  public final TextView pendingSettlementText;

  @NonNull
  public final TextView waitReceiveTipsText;

  @NonNull
  public final TextView goodsCollectionCountText;

  @NonNull
  public final TextView accumulatedWithdrawText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView notifyCountText;

  @NonNull
  public final TextView shareMoneyText;

  @NonNull
  public final TextView reviewingText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView withdrawNowText;

  /**
   * The declared type matters: the lookup result is cast to ShapeableImageView when bind assigns
   * it, so changing the layout element to a plain ImageView would fail at bind with
   * ClassCastException rather than at compile time.
   */
  @NonNull
  public final ShapeableImageView userAvatarImage;

  /**
   * Private so that no instance can skip the null checks in bind; the argument order must match
   * the call in bind position by position, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private FragmentMallAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImage, @NonNull Button loginButton,
      @NonNull LinearLayout buyOftenLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout content2Layout, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout waitPayLayout, @NonNull LinearLayout waitReviewLayout,
      @NonNull LinearLayout waitReceiveLayout, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout serviceLayout, @NonNull RelativeLayout ordersLayout,
      @NonNull LinearLayout afterSaleLayout, @NonNull RelativeLayout addressLayout,
      @NonNull RelativeLayout viewEventLayout, @NonNull FrameLayout contentFrame,
      @NonNull ImageView discoverNotifyImage, @NonNull ImageView iconImage,
      @NonNull ImageView icon2Image, @NonNull ImageView icon5Image,
      @NonNull LinearLayout productCollectionLayout, @NonNull RelativeLayout discoverNotifyLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView browseRecordText,
      @NonNull TextView browseRecordCountText, @NonNull TextView checkOrderText,
      @NonNull TextView collectionText, @NonNull TextView couponText,
      @NonNull TextView couponCountText, @NonNull TextView waitPayTipsText,
      @NonNull TextView waitReviewTipsText, @NonNull TextView pendingSettlementText,
      @NonNull TextView waitReceiveTipsText, @NonNull TextView goodsCollectionCountText,
      @NonNull TextView accumulatedWithdrawText, @NonNull TextView messageText,
      @NonNull TextView notifyCountText, @NonNull TextView shareMoneyText,
      @NonNull TextView reviewingText, @NonNull TextView userNameText,
      @NonNull TextView withdrawNowText, @NonNull ShapeableImageView userAvatarImage) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.backImage = backImage;
    this.loginButton = loginButton;
    this.buyOftenLayout = buyOftenLayout;
    this.contentLayout = contentLayout;
    this.content2Layout = content2Layout;
    this.couponLayout = couponLayout;
    this.waitPayLayout = waitPayLayout;
    this.waitReviewLayout = waitReviewLayout;
    this.waitReceiveLayout = waitReceiveLayout;
    this.infoLayout = infoLayout;
    this.serviceLayout = serviceLayout;
    this.ordersLayout = ordersLayout;
    this.afterSaleLayout = afterSaleLayout;
    this.addressLayout = addressLayout;
    this.viewEventLayout = viewEventLayout;
    this.contentFrame = contentFrame;
    this.discoverNotifyImage = discoverNotifyImage;
    this.iconImage = iconImage;
    this.icon2Image = icon2Image;
    this.icon5Image = icon5Image;
    this.productCollectionLayout = productCollectionLayout;
    this.discoverNotifyLayout = discoverNotifyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.browseRecordText = browseRecordText;
    this.browseRecordCountText = browseRecordCountText;
    this.checkOrderText = checkOrderText;
    this.collectionText = collectionText;
    this.couponText = couponText;
    this.couponCountText = couponCountText;
    this.waitPayTipsText = waitPayTipsText;
    this.waitReviewTipsText = waitReviewTipsText;
    this.pendingSettlementText = pendingSettlementText;
    this.waitReceiveTipsText = waitReceiveTipsText;
    this.goodsCollectionCountText = goodsCollectionCountText;
    this.accumulatedWithdrawText = accumulatedWithdrawText;
    this.messageText = messageText;
    this.notifyCountText = notifyCountText;
    this.shareMoneyText = shareMoneyText;
    this.reviewingText = reviewingText;
    this.userNameText = userNameText;
    this.withdrawNowText = withdrawNowText;
    this.userAvatarImage = userAvatarImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, which is the top of the inflated layout.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMallAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params from it while leaving the decision to attach to the branch below.
    View root = inflater.inflate(R.layout.fragment_mall_account, parent, false);
    // When attaching, the view is added before bind runs; bind only searches below the root, so
    // the outcome is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id below rootView in the order written and fails fast on the first
   * absent one; rootView itself must be a NestedScrollView for the final cast to succeed.
   */
  @NonNull
  public static FragmentMallAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id that was being looked up when a
    // break leaves the block.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the exception code below it.
    missingId: {
      // The id is stored before each lookup so that, if the lookup fails, the error reports
      // exactly this id.
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, and returns null when the id is absent.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      // Returning null would break the guarantee that every field is non-null, so any absent view
      // ends the binding here.
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.buy_often;
      LinearLayout buyOftenLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyOftenLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content2;
      RelativeLayout content2Layout = ViewBindings.findChildViewById(rootView, id);
      if (content2Layout == null) {
        break missingId;
      }

      id = R.id.content_coupon;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.content_daifukuan;
      LinearLayout waitPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitPayLayout == null) {
        break missingId;
      }

      id = R.id.content_daipinjia;
      LinearLayout waitReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitReviewLayout == null) {
        break missingId;
      }

      id = R.id.content_daishouhuo;
      LinearLayout waitReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveLayout == null) {
        break missingId;
      }

      id = R.id.content_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.content_kefu;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.content_orders;
      RelativeLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.content_shouhou;
      LinearLayout afterSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleLayout == null) {
        break missingId;
      }

      id = R.id.content_shouhuo_dizhi;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.content_view_event;
      RelativeLayout viewEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEventLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.id_discover_notify;
      ImageView discoverNotifyImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverNotifyImage == null) {
        break missingId;
      }

      // Because the checks run in order, when several ids are missing only the earliest one in
      // this sequence, back first, is ever reported.
      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView icon2Image = ViewBindings.findChildViewById(rootView, id);
      if (icon2Image == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView icon5Image = ViewBindings.findChildViewById(rootView, id);
      if (icon5Image == null) {
        break missingId;
      }

      id = R.id.product_collection;
      LinearLayout productCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productCollectionLayout == null) {
        break missingId;
      }

      id = R.id.rl_discover_notify;
      RelativeLayout discoverNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverNotifyLayout == null) {
        break missingId;
      }

      // Each found view is cast to the local variable's type at this assignment; a view with this
      // id but another class throws ClassCastException instead of taking the missing-id path.
      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_browseRecord;
      TextView browseRecordText = ViewBindings.findChildViewById(rootView, id);
      if (browseRecordText == null) {
        break missingId;
      }

      id = R.id.tv_browseRecord_num;
      TextView browseRecordCountText = ViewBindings.findChildViewById(rootView, id);
      if (browseRecordCountText == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView checkOrderText = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderText == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      id = R.id.tv_dfk_tips;
      TextView waitPayTipsText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTipsText == null) {
        break missingId;
      }

      id = R.id.tv_dpj_tips;
      TextView waitReviewTipsText = ViewBindings.findChildViewById(rootView, id);
      if (waitReviewTipsText == null) {
        break missingId;
      }

      id = R.id.tv_drz;
      TextView pendingSettlementText = ViewBindings.findChildViewById(rootView, id);
      if (pendingSettlementText == null) {
        break missingId;
      }

      id = R.id.tv_dsh_tips;
      TextView waitReceiveTipsText = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveTipsText == null) {
        break missingId;
      }

      id = R.id.tv_goods_collection_num;
      TextView goodsCollectionCountText = ViewBindings.findChildViewById(rootView, id);
      if (goodsCollectionCountText == null) {
        break missingId;
      }

      id = R.id.tv_ljtx;
      TextView accumulatedWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedWithdrawText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      TextView notifyCountText = ViewBindings.findChildViewById(rootView, id);
      if (notifyCountText == null) {
        break missingId;
      }

      id = R.id.tv_share_money;
      TextView shareMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (shareMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_shz;
      TextView reviewingText = ViewBindings.findChildViewById(rootView, id);
      if (reviewingText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      TextView withdrawNowText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNowText == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor call below means all forty-three child
      // views were found.
      id = R.id.user_circleImage;
      ShapeableImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      // Only reached when no break fired; the cast assumes the layout's root element is a
      // NestedScrollView.
      return new FragmentMallAccountBinding((NestedScrollView) rootView, backImage, loginButton,
          buyOftenLayout, contentLayout, content2Layout, couponLayout, waitPayLayout,
          waitReviewLayout, waitReceiveLayout, infoLayout, serviceLayout, ordersLayout,
          afterSaleLayout, addressLayout, viewEventLayout, contentFrame, discoverNotifyImage,
          iconImage, icon2Image, icon5Image, productCollectionLayout, discoverNotifyLayout,
          titleText, subtitleText, browseRecordText, browseRecordCountText, checkOrderText,
          collectionText, couponText, couponCountText, waitPayTipsText, waitReviewTipsText,
          pendingSettlementText, waitReceiveTipsText, goodsCollectionCountText,
          accumulatedWithdrawText, messageText, notifyCountText, shareMoneyText, reviewingText,
          userNameText, withdrawNowText, userAvatarImage);
    }
    // getResourceName yields the "package:type/entry" form. For example, a missing R.id.back
    // produces "Missing required view with ID: com.fendeza.ddyj:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and neither inflate nor bind catches it, so it reaches whoever
    // asked for the binding; the local variable shares its name with the block label, which Java
    // allows because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
