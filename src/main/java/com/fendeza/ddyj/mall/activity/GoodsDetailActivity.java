/*
 * Shows one mall product's detail screen, starting from the goods id in the launching Intent.
 * Replies to the detail, cart, favorite and coupon requests come back through mHandler into
 * handleMsg, which sends each by message code to the matching setData overload or to a cart or
 * favorite update. The product reply fills the banner, video, description web page, freight,
 * comments and favorite state, then requests usable coupons; the coupon reply redraws the
 * discounted price, countdown and coupon grid. Choosing a spec goes out as a sticky
 * GoodsSpecModelEvent to DialogSelectParameterActivity and comes back as a sticky
 * GoodsSpecSelectEvent in onEvent, which overwrites the SKU state and requests coupons again.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGoodsDetailBinding;
import com.fendeza.ddyj.event.GoodsSpecModelEvent;
import com.fendeza.ddyj.event.GoodsSpecSelectEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.adapter.CouponAdapter;
import com.fendeza.ddyj.mall.categories.model.CouponEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsDetailsEntry;
import com.fendeza.ddyj.mall.categories.model.MallAddShoppingEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.youth.banner.BannerConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.ChatService;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.NetworkChecker;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import executor.ThreadPoolManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * 商城的商品详情
 */
public class GoodsDetailActivity extends BaseActivity {
    // 接收传递过来的商品ID
    private String mGoodsId;
    /**
     * Name, image and brand feed setShareUMmi; setData(GoodsDetailsEntry) sets them first, and
     * each spec event replaces them.
     */
    private String mGoodsName;
    private String mImageUrl;
    private String mBrand;
    /**
     * SKU status string from the product reply; "-2" and "-3" show the status banner and make the
     * spec, cart and buy clicks toast instead of opening the selector. While it is still null,
     * both equals checks are false.
     */
    private String mStatus;
    /**
     * Null until the product reply arrives; the spec, cart and buy clicks return silently while it
     * is null, so the selector can't open before there is a SKU list to send it.
     */
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> mMallProductSkuList = null;

    /**
     * Cart count for the badge, written by the product reply, the cart reply and each spec event;
     * the badge is only made visible when the count is above 0 and is never hidden again here.
     */
    private long mNum = 0;
    /**
     * Quantity, starting at 1; raised to the SKU's initial sale number when that is above 0 and
     * replaced by each spec event. It is compared with the free-freight threshold: a threshold of
     * 3 gives free freight at quantity 3 but charges the fee at quantity 2.
     */
    private int GoodsNum = 1;
    /**
     * When non-empty the play control is shown and getVideoDuring reads its length on a worker
     * thread.
     */
    private String mVideoUrl;

    /**
     * Set from the product reply and flipped by replies 316 and 317; the favorite click sends the
     * cancel request when true and the add request when false.
     */
    private boolean mCollection; // 收藏标记

    /**
     * Together with mProductSkuId and mPrice these are sent with every coupon request and passed
     * to the coupon dialog.
     */
    private String mProdid;
    private String mCategoryId;

    /**
     * SKU id used for favorites and coupons; taken from the product reply, then from each spec
     * event.
     */
    private String mProductSkuId;
    /**
     * Unit price before any coupon; the discounted price shown is mPrice minus mFullMoney, e.g. 99
     * − 10 = 89.
     */
    private double mPrice;

    /**
     * Screen width in pixels, read in initData, used as the share sheet's minimum width so the
     * sheet spans the screen.
     */
    private Display display;
    private int mWidth;

    /**
     * Zero when the last coupon list was empty, so the spec event then shows the full price as the
     * discounted price too.
     */
    private double mFullMoney; // 满减金额

    /**
     * Data of the coupon grid: cleared on each coupon reply and refilled with at most the first
     * two coupons.
     */
    private List<CouponEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * A fee of 0 or less always shows free freight, whatever the quantity.
     */
    private double mLogisticsFee; // 运费

    /**
     * Product id passed to the evaluation screen; read from the same getter as mProdid.
     */
    private String mMallProductId; // 该商品的SPU

    /**
     * Created only when the first coupon has remaining seconds; cancelled and cleared in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Sent as firstId with every spec model event; set from the SKU id of the product reply and
     * then from each spec event.
     */
    private String mGoodsFirstId; // 带回参数：该商品ID

    /**
     * Null until setShareUMmi first runs; the share click does nothing until then.
     */
    private UMMin mUmMin = null;

    /**
     * Empty while the last coupon list for the current SKU had no entry.
     */
    private String mCouponId = ""; // 优惠券ID

    /**
     * Assigned in createViewBinding; every view access in this class goes through it.
     */
    private ActivityGoodsDetailBinding binding;

