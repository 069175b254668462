/*
 * Binds a fixed set of views from an inflated layout whose root is a RelativeLayout to typed
 * public fields. The static bind method looks each view up by resource id in a fixed order. It
 * stops at the first one not found and throws a NullPointerException that names its resource. When
 * all are found it passes them, with the root, to the private constructor. The resulting object
 * only stores references, so callers must inflate the layout themselves, call bind, and then get
 * back from getRoot the same root they passed in.
 */
package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.fendeza.ddyj.view.NoScrollWebView;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Instances are immutable holders: each field is final and assigned once in the constructor, and
 * the constructor is private, so bind is the only way shown to create one.
 */
public final class IncludeGoodBinding implements ViewBinding {

  /**
   * Kept private and typed as RelativeLayout; it is the same object bind received, exposed through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First in field, parameter and lookup order; the order has no runtime effect except in bind,
   * where it decides which missing id is reported first.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout contentBanner;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final RelativeLayout contentMoney;

  @NonNull
  public final RelativeLayout contentPingjia;

  @NonNull
  public final RelativeLayout contentPrice;

  @NonNull
  public final LinearLayout contentSpec;

  @NonNull
  public final FrameLayout contentStart;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final RelativeLayout contentType;

  @NonNull
  public final LinearLayout contentUser;

  @NonNull
  public final RelativeLayout contentYd;

  /**
   * Typed as the custom MyLinearLayout, a container type rather than ImageView; the cast at
   * assignment in bind requires the view with id image_view to be that class or a subclass.
   */
  @NonNull
  public final MyLinearLayout imageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaxRecyclerView recyclerViewYhq;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContentNo;

  @NonNull
  public final TextView tvDateHours;

  @NonNull
  public final TextView tvDateMinutes;

  @NonNull
  public final TextView tvDateSeconds;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvFavorMoney;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPingjiaContent;

  @NonNull
  public final TextView tvPriceMoney;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSelectGoodType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed ImageView, unlike the TextView fields around it; bind casts the view with id
   * tv_stop_play to ImageView, so the layout element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvStopPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYdTips2;

  @NonNull
  public final TextView tvYdTips3;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final VideoView videoView;

