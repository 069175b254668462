package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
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
 * Typed references to the 46 required views of a layout whose root is a RelativeLayout. The
 * references are fixed after bind, and each field is non-null in any instance that bind returns.
 */
public final class IncludeGoodBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Despite its name, this is a MyLinearLayout container, not an ImageView.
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
   * Despite the tv prefix, this field is an ImageView, matching its lookup type. Code treating it
   * as a TextView would need a cast that fails.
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

  /**
   * This VideoView comes from the xyz.doikki player package, not android.widget. Its API differs
   * from the platform class.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Typed only as View, so anything beyond base View methods requires a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollWebView webView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView commentAvatarView;

  @NonNull
  public final TextView commentContentView;

  @NonNull
  public final MyLinearLayout commentImagesView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentLevelView;

  @NonNull
  public final LinearLayout commentMoreLayout;

  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final TextView commentUserNameView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final LinearLayout couponCardLayout;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final LinearLayout couponInfoLayout;

  @NonNull
  public final TextView couponMoneyView;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView couponRemarkView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final TextView goodRateView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView logisticsView;

  @NonNull
  public final TextView minutesView;

  @NonNull
  public final LinearLayout noCommentLayout;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final LinearLayout playCoverLayout;

  @NonNull
  public final LinearLayout priceInfoLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView secondsView;

  @NonNull
  public final LinearLayout sellerInfoLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final TextView specView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView useScopeView;

  @NonNull
  public final TextView videoDurationView;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Private, so only bind creates instances. Every argument has therefore already passed its null
   * check, which keeps the NonNull annotations on the fields true.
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
      @NonNull Banner bannerView, @NonNull ImageView commentAvatarView,
      @NonNull TextView commentContentView, @NonNull MyLinearLayout commentImagesView,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentLevelView,
      @NonNull LinearLayout commentMoreLayout, @NonNull RatingBar commentRatingBar,
      @NonNull TextView commentUserNameView, @NonNull LinearLayout countdownLayout,
      @NonNull TextView countdownTextView, @NonNull LinearLayout couponCardLayout,
      @NonNull ImageView couponImageView, @NonNull LinearLayout couponInfoLayout,
      @NonNull TextView couponMoneyView, @NonNull RecyclerView couponRecyclerView,
      @NonNull TextView couponRemarkView, @NonNull LinearLayout detailInfoLayout,
      @NonNull TextView goodRateView, @NonNull TextView hoursView, @NonNull TextView logisticsView,
      @NonNull TextView minutesView, @NonNull LinearLayout noCommentLayout,
      @NonNull TextView originalPriceView, @NonNull Button playButton,
      @NonNull LinearLayout playCoverLayout, @NonNull LinearLayout priceInfoLayout,
      @NonNull TextView priceView, @NonNull TextView secondsView,
      @NonNull LinearLayout sellerInfoLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout specLayout, @NonNull TextView specView, @NonNull LinearLayout tabLayout,
      @NonNull TextView titleView, @NonNull TextView useScopeView,
      @NonNull TextView videoDurationView, @NonNull VideoView videoPlayer) {
    // Only stores references. No view is changed, inflated or attached here.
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
    this.bannerView = bannerView;
    this.commentAvatarView = commentAvatarView;
    this.commentContentView = commentContentView;
    this.commentImagesView = commentImagesView;
    this.commentLayout = commentLayout;
    this.commentLevelView = commentLevelView;
    this.commentMoreLayout = commentMoreLayout;
    this.commentRatingBar = commentRatingBar;
    this.commentUserNameView = commentUserNameView;
    this.countdownLayout = countdownLayout;
    this.countdownTextView = countdownTextView;
    this.couponCardLayout = couponCardLayout;
    this.couponImageView = couponImageView;
    this.couponInfoLayout = couponInfoLayout;
    this.couponMoneyView = couponMoneyView;
    this.couponRecyclerView = couponRecyclerView;
    this.couponRemarkView = couponRemarkView;
    this.detailInfoLayout = detailInfoLayout;
    this.goodRateView = goodRateView;
    this.hoursView = hoursView;
    this.logisticsView = logisticsView;
    this.minutesView = minutesView;
    this.noCommentLayout = noCommentLayout;
    this.originalPriceView = originalPriceView;
    this.playButton = playButton;
    this.playCoverLayout = playCoverLayout;
    this.priceInfoLayout = priceInfoLayout;
    this.priceView = priceView;
    this.secondsView = secondsView;
    this.sellerInfoLayout = sellerInfoLayout;
    this.shareLayout = shareLayout;
    this.specLayout = specLayout;
    this.specView = specView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.useScopeView = useScopeView;
    this.videoDurationView = videoDurationView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView, including views nested inside the scroll view,
   * and returns a fully populated binding. It never returns null: a missing child ends in the
   * exception below. Each result is assigned to a typed local, so a view of the wrong class under
   * a matching id fails with ClassCastException at that lookup.
   */
  @NonNull
  public static IncludeGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed resource. Only the
    // first missing view, in the order below, is reported. Moving lookups changes which id a
    // layout with several gaps names.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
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
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.comment_avatar_view;
      ImageView commentAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarView == null) {
        break missingId;
      }

      id = R.id.comment_content_view;
      TextView commentContentView = ViewBindings.findChildViewById(rootView, id);
      if (commentContentView == null) {
        break missingId;
      }

      id = R.id.comment_images_view;
      MyLinearLayout commentImagesView = ViewBindings.findChildViewById(rootView, id);
      if (commentImagesView == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_level_view;
      TextView commentLevelView = ViewBindings.findChildViewById(rootView, id);
      if (commentLevelView == null) {
        break missingId;
      }

      id = R.id.comment_more_layout;
      LinearLayout commentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreLayout == null) {
        break missingId;
      }

      id = R.id.comment_rating_bar;
      RatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.comment_user_name_view;
      TextView commentUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (commentUserNameView == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.coupon_card_layout;
      LinearLayout couponCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCardLayout == null) {
        break missingId;
      }

      id = R.id.coupon_image_view;
      ImageView couponImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.coupon_info_layout;
      LinearLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.coupon_money_view;
      TextView couponMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyView == null) {
        break missingId;
      }

      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_remark_view;
      TextView couponRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (couponRemarkView == null) {
        break missingId;
      }

      id = R.id.detail_info_layout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.good_rate_view;
      TextView goodRateView = ViewBindings.findChildViewById(rootView, id);
      if (goodRateView == null) {
        break missingId;
      }

      id = R.id.hours_view;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.logistics_view;
      TextView logisticsView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      TextView minutesView = ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.no_comment_layout;
      LinearLayout noCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCommentLayout == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_cover_layout;
      LinearLayout playCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (playCoverLayout == null) {
        break missingId;
      }

      id = R.id.price_info_layout;
      LinearLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLayout == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.seconds_view;
      TextView secondsView = ViewBindings.findChildViewById(rootView, id);
      if (secondsView == null) {
        break missingId;
      }

      id = R.id.seller_info_layout;
      LinearLayout sellerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.spec_layout;
      LinearLayout specLayout = ViewBindings.findChildViewById(rootView, id);
      if (specLayout == null) {
        break missingId;
      }

      id = R.id.spec_view;
      TextView specView = ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.use_scope_view;
      TextView useScopeView = ViewBindings.findChildViewById(rootView, id);
      if (useScopeView == null) {
        break missingId;
      }

      id = R.id.video_duration_view;
      TextView videoDurationView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationView == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 46 lookups succeed. A root of any other
      // type passes every lookup and then throws ClassCastException here, not the missing-view
      // error.
      return new IncludeGoodBinding((RelativeLayout) rootView, banner, btnAll, content,
          contentBanner, contentDate, contentMoney, contentPingjia, contentPrice, contentSpec,
          contentStart, contentText, contentType, contentUser, contentYd, imageView, iv, ivPlayVideo,
          ivUserImage, ratingBar, recyclerViewYhq, scrollView, tvContentNo, tvDateHours,
          tvDateMinutes, tvDateSeconds, tvDateTips, tvFavorMoney, tvFreight, tvGoodsName,
          tvGoodsPrice, tvPingjiaContent, tvPriceMoney, tvRate, tvSelectGoodType, tvStatus,
          tvStopPlay, tvTime, tvTips, tvTips2, tvUserName, tvYdTips2, tvYdTips3, tvYhq, videoView,
          viewLine, webView,
          bannerView, commentAvatarView, commentContentView, commentImagesView, commentLayout,
          commentLevelView, commentMoreLayout, commentRatingBar, commentUserNameView,
          countdownLayout, countdownTextView, couponCardLayout, couponImageView, couponInfoLayout,
          couponMoneyView, couponRecyclerView, couponRemarkView, detailInfoLayout, goodRateView,
          hoursView, logisticsView, minutesView, noCommentLayout, originalPriceView, playButton,
          playCoverLayout, priceInfoLayout, priceView, secondsView, sellerInfoLayout, shareLayout,
          specLayout, specView, tabLayout, titleView, useScopeView, videoDurationView, videoPlayer);
    }
    // The id is turned into its resource name only on this failure path. Successful binds never
    // pay for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException whose message carries the resource name, for
    // example one ending in id/banner when the banner is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