    /**
     * 友盟分享回调
     */
    private UMShareListener mShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    /**
     * Reads a remote video's duration metadata, in milliseconds as a string, sending a fixed
     * User-Agent header with the request. Any exception while setting the source or extracting
     * gives null. It works over the network and blocks, so setData(GoodsDetailsEntry) calls it
     * only from the thread pool. The retriever is released in finally on every path.
     */
    public static String getVideoDuring(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (url != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                media.setDataSource(url, headers);
            }
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release declares IOException, so it must be caught; such a failure is rethrown
                // unchecked.
                media.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Sets up the banner with a number indicator on the right and a 4 second interval, then starts
     * it. It is called once from the product reply and again from each spec event whose list is
     * non-empty, and each call installs the new list and click listener.
     */
    private void initBanner(List<String> banner_list) {
        // 设置banner样式
        binding.good.banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        // 设置指示器的位置 小点点，左中右
        binding.good.banner.setIndicatorGravity(BannerConfig.RIGHT);
        // 设置图片加载器
        binding.good.banner.setImageLoader(new GlideBannerImageLoader());
        // 设置图片集合
        binding.good.banner.setImages(banner_list);
        // 设置轮播时间
        binding.good.banner.setDelayTime(4000);
        // 设置点击监听
        binding.good.banner.setOnBannerListener((position) -> {
            // The listener captures banner_list, so the viewer gets the whole list from the latest
            // initBanner call plus the tapped index.
            Bean bean = new Bean();
            bean.setPhoto(banner_list);
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("currentPosition", position);
            intent.putExtra("photo", bean);
            startActivity(intent);
            // Replaces the default activity transition with a fade for opening the viewer.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        binding.good.banner.start();
    }

    /**
     * The guard prevents a second registration, which EventBus would refuse. Because onEvent is a
     * sticky subscriber, a GoodsSpecSelectEvent that EventBus still holds is delivered to it as
     * soon as registration happens.
     */
    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Configures the WebView that shows the product's HTML description: script on, file access
     * off, wide viewport with overview mode, zoom without built-in controls, mixed content
     * allowed. It must run before the product reply loads the content.
     */
    private void initWebView() {
        binding.good.webView.getSettings().setJavaScriptEnabled(true); // 设置WebView能够执行JavaScript脚本
        binding.good.webView.getSettings().setBlockNetworkImage(false);

        // Removes these three named JavaScript interfaces so page script can't reach them.
        binding.good.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.good.webView.removeJavascriptInterface("accessibility");
        binding.good.webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = binding.good.webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBuiltInZoomControls(false); // 不设置支持缩放
        //5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
        binding.good.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Cache mode follows NetworkChecker.handleOfflineState: false keeps the default loading,
        // true prefers any cached copy before the network.
        if (!NetworkChecker.handleOfflineState(getApplicationContext())) {
            binding.good.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            binding.good.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Page start and URL loading keep the default behaviour; an SSL error cancels the load,
        // and script is enabled again after each finished page.
        binding.good.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webView.getSettings().setJavaScriptEnabled(true);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }

    /**
     * Redraws the price area from the usable-coupon reply. Only the first coupon drives the
     * discount, remark, image, expiry and countdown, and up to two coupons fill the grid. It
     * expects getData().getList() to be non-null, since handleMsg only checks getData().
     */
    @SuppressLint("SetTextI18n")
    private void setData(CouponEntry entry) {
        List<CouponEntry.DataBean.ListBean> beanList = entry.getData().getList();
        mListBeans.clear();
        if (beanList.size() > 0) {
            // The first coupon's id is what every later spec, cart and buy event carries. An empty
            // list clears mCouponId and mFullMoney below.
            mCouponId = beanList.get(0).getId();
            // With a coupon, the plain price line is hidden and the discount and coupon blocks are
            // shown in its place.
            binding.good.tvGoodsPrice.setVisibility(View.GONE);
            binding.good.contentYd.setVisibility(View.VISIBLE);
            binding.good.contentMoney.setVisibility(View.VISIBLE);

            // The remark text and background change only for a non-empty remark; otherwise the
            // view keeps whatever it showed before.
            if (beanList.get(0).getRemark() != null && !TextUtils.isEmpty(beanList.get(0).getRemark())) {
                binding.good.tvYdTips2.setText(beanList.get(0).getRemark());
                binding.good.tvYdTips2.setBackgroundResource(R.drawable.tv_skip_bg3);
            }

            // Skips the Glide load when the activity is already gone, because Glide can't load
            // into a destroyed activity.
            if (!CommonUtils2.isActivityGone(GoodsDetailActivity.this)) {
                if (beanList.get(0).getImageUrl() != null && !TextUtils.isEmpty(beanList.get(0).getImageUrl())) {
                    Glide.with(mContext)
                            .load(beanList.get(0).getImageUrl())
                            .into(binding.good.iv);
                } else {
                    // 图片地址为空时，加载为默认图片
                    Glide.with(mContext)
                            .load("https://images.example/picture/mall/20210312/1615520105564.png")
                            .into(binding.good.iv);

                }
            }

            // mPrice here is still the value from before the request. With a price of 59.9 and
            // coupon money 10, the discount line shows ¥49.9 and the original ¥59.9 is struck
            // through.
            mFullMoney = beanList.get(0).getMoney();
            double couponMoney = mPrice - beanList.get(0).getMoney();
            binding.good.tvFavorMoney.setText("¥" + CommonUtils2.formatDecimal(couponMoney));
            binding.good.tvPriceMoney.setText("¥" + CommonUtils2.formatDecimal(mPrice));
            binding.good.tvPriceMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG); // 设置字体中间划线

            // An end time shows the countdown block and hides the scope text; with no end time the
            // coupon's use scope is shown instead.
            if (beanList.get(0).getEndTime() != null && !TextUtils.isEmpty(beanList.get(0).getEndTime())) {
                // 活动到期
                binding.good.contentDate.setVisibility(View.VISIBLE);
                binding.good.tvYdTips3.setVisibility(View.GONE);
            } else {
                binding.good.tvYdTips3.setVisibility(View.VISIBLE);
                binding.good.contentDate.setVisibility(View.GONE);
                binding.good.tvYdTips3.setText(beanList.get(0).getUseScope());
            }

            // 倒计时部分
            {
                // Remaining seconds become milliseconds for a timer that ticks once per second; 0
                // or less starts no timer.
                long downSeconds = beanList.get(0).getDownSeconds();
                if (downSeconds > 0) {

                    mCountDownTimer = new CountDownTimer(downSeconds * 1000L, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Ticks after the activity starts finishing change no views.
                            if (!isFinishing()) {
                                // Splits the remaining time, e.g. 90061000 ms gives 1 day, 1 hour,
                                // 1 minute, 1 second; hours, minutes and seconds fill the three
                                // fields, and days appear only in the tips line when above 0.
                                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                                binding.good.tvDateHours.setText(hour + "");
                                binding.good.tvDateMinutes.setText(minute + "");
                                binding.good.tvDateSeconds.setText(second + "");
                                if (day > 0) {
                                    String countdownTime = "<font color='#333333'>距结束还剩</font><font color='#E91B0D'>" + day + "</font>天";
                                    binding.good.tvDateTips.setText(Html.fromHtml(countdownTime));
                                } else {
                                    binding.good.tvDateTips.setText("距结束还剩");
                                }
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    }.start();
                }
            }
        } else {
            // With no coupon, the id and full money are cleared so later events carry no coupon,
            // and the plain price returns.
            mCouponId = "";
            mFullMoney = 0;
            binding.good.contentYd.setVisibility(View.GONE);
            binding.good.contentMoney.setVisibility(View.GONE);
            binding.good.tvGoodsPrice.setVisibility(View.VISIBLE);
        }

        // One coupon or two or more put one or two items in the grid; an empty list leaves it
        // empty.
        if (beanList.size() > 1) {
            mListBeans.add(beanList.get(0));
            mListBeans.add(beanList.get(1));
        }

        if (beanList.size() == 1) {
            mListBeans.add(beanList.get(0));
        }
        // 设置RecyclerView的适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GoodsDetailActivity.this, 2);
        binding.good.recyclerViewYhq.setLayoutManager(gridLayoutManager);                     // 设置RecyclerView的布局管理器
        // A new two-column adapter is set on each coupon reply and replaces the previous one.
        CouponAdapter couponAdapter = new CouponAdapter(mContext, mListBeans);
        binding.good.recyclerViewYhq.setAdapter(couponAdapter);

    }

    /**
     * Builds the mini program share object: the thumbnail is the SKU image, the title is "brand |
     * name", and the path carries the goods id from the Intent plus the stored user id. The user
     * id is empty when none is stored. It is called from the product reply and from each spec
     * event, so it always reflects the latest SKU.
     */
    private void setShareUMmi(String imageUrl, String brand, String goodsName) {
        mUmMin = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj");
        mUmMin.setThumb(new UMImage(mContext, imageUrl));
        mUmMin.setTitle(brand + " | " + goodsName);
        mUmMin.setDescription(goodsName);
        // The user id is read from preferences at build time, so a login after this call is not in
        // the path until the next rebuild.
        String userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        String path = "/pages/order/goodsDetail?id=" + mGoodsId + "&uid=" + userId;
        mUmMin.setPath(path);
        mUmMin.setUserName("YOUR_MINI_PROGRAM_ID");
    }

    /**
     * Shows a share sheet inflated from share_min at the bottom-left of the screen, at least as
     * wide as the screen. The share item shares mUmMin to WeChat and then closes the sheet. Both
     * the cancel text and rl_click close it, and so does a touch outside.
     */
    private void showShareDialog() {
        final Dialog bottomDialog = new Dialog(GoodsDetailActivity.this, R.style.AlertDialogStyle);

        LinearLayout contentView = (LinearLayout) LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.share_min,
                null);

        contentView.setMinimumWidth(mWidth);

        bottomDialog.setCanceledOnTouchOutside(true);
        LinearLayout share_wx = (LinearLayout) contentView.findViewById(R.id.share_wx);

        TextView cancelTV = (TextView) contentView.findViewById(R.id.cancelTV);
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.rl_click);


        bottomDialog.setContentView(contentView);
        bottomDialog.show();

        // Gravity, animation and a zero offset are applied to the dialog's window after show.
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        dialogWindow.setAttributes(layoutParams);

        share_wx.setOnClickListener((View v) -> {
            // Without WeChat installed, a toast appears and the sheet stays open.
            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                ToastUtils.showThrottledToast("您还未安装微信");
                return;
            }
            new ShareAction(GoodsDetailActivity.this)
                    .withMedia(mUmMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(mShareListener)
                    .share();
            bottomDialog.dismiss();
        });

        cancelTV.setOnClickListener((View view) -> bottomDialog.dismiss());
        relativeLayout.setOnClickListener((View view) -> bottomDialog.dismiss());

    }

    /**
     * Hides the banner and plays mVideoUrl in the video view, with a new controller on each start
     * and automatic orientation change turned off. Then swaps the play control for the stop
     * control.
     */
    private void startPlayVideo() {
        binding.good.banner.setVisibility(View.GONE);
        binding.good.videoView.setVisibility(View.VISIBLE);
        binding.good.videoView.setUrl(mVideoUrl); // 设置视频播放地址
        StandardVideoController controller = new StandardVideoController(GoodsDetailActivity.this);
        controller.setEnableOrientation(false);
        controller.addDefaultControlComponent("", false);
        binding.good.videoView.setVideoController(controller); // 设置控制器，如需定制可继承BaseVideoController
        binding.good.videoView.start(); // 开始播放，不调用则不自动播放

        // 前端页面动画效果
        binding.good.tvStopPlay.setVisibility(View.VISIBLE);
        binding.good.contentStart.setVisibility(View.GONE);
    }

    private void stopPlayVideo() {
        binding.good.banner.setVisibility(View.VISIBLE);
        binding.good.videoView.setVisibility(View.GONE);

        // 前端页面动画效果
        binding.good.tvStopPlay.setVisibility(View.GONE);
        binding.good.contentStart.setVisibility(View.VISIBLE);

        // Releasing the player means the next startPlayVideo builds playback again from mVideoUrl.
        binding.good.videoView.release();
    }

    /**
     * Every reply first dismisses the progress dialog, then the code picks the handling: 314
     * carries the product entry, 315 the cart entry, 316 and 317 the favorite results, 364 the
     * coupon entry, and -314 an error text that is shown as a toast.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 314:
                GoodsDetailsEntry goodsDetailsEntry = (GoodsDetailsEntry) msg.obj;
                // The price, spec, comment and description sections are revealed only when the
                // product entry and its data are present.
                if (goodsDetailsEntry != null && goodsDetailsEntry.getData() !=null) {
                    binding.good.contentPrice.setVisibility(View.VISIBLE);
                    binding.good.contentSpec.setVisibility(View.VISIBLE);
                    binding.good.contentPingjia.setVisibility(View.VISIBLE);
                    binding.good.contentText.setVisibility(View.VISIBLE);
                    setData(goodsDetailsEntry);
                }
                break;
            case 315:
                MallAddShoppingEntry mallAddShoppingEntry = (MallAddShoppingEntry) msg.obj;
                // The cart count is stored under "CART_COUNT" and shown on the badge; the success
                // toast appears even when data is null.
                if (mallAddShoppingEntry.getData() != null){
                    mNum = mallAddShoppingEntry.getData().getCartNum();
                    PrefsHelper.getInstance().putLong("CART_COUNT", mNum);
                    // "" + mNum is never empty, so only mNum > 0 decides whether the badge is
                    // shown.
                    if (!TextUtils.isEmpty("" + mNum) && mNum > 0) {
                        binding.tvNotifyCount.setVisibility(View.VISIBLE);
                        binding.tvNotifyCount.setText("" + mNum);
                    }
                }
                ToastUtils.showThrottledToast("加入购物车成功");
                break;
            case 316:
                ToastUtils.showThrottledToast("收藏成功");
                // Flipping the flag, icon and label makes the next favorite click send the
                // opposite request.
                mCollection = true;
                GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_select_sosuchang, 0, binding.ivSc);
                binding.tvSouChang.setText("已收藏");
                break;
            case 317:
                ToastUtils.showThrottledToast("已取消收藏");
                mCollection = false;
                GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_sc, 0, binding.ivSc);
                binding.tvSouChang.setText("收藏");
                break;
            case 364:
                CouponEntry couponEntry = (CouponEntry) msg.obj;
                // A reply without data leaves the previous coupon state on screen.
                if (couponEntry != null && couponEntry.getData() != null) {
                    setData(couponEntry);
                }
                break;
            case -314:
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the screen width once for the share sheet.
     */
    @Override
    protected void initData() {
        display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
    }

    /**
     * Sends every click to onViewClicked and watches the scroll to show a back-to-top button.
     */
    @Override
    protected void initListener() {
        binding.good.tvStopPlay.setOnClickListener(this::onViewClicked);
        binding.good.contentStart.setOnClickListener(this::onViewClicked);  // 点击播放按钮
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.good.tvSelectGoodType.setOnClickListener(this::onViewClicked);
        binding.good.contentType.setOnClickListener(this::onViewClicked);
        binding.good.contentPingjia.setOnClickListener(this::onViewClicked);
        binding.good.btnAll.setOnClickListener(this::onViewClicked); // 评论
        binding.llKf.setOnClickListener(this::onViewClicked);
        binding.llGwc.setOnClickListener(this::onViewClicked);
        binding.llShoucang.setOnClickListener(this::onViewClicked);
        binding.rlAddShopCart.setOnClickListener(this::onViewClicked); // 加入购物车
        binding.rlPayNow.setOnClickListener(this::onViewClicked); // 立即购买
        binding.goodsDetailBottom.setOnClickListener(this::onViewClicked);
        binding.good.shareLayout.setOnClickListener(this::onViewClicked);
        binding.good.tvYhq.setOnClickListener(this::onViewClicked); // 领券
        binding.good.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, i, i1, i2, i3) -> {
            Rect rect = new Rect();
            binding.good.scrollView.getHitRect(rect);
            // While any part of the banner is inside the scroll view's visible rect, the button
            // hides. Once the banner scrolls fully out, the button shows, and each such scroll
            // event sets its click again to scroll back to the top.
            if (binding.good.banner.getLocalVisibleRect(rect)) {
                // 轮播图可见时隐藏回到顶部按钮
                binding.fab.floatingButton.hide();
            } else {
                binding.fab.floatingButton.show();
                binding.fab.floatingButton.setOnClickListener((View viewBack) -> {
                    binding.good.scrollView.fling(0);
                    binding.good.scrollView.smoothScrollTo(0, 0);
                });
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置标题
        binding.toolbar.tvTitleCenterName.setText("商品详情");
        binding.toolbar.tvTitleRightName.setText("分享");

        // 接收传递过来的商品ID
        mGoodsId = getIntent().getExtras().getString("id");
        // Assumes the launching Intent has extras with "id". The request runs asynchronously and
        // its reply arrives as message 314 in handleMsg.
        HttpParameterUtil.getInstance().requestMallGoodsDetails(mHandler, mGoodsId);
        initWebView();
        initEventBus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives results from the share target.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the video view handles back itself, the activity stays open; otherwise it closes.
        if (!binding.good.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.good.videoView.release();
        EventBus.getDefault().unregister(this);
        if (binding.good.webView != null) {
            // The WebView is detached from its parent before being stopped, cleared and destroyed.
            ViewParent parent = binding.good.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.good.webView);
            }

            binding.good.webView.stopLoading();
            binding.good.webView.getSettings().setJavaScriptEnabled(false);
            binding.good.webView.clearHistory();
            binding.good.webView.clearView();
            binding.good.webView.removeAllViews();
            binding.good.webView.destroy();
        }
        UMShareAPI.get(GoodsDetailActivity.this).release();
        // Cancelling stops onTick from touching views after destroy.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Applies the selection from the spec selector on the main thread: SKU id, price, cart count,
     * quantity and first id, then the name, price, spec label, discounted price and share object.
     * It then requests coupons for the new SKU and redraws the freight, banner and description.
     * Any exception is caught and dropped, which leaves the fields set so far. This method does
     * not remove the sticky event.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GoodsSpecSelectEvent event) {
        if (event != null) {
            try {
                mProductSkuId = event.getProductSkuId();
                mPrice = event.getMoney();
                mNum = event.getNum();
                GoodsNum = event.getGoodsNum();
                mGoodsFirstId = event.getFirstId(); // 带回来的ProductSkuId
                if (!TextUtils.isEmpty("" + mNum) && mNum > 0) {
                    binding.tvNotifyCount.setVisibility(View.VISIBLE);
                    binding.tvNotifyCount.setText("" + mNum);
                }
                binding.good.tvGoodsName.setText(event.getBrand() + " | " + event.getGoodsname());
                binding.good.tvGoodsPrice.setText("¥" + event.getMoney());
                binding.good.tvSelectGoodType.setText("规格: " + event.getSpecModel() + " , " + GoodsNum + "件");
                // 满减
                double couponPrice = mPrice - mFullMoney;
                binding.good.tvFavorMoney.setText("¥" + couponPrice);
                binding.good.tvPriceMoney.setText("¥" + mPrice);
                binding.good.tvPriceMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG); // 设置字体中间划线

                mGoodsName = event.getGoodsname();
                mImageUrl = event.getImageUrl();
                mBrand = event.getBrand();
                List<String> banner_list = event.getBanner_list();

                setShareUMmi(mImageUrl, mBrand, mGoodsName);

                // The reply comes back as message 364, and setData(CouponEntry) then redraws the
                // price block for the new SKU.
                HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, mProdid, mProductSkuId, mCategoryId, "" + mPrice, "");

                // Example: fee 8 with threshold 2 shows "运费: 8.0元" at quantity 1 and free freight
                // at quantity 2; a threshold of 0 always shows the fee.
                if (mLogisticsFee > 0) {
                    if (event.getIsFreeLogisticsFee() != 0 && event.getIsFreeLogisticsFee() <= GoodsNum) {
                        binding.good.tvFreight.setText("免运费");
                    } else {
                        binding.good.tvFreight.setText("运费: " + mLogisticsFee + "元");
                    }
                } else {
                    binding.good.tvFreight.setText("免运费");
                }

                LogUtils.info("", "轮播图图片链接==================" + banner_list);
                // The event's banner list must be non-null; an empty list keeps the current
                // banner.
                if (banner_list.size() > 0) {
                    initBanner(banner_list);
                }

                // The description is replaced only when the event carries non-empty content.
                if (event.getContent() != null && !event.getContent().isEmpty()) {
                    String htmlData = getHtmlData(event.getContent());
                    binding.good.webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.good.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming resumes the video and hides the service count badge each time.
        binding.good.videoView.resume();
        binding.tvServiceCount.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开始轮播
        binding.good.banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.good.banner.stopAutoPlay();
    }

    public void onViewClicked(View view) {
        Intent intent;
        // The spec, cart and buy cases use the same checks in the same order: the SKU list is
        // loaded, then status is neither "-2" nor "-3". Each then posts a sticky
        // GoodsSpecModelEvent typed "spec", "cart" or "NowPay" before starting the selector, so
        // the event is waiting when the selector subscribes.
        switch (view.getId()) {
            case R.id.btn_back:  // 返回键
            case R.id.content_back:  // 返回键
                finish();
                break;
            case R.id.content_start:  // 播放视频
                startPlayVideo();
                break;
            case R.id.tv_stop_play:  // 暂停播放视频
                stopPlayVideo();
                break;
            case R.id.content_type:  // 商品选择规格
            case R.id.tv_select_good_type:  // 商品选择规格
                // No SKU list yet means the product reply hasn't arrived, so the click is ignored.
                if (mMallProductSkuList == null) {
                    return;
                }
                if ("-2".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已下架");
                    return;
                }
                if ("-3".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已失效");
                    return;
                }
                intent = new Intent(mContext, DialogSelectParameterActivity.class);
                GoodsSpecModelEvent modelEvent = new GoodsSpecModelEvent();
                modelEvent.setGoodsSpecMode(mMallProductSkuList);
                modelEvent.setType("spec");
                modelEvent.setGoodsNum(GoodsNum);
                modelEvent.setCouponId(mCouponId);
                modelEvent.setFirstId(mGoodsFirstId);
                EventBus.getDefault().postSticky(modelEvent);
                startActivity(intent);
                break;
            case R.id.tv_title_right_name:  // 分享微信小程序
                // The share sheet opens only after a product reply has built the share object.
                if (mUmMin == null) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.btn_all:
            case R.id.content_pingjia: // 商品评价
                intent = new Intent(mContext, GoodsEvaluationActivity.class);
                intent.putExtra("productId",mMallProductId);
                startActivity(intent);
                break;
            case R.id.ll_kf:
                // Customer service, cart, favorite and coupon clicks send a logged-out user to the
                // password login screen instead.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, ChatWebActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gwc:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, MallActivity.class)
                        .putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.ll_shoucang:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                // Adding sends the current price and SKU id; cancelling sends only the SKU id; the
                // reply flips mCollection.
                if (mCollection) {
                    HttpParameterUtil.getInstance().requestMallGoodCancelCollection(mHandler, mProductSkuId);
                } else {
                    HttpParameterUtil.getInstance().requestMallGoodsAddCollection(mHandler, "" + mPrice, mProductSkuId);
                }
                break;
            case R.id.rl_add_shop_cart:  // 加入购物车
                if (mMallProductSkuList == null) {
                    return;
                }
                // Here break is used where the other cases return; both end the click, since
                // nothing follows the switch.
                if ("-2".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已下架");
                    break;
                }
                if ("-3".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已失效");
                    break;
                }
                intent = new Intent(mContext, DialogSelectParameterActivity.class);
                GoodsSpecModelEvent goodsSpecModelEvent = new GoodsSpecModelEvent();
                goodsSpecModelEvent.setGoodsSpecMode(mMallProductSkuList);
                goodsSpecModelEvent.setType("cart");
                goodsSpecModelEvent.setGoodsNum(GoodsNum);
                goodsSpecModelEvent.setCouponId(mCouponId);
                goodsSpecModelEvent.setFirstId(mGoodsFirstId);
                EventBus.getDefault().postSticky(goodsSpecModelEvent);
                startActivity(intent);
                break;
            case R.id.rl_pay_now:  // 立即购买
                if (mMallProductSkuList == null) {
                    return;
                }
                if ("-2".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已下架");
                    return;
                }
                if ("-3".equals(mStatus)) {
                    ToastUtils.showThrottledToast("此商品已失效");
                    return;
                }
                intent = new Intent(mContext, DialogSelectParameterActivity.class);
                GoodsSpecModelEvent goodsSpecModelEvent1 = new GoodsSpecModelEvent();
                goodsSpecModelEvent1.setGoodsSpecMode(mMallProductSkuList);
                goodsSpecModelEvent1.setType("NowPay");
                goodsSpecModelEvent1.setGoodsNum(GoodsNum);
                goodsSpecModelEvent1.setFirstId(mGoodsFirstId);
                goodsSpecModelEvent1.setCouponId(mCouponId);
                EventBus.getDefault().postSticky(goodsSpecModelEvent1);
                startActivity(intent);
                break;
            case R.id.tv_yhq:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                // The coupon dialog gets the same product, SKU, category and price values that the
                // coupon request uses.
                intent = new Intent(mContext, DialogCouponActivity.class);
                intent.putExtra("id", mProdid);
                intent.putExtra("ProductSkuId", mProductSkuId);
                intent.putExtra("CategoryId", mCategoryId);
                intent.putExtra("Price", "" + mPrice);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the screen from the product reply. Fields are set in an order that matters: SKU id,
     * price and category must be written before the coupon request at the end, and name, image and
     * brand before the share object is built last.
     */
    @SuppressLint("SetTextI18n")
    private void setData(GoodsDetailsEntry goodsDetailsEntry) {
        List<String> banner_list = new ArrayList<>();
        mProdid = goodsDetailsEntry.getData().getMallProduct().getId();
        mStatus = goodsDetailsEntry.getData().getMallProductSku().getStatus();
        // Status "-2" and "-3" each show the status banner with their own message.
        if ("-2".equals(mStatus)) {
            binding.contentGoodsStatus.setVisibility(View.VISIBLE);
            binding.tvStatusTips.setText("非常抱歉，商品已经下架了～");
        }
        if ("-3".equals(mStatus)) {
            binding.contentGoodsStatus.setVisibility(View.VISIBLE);
            binding.tvStatusTips.setText("非常抱歉，商品已失效～");
        }

        GoodsDetailsEntry.DataBean.MallProductBean mallProduct = goodsDetailsEntry.getData().getMallProduct();

        mVideoUrl = mallProduct.getVideoUrl();
        // The duration string is parsed with Long.parseLong on the main thread after the post.
        if (mVideoUrl != null && !TextUtils.isEmpty(mVideoUrl)) {
            // 视频时长获取失败时按0处理. The remote lookup runs on the shared pool and the text is
            // set back on mHandler, so the screen does not wait on the network.
            ThreadPoolManager.getInstance().execute(() -> {
                String videoDuring = getVideoDuring(mVideoUrl);
                mHandler.post(() -> {
                    // Example: "125000" ms gives 125 s; the hour term is 0, minute 2, second 5,
                    // shown as "02:5". The hour term holds whole hours in seconds, so 3725 s gives
                    // 3600, then minute 2 and second 5; a null duration shows "00:0".
                    long videoSecond = videoDuring == null ? 0 : Long.parseLong(videoDuring) / 1000;
                    long hour = videoSecond / 3600 * 3600;
                    long minute = (videoSecond - hour) / 60;
                    long second = videoSecond - (hour + minute * 60);
                    LogUtils.info("", "视频时长=================== " + minute + "分");
                    LogUtils.info("", "视频时长=================== " + second + "秒");
                    binding.good.tvTime.setText("0" + minute + ":" + second);
                });
            });
            binding.good.contentStart.setVisibility(View.VISIBLE);
        } else {
            binding.good.contentStart.setVisibility(View.GONE);
        }

        // This product id goes to the evaluation screen.
        mMallProductId = mallProduct.getId();
        String content = goodsDetailsEntry.getData().getMallProductSku().getContent();
        if (content != null && !content.isEmpty()) {
            String htmlData = getHtmlData(content);
            binding.good.webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
        }

        // 运费
        mLogisticsFee = mallProduct.getLogisticsFee();
        // The initial sale number raises the quantity before both the freight comparison and the
        // spec label use it.
        if (goodsDetailsEntry.getData().getMallProductSku().getInitSaleNum() > 0) {
            GoodsNum = goodsDetailsEntry.getData().getMallProductSku().getInitSaleNum();
        }
        if (mLogisticsFee > 0) {
            if (goodsDetailsEntry.getData().getMallProductSku().getIsFreeLogisticsFee() != 0 &&
                    goodsDetailsEntry.getData().getMallProductSku().getIsFreeLogisticsFee() <= GoodsNum) {
                binding.good.tvFreight.setText("免运费");
            } else {
                binding.good.tvFreight.setText("运费: " + mallProduct.getLogisticsFee() + "元");
            }
        } else {
            binding.good.tvFreight.setText("免运费");
        }

        // Images are one comma-separated string; an empty or null string leaves the banner list
        // empty, and initBanner still runs with it.
        String imgStr = goodsDetailsEntry.getData().getMallProductSku().getImgArr();
        mGoodsFirstId = goodsDetailsEntry.getData().getMallProductSku().getId();

        if (imgStr != null && !TextUtils.isEmpty(imgStr)) {
            String[] imgArr = imgStr.split(",");
            banner_list = Arrays.asList(imgArr);
        }
        initBanner(banner_list);

        binding.good.tvGoodsName.setText(goodsDetailsEntry.getData().getMallProductSku().getBrand() + " | " + goodsDetailsEntry.getData().getMallProductSku().getName());
        binding.good.tvGoodsPrice.setText("¥" + goodsDetailsEntry.getData().getMallProductSku().getPrice());
        binding.good.tvSelectGoodType.setText("规格: " + goodsDetailsEntry.getData().getMallProductSku().getSpecModel() + " , " + GoodsNum + "件");
        // The cart count from the reply sets the badge only when above 0.
        mNum = goodsDetailsEntry.getData().getCartNum();
        if (!TextUtils.isEmpty(mNum + "") && mNum > 0) {
            binding.tvNotifyCount.setVisibility(View.VISIBLE);
            binding.tvNotifyCount.setText(mNum + "");
        }

        // Setting the list unlocks the spec, cart and buy clicks.
        mMallProductSkuList = goodsDetailsEntry.getData().getMallProductSkuList();

        // 收藏标记
        mCollection = goodsDetailsEntry.getData().isIsCollection();
        // The favorite icon and label follow the reply's collection flag.
        if (mCollection) {
            GlideImage.getInstance().loadImage(GoodsDetailActivity.this, R.mipmap.icon_select_sosuchang, 0, binding.ivSc);
            binding.tvSouChang.setText("已收藏");
        } else {
            GlideImage.getInstance().loadImage(GoodsDetailActivity.this, R.mipmap.icon_sc, 0, binding.ivSc);
            binding.tvSouChang.setText("收藏");
        }

        // These SKU values are the ones the coupon request below and later clicks send.
        mProductSkuId = goodsDetailsEntry.getData().getMallProductSku().getId();
        mPrice = goodsDetailsEntry.getData().getMallProductSku().getPrice();
        mCategoryId = goodsDetailsEntry.getData().getMallProductSku().getCategoryId(); // 商品类型标记
        mImageUrl = goodsDetailsEntry.getData().getMallProductSku().getImageUrl();
        mGoodsName = goodsDetailsEntry.getData().getMallProductSku().getName();
        mBrand = goodsDetailsEntry.getData().getMallProductSku().getBrand();

        //  评论部分
        GoodsDetailsEntry.DataBean.CommentNumModelBean commentNumModel = goodsDetailsEntry.getData().getCommentNumModel();
        // commentNumModel is read in both branches, so the reply must carry it even with no
        // comment.
        GoodsDetailsEntry.DataBean.MallOrderCommentBean mallOrderComment = goodsDetailsEntry.getData().getMallOrderComment();
        if (mallOrderComment != null) {
            binding.good.tvContentNo.setVisibility(View.GONE);
            binding.good.contentUser.setVisibility(View.VISIBLE);
            binding.good.btnAll.setVisibility(View.VISIBLE);
            // 头像
            GlideImage.getInstance().loadImage(mContext, mallOrderComment.getAvatarUrl(), R.mipmap.user_shape_icon, binding.good.ivUserImage);
            // 姓名
            binding.good.tvUserName.setText(mallOrderComment.getRealName());
            // 好评率
            binding.good.tvRate.setText("好评率" + commentNumModel.getGoodRate() + "%");
            binding.good.ratingBar.setRating(mallOrderComment.getStar());
            // 评论文字
            binding.good.tvPingjiaContent.setText("　" + mallOrderComment.getContent());
            int star = mallOrderComment.getStar();
            // Stars 4–5 show 好, 2–3 中 and 1 差; any other value leaves the label as it was.
            switch (star) {
                case 4:
                case 5:
                    binding.good.tvStatus.setText("好");
                    break;
                case 2:
                case 3:
                    binding.good.tvStatus.setText("中");
                    break;
                case 1:
                    binding.good.tvStatus.setText("差");
                    break;
            }
            List<GoodsDetailsEntry.DataBean.MallOrderCommentBean.ImageUrlArrBean> imageUrlArr = mallOrderComment.getImageUrlArr();
            List<String> imgList = new ArrayList<>();
            // Collects the comment's image urls in order; with none, the image view is hidden.
            if (imageUrlArr != null && imageUrlArr.size() > 0) {
                for (int i = 0; i < imageUrlArr.size(); i++) {
                    String url = imageUrlArr.get(i).getUrl();
                    imgList.add(url);
                }
            }
            if (imgList.size() > 0) {
                // 评论图片视图
                binding.good.imageView.setVisibility(View.VISIBLE);
                binding.good.imageView.setImgList(imgList);
                // Tapping a comment image opens the viewer on all comment images at the tapped
                // index.
                binding.good.imageView.setOnItemClickListener((view1, position) -> {
                    Bean bean = new Bean();
                    bean.setPhoto(imgList);
                    Intent intent1 = new Intent(mContext, PhotoViewActivity.class);
                    intent1.putExtra("currentPosition", position);
                    intent1.putExtra("photo", bean);
                    mContext.startActivity(intent1);
                });
            } else {
                binding.good.imageView.setVisibility(View.GONE);
            }
        } else {
            binding.good.tvContentNo.setVisibility(View.VISIBLE);
            binding.good.contentUser.setVisibility(View.GONE);
            binding.good.tvRate.setText("好评率" + commentNumModel.getGoodRate() + "%");
            binding.good.btnAll.setVisibility(View.GONE);
        }

        // Requests coupons for the SKU now shown, with an empty last argument; the reply arrives
        // as message 364.
        HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, mProdid, mProductSkuId, mCategoryId, "" + mPrice, "");

        // 友盟分享对象
        setShareUMmi(mImageUrl, mBrand, mGoodsName);
    }

    /**
     * 修复使用webview访问网页过大无自适应问题
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a page with a device-width viewport, no user scaling and images
        // capped at full width. For example "<p>x</p>" becomes
        // "<html><head>…</head><body><p>x</p></body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    /**
     * Opens the chat screen through ChatService for this activity.
     */
    private void startCustomer() {
        ChatService.getInstance().openChat(this);
    }

    /**
     * Assigns binding as a side effect, and every other method here reads the views through that
     * field.
     */
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Delegates to KeyboardUtils with this activity.
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    /**
     * Delegates to KeyboardUtils with this activity.
     */
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    /**
     * Delegates to KeyboardUtils with this activity.
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