  /**
   * Typed as plain View, so a view of any class with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Declared last to match the last constructor parameter and the last lookup in bind.
   */
  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Takes every view positionally, and many parameters share the type TextView, so swapping two
   * arguments in the call from bind would compile and silently bind the wrong widgets. Adding a
   * view means adding a field, a parameter here, an assignment, a lookup in bind and an argument
   * in the same position.
   */
  private IncludeGoodBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout btnAll, @NonNull RelativeLayout content,
      @NonNull FrameLayout contentBanner, @NonNull RelativeLayout contentDate,
      @NonNull RelativeLayout contentMoney, @NonNull RelativeLayout contentPingjia,
      @NonNull RelativeLayout contentPrice, @NonNull LinearLayout contentSpec,
      @NonNull FrameLayout contentStart, @NonNull LinearLayout contentText,
      @NonNull RelativeLayout contentType, @NonNull LinearLayout contentUser,
      @NonNull RelativeLayout contentYd, @NonNull MyLinearLayout imageView, @NonNull ImageView iv,
      @NonNull ImageView ivPlayVideo, @NonNull ShapeableImageView ivUserImage,
      @NonNull RatingBar ratingBar, @NonNull MaxRecyclerView recyclerViewYhq,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContentNo,
      @NonNull TextView tvDateHours, @NonNull TextView tvDateMinutes,
      @NonNull TextView tvDateSeconds, @NonNull TextView tvDateTips, @NonNull TextView tvFavorMoney,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvPingjiaContent, @NonNull TextView tvPriceMoney, @NonNull TextView tvRate,
      @NonNull TextView tvSelectGoodType, @NonNull TextView tvStatus,
      @NonNull ImageView tvStopPlay, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvUserName, @NonNull TextView tvYdTips2,
      @NonNull TextView tvYdTips3, @NonNull TextView tvYhq, @NonNull VideoView videoView,
      @NonNull View viewLine, @NonNull NoScrollWebView webView,
      @NonNull LinearLayout shareLayout) {
    // Plain reference copies with no checks; the @NonNull contract holds because bind reaches this
    // constructor only after every lookup returned non-null.
    this.rootView = rootView;
    this.banner = banner;
    this.btnAll = btnAll;
    this.content = content;
    this.contentBanner = contentBanner;
    this.contentDate = contentDate;
    this.contentMoney = contentMoney;
    this.contentPingjia = contentPingjia;
    this.contentPrice = contentPrice;
    this.contentSpec = contentSpec;
    this.contentStart = contentStart;
    this.contentText = contentText;
    this.contentType = contentType;
    this.contentUser = contentUser;
    this.contentYd = contentYd;
    this.imageView = imageView;
    this.iv = iv;
    this.ivPlayVideo = ivPlayVideo;
    this.ivUserImage = ivUserImage;
    this.ratingBar = ratingBar;
    this.recyclerViewYhq = recyclerViewYhq;
    this.scrollView = scrollView;
    this.tvContentNo = tvContentNo;
    this.tvDateHours = tvDateHours;
    this.tvDateMinutes = tvDateMinutes;
    this.tvDateSeconds = tvDateSeconds;
    this.tvDateTips = tvDateTips;
    this.tvFavorMoney = tvFavorMoney;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPingjiaContent = tvPingjiaContent;
    this.tvPriceMoney = tvPriceMoney;
    this.tvRate = tvRate;
    this.tvSelectGoodType = tvSelectGoodType;
    this.tvStatus = tvStatus;
    this.tvStopPlay = tvStopPlay;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUserName = tvUserName;
    this.tvYdTips2 = tvYdTips2;
    this.tvYdTips3 = tvYdTips3;
    this.tvYhq = tvYhq;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.webView = webView;
    this.shareLayout = shareLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast once in bind; repeated calls return that same object.
    return rootView;
  }

  /**
   * Precondition: rootView must already be inflated from the matching layout, since bind inflates
   * nothing. Each ViewBindings.findChildViewById call returns null when no view has the id. The
   * generic result is cast to the declared variable type at assignment, so a view found with the
   * right id but an incompatible class throws ClassCastException there instead of reaching the
   * missing-view path.
   */
  @NonNull
  public static IncludeGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block used as a single failure exit: any break leaves with id still set to the view
    // that was not found. The throw below is reached only by such a break, because the success
    // path returns from inside. The label and the String variable after the block share a name
    // without conflict, since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.banner;
      // Because findChildViewById skips rootView itself, none of these ids may belong to the root;
      // the root is taken only through the cast at the end.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      // If this lookup fails, id already holds R.id.btn_all, so the exception names btn_all even
      // though banner above succeeded; no view after this point is looked up.
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_banner;
      FrameLayout contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_money;
      RelativeLayout contentMoney = ViewBindings.findChildViewById(rootView, id);
      if (contentMoney == null) {
        break missingId;
      }

      id = R.id.content_pingjia;
      RelativeLayout contentPingjia = ViewBindings.findChildViewById(rootView, id);
      if (contentPingjia == null) {
        break missingId;
      }

      id = R.id.content_price;
      RelativeLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_spec;
      LinearLayout contentSpec = ViewBindings.findChildViewById(rootView, id);
      if (contentSpec == null) {
        break missingId;
      }

      id = R.id.content_start;
      FrameLayout contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.content_text;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_type;
      RelativeLayout contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.content_user;
      LinearLayout contentUser = ViewBindings.findChildViewById(rootView, id);
      if (contentUser == null) {
        break missingId;
      }

      id = R.id.content_yd;
      RelativeLayout contentYd = ViewBindings.findChildViewById(rootView, id);
      if (contentYd == null) {
        break missingId;
      }

      id = R.id.image_view;
      MyLinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      // Expects Material's ShapeableImageView; a plain ImageView with this id would throw
      // ClassCastException rather than count as missing.
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_yhq;
      MaxRecyclerView recyclerViewYhq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYhq == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_no;
      TextView tvContentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNo == null) {
        break missingId;
      }

      id = R.id.tv_date_hours;
      TextView tvDateHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHours == null) {
        break missingId;
      }

      id = R.id.tv_date_minutes;
      TextView tvDateMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMinutes == null) {
        break missingId;
      }

      id = R.id.tv_date_seconds;
      TextView tvDateSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSeconds == null) {
        break missingId;
      }

      id = R.id.tv_date_tips;
      TextView tvDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTips == null) {
        break missingId;
      }

      id = R.id.tv_favor_money;
      TextView tvFavorMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorMoney == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pingjia_content;
      TextView tvPingjiaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjiaContent == null) {
        break missingId;
      }

      id = R.id.tv_price_money;
      TextView tvPriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMoney == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_select_good_type;
      TextView tvSelectGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoodType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop_play;
      ImageView tvStopPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yd_tips2;
      TextView tvYdTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYdTips2 == null) {
        break missingId;
      }

      id = R.id.tv_yd_tips3;
      TextView tvYdTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYdTips3 == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.videoView;
      // VideoView here is the player class from the imported xyz.doikki package, not
      // android.widget.VideoView, so a platform VideoView with this id fails the cast.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView;
      // NoScrollWebView is a project class; the found view must be that type or a subclass for the
      // cast to succeed.
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      // Last lookup; once it passes, every local used in the constructor call below is known to be
      // non-null.
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 47 lookups succeed. A root of any other
      // type passes every lookup and then throws ClassCastException here, not the missing-view
      // error.
      return new IncludeGoodBinding((RelativeLayout) rootView, banner, btnAll, content,
          contentBanner, contentDate, contentMoney, contentPingjia, contentPrice, contentSpec,
          contentStart, contentText, contentType, contentUser, contentYd, imageView, iv, ivPlayVideo,
          ivUserImage, ratingBar, recyclerViewYhq, scrollView, tvContentNo, tvDateHours,
          tvDateMinutes, tvDateSeconds, tvDateTips, tvFavorMoney, tvFreight, tvGoodsName,
          tvGoodsPrice, tvPingjiaContent, tvPriceMoney, tvRate, tvSelectGoodType, tvStatus,
          tvStopPlay, tvTime, tvTips, tvTips2, tvUserName, tvYdTips2, tvYdTips3, tvYhq, videoView,
          viewLine, webView, shareLayout);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource name
    // in package:type/entry form, so the message shows a readable name, such as one ending in
    // id/btn_all, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with that name appended; callers that want to
    // handle a layout lacking a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
