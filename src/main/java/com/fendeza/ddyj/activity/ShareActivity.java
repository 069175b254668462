/*
 * Runs a share-for-a-red-packet page, and every server reply reaches handleMsg through mHandler,
 * sorted by msg.what. initData asks for the share content, and reply 285 builds the UMWeb that
 * share2 sends to WeChat through the Umeng ShareAction. Each onResume asks for the user's
 * progress, and reply 305 switches the page between the "share 3 people" layout and the finished
 * layout, sums the money won and may open the red-packet dialog. Opening the packet in that dialog
 * sends the open-money request. Its reply 303 shows the money popup or the coupon popup two
 * seconds later and asks for the progress again. Negative codes carry an error text that is shown
 * as a toast.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import dialog.CustomDialog;
import dialog.RedPacketDialog;
import dialog.RedPacketDialogListener;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityShareNewBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.DealSectionMoneyEntry;
import com.fendeza.ddyj.model.NewYearMoneyEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.UserCheckMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.List;

import app.util.KeyboardUtils;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding; every handler and callback below reaches its views through
     * it.
     */
    private ActivityShareNewBinding binding;

    /**
     * Stays null until the page content reply has been passed to setShareContent. share2 skips
     * the share while it is null.
     */
    private UMWeb umWeb = null;
    /**
     * Holds the last page-content reply (what 285); it is read only to feed setShareContent.
     */
    private ShareNeedsEntry shareNeedsEntry;
    /**
     * url, title, description and imgLogo are copied out of the reply by setShareContent and used
     * only there to build umWeb.
     */
    private String url;
    private String title;
    private String description;
    private String imgLogo;

    /**
     * onStart shows the progress dialog and each of the other three callbacks cancels it, so any
     * way the share ends releases it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            cancelCustomProgressDialog();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

    /**
     * The view, helper and dialog are created together on the first call to showRedPacketDialog;
     * showNewYearMoney dismisses and resets the helper and dialog, so it expects them to exist.
     */
    private View redPacketView;
    private RedPacketDialog redPacketHelper;
    private CustomDialog redPacketDialog;
    /**
     * The popup views are inflated once; while the view field is non-null, a later call to the
     * show method neither shows the popup again nor updates its amount.
     */
    private View openMoneyView;
    private PopupWindow openMoneyPopup;
    private View couponView;
    private PopupWindow couponPopup;
    /**
     * Number of clicks reported by reply 305; 3 or more means the task is finished.
     */
    private long clickNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the status bar and navigation bar colours, and dark icons on the light status bar,
        // for this page.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#fff0b4")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor("#FEEAC4")
                .init();
    }

    @Override
    protected void initData() {
        // Asks for the share content of type "sectionRedpack"; the reply arrives in handleMsg as
        // what 285.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "sectionRedpack", "");
        // Shows the pinned top bar contentBack only while contentBack2 is scrolled fully out of
        // the scroll view, because getLocalVisibleRect returns false when none of the view is
        // visible.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect rect = new Rect();
            binding.scrollView.getHitRect(rect);
            if (!binding.contentBack2.getLocalVisibleRect(rect)) {
                binding.contentBack.setVisibility(View.VISIBLE);
            } else {
                binding.contentBack.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng SDK so it can deliver the share callbacks after the
        // user comes back from WeChat.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the progress dialog when the page goes to the background, so it is not still
        // showing if no share callback has arrived by then.
        cancelCustomProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the click count and money total refresh after the user returns
        // from sharing or from the coupon page.
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.ivShare.setOnClickListener(this::onViewClicked);
        binding.contentWithdraw.setOnClickListener(this::onViewClicked);
        binding.contentMoney.setOnClickListener(this::onViewClicked);
        binding.tvGuize.setOnClickListener(this::onViewClicked);
        binding.btnShare.setOnClickListener(this::onViewClicked);
        binding.ivBack2.setOnClickListener(this::onViewClicked);
        binding.ivShare2.setOnClickListener(this::onViewClicked);

        // Decodes the button animation from assets and starts it from frame 0 once it is ready; a
        // decode error is ignored and the button stays without animation.
        SVGAParser parser = new SVGAParser(this);
        parser.decodeFromAssets("image2.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding.btnShare != null) {
                    binding.btnShare.setVideoItem(videoItem);
                    binding.btnShare.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, list -> onSvgaPlay(list));
    }

    // 播放回调，无需处理
    private static void onSvgaPlay(List list) {
    }

    /**
     * Share buttons go through share2. The withdraw and money areas open the login screen first if
     * the user is not logged in, and MyCouponActivity otherwise.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_share:
            case R.id.btn_share:
            case R.id.iv_share2:
                share2();
                break;
            case R.id.content_withdraw:
            case R.id.content_money:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, MyCouponActivity.class));
                break;
            case R.id.tv_guize:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "yxSectionRule");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Reply to requestShareContent2; share content is built only when the reply has data.
            case 285:// 页面数据
                shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry != null && shareNeedsEntry.getData() != null) {
                    setShareContent(shareNeedsEntry);

                }
                break;
            // Reply to requestNewYearUserCheckMoney, sent from onResume and from showNewYearMoney.
            case 305: {// 新春领红包
                final UserCheckMoneyEntry entry = (UserCheckMoneyEntry) msg.obj;
                if (null != entry && entry.getData() != null) {
                    // The server can ask for the red-packet dialog to open on any status reply.
                    if (entry.getData() != null && entry.getData().isSectionRedpack()) {
                        showRedPacketDialog();
                    }
                    clickNum = entry.getData().getClickNum();
                    binding.tvCount.setText("" + clickNum);
                    // Example: clickNum 1 shows "还差 2 人点击" with the counter visible; at 3 or more
                    // the counter is hidden.
                    binding.contentNum.setVisibility(clickNum >= 3 ? View.GONE : View.VISIBLE);
                    long num = 3 - clickNum;
                    binding.tvTipsCount.setText("还差 " + num + " 人点击");
                    // Reaching 3 clicks swaps in the finished background and text and shows the
                    // withdraw entry in place of the share button; below 3 the share layout is
                    // restored.
                    if (clickNum >= 3) {
                        // 完成了
                        GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bg8, binding.ivBg2);
                        binding.tvContent.setText("恭喜，您已获得开工红包!");
                        binding.ivBg2.setVisibility(View.VISIBLE);
                        binding.ivBg.setVisibility(View.GONE);
                        binding.btnShare.setVisibility(View.GONE);
                        binding.contentWithdraw.setVisibility(View.VISIBLE);
                        binding.contentNum.setVisibility(View.GONE);
                    } else {
                        GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bg6, binding.ivBg);
                        binding.tvContent.setText(Html.fromHtml("<font color='#333333'>分享 </font><font color='#F93D29'>3</font><font color='#333333'> 人，</font><font color='#333333'>得最高 </font><font color='#F93D29'>388</font><font color='#333333'>元</font>"));
                        binding.ivBg2.setVisibility(View.GONE);
                        binding.ivBg.setVisibility(View.VISIBLE);
                        binding.btnShare.setVisibility(View.VISIBLE);
                        binding.contentWithdraw.setVisibility(View.GONE);
                        binding.contentNum.setVisibility(View.VISIBLE);
                    }
                    UserCheckMoneyEntry.DataBean.MoneyRedpackBean moneyRedpack = entry.getData().getMoneyRedpack();
                    UserCheckMoneyEntry.DataBean.MoneyCouponBean moneyCoupon = entry.getData().getMoneyCoupon();
                    // A missing coupon or red packet counts as 0; for example, a coupon of 10 and
                    // a red packet of 5.5 show a total of 15.5.
                    double money1 = 0;
                    double money2 = 0;
                    if (moneyCoupon != null) {
                        money1 = moneyCoupon.getMoney();
                    }
                    if (moneyRedpack != null) {
                        money2 = moneyRedpack.getMoney();
                    }
                    //优惠券+红包
                    double totalMoney = money1 + money2;
                    binding.tvMyMoney.setText(CommonUtils2.formatDecimal(totalMoney));
                }
                break;
            }
            case 303:// 开工红包
            {
                final NewYearMoneyEntry entry = (NewYearMoneyEntry) msg.obj;
                if (null != entry && entry.getData() != null) {
                    // Reply to the open-money request sent from the dialog's onOpen; the result is
                    // shown 2000 ms later on mHandler.
                    mHandler.postDelayed(() -> showNewYearMoney(entry), 2000);
                }
                break;
            }
            case 302: {
                // Only opens the red-packet dialog when the reply's data asks for it.
                final DealSectionMoneyEntry entry = (DealSectionMoneyEntry) msg.obj;
                if (null != entry && entry.getData() != null) {
                    if (entry.getData() != null && entry.getData().isSectionRedpack()) {
                        showRedPacketDialog();
                    }
                }
                break;
            }
            // For these failure codes msg.obj holds the error text.
            case -305:
            case -162:
            case -303:
            case -302:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    /**
     * 分享
     */
    private void share2() {
        // Checks run in order: login, then WeChat installed, then share content loaded; each
        // failing check stops with a screen or a toast.
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
            return;
        }
        if (umWeb == null) {
            ToastUtils.showThrottledToast("分享内容加载中，请稍后再试");
            return;
        }
        // Shares only to WeChat, and shareListener drives the progress dialog.
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    @SuppressLint("SetTextI18n")
    private void showOpenMoneyPopup(double money) {
        // Built and shown only when first needed; a focusable popup that fills the screen.
        if (openMoneyView == null) {
            openMoneyView = LayoutInflater.from(this).inflate(R.layout.new_year_open_money, null);
            openMoneyPopup = new PopupWindow(openMoneyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            openMoneyPopup.setOutsideTouchable(true);
            openMoneyPopup.setTouchable(true);
            openMoneyPopup.setClippingEnabled(false);
            // The popup is not shown when CommonUtils2.isActivityGone reports this activity as
            // gone; the views below are still wired up.
            if (!CommonUtils2.isActivityGone(this)) {
                openMoneyPopup.showAtLocation(openMoneyView, Gravity.CENTER, 0, 0);
            }
            TextView tvMoney = openMoneyView.findViewById(R.id.tv_money);
            LinearLayout contentTx = openMoneyView.findViewById(R.id.content_tx);
            ImageView imageView = openMoneyView.findViewById(R.id.iv_close_ad);
            TextView tvUnit = openMoneyView.findViewById(R.id.tv_unit);
            tvMoney.setText("" + CommonUtils2.formatDecimal(money));
            tvUnit.setText("元");
            contentTx.setOnClickListener(v -> onOpenCouponClick(v));
            imageView.setOnClickListener(v -> onOpenMoneyClose(v));
        }
    }

    private void showNewYearMoney(NewYearMoneyEntry entry) {
        // Closes the red-packet dialog and resets its helper before showing the result.
        redPacketDialog.dismiss();
        redPacketHelper.reset();
        double money;
        double fullPrice;
        NewYearMoneyEntry.DataBean.MoneyCouponBean moneyCoupon = entry.getData().getMoneyCoupon();
        NewYearMoneyEntry.DataBean.MoneyRedpackBean moneyRedpack = entry.getData().getMoneyRedpack();

        // A coupon and a red packet together show the money popup with the red packet amount. A
        // coupon alone shows the coupon popup with its amount and spending threshold. A red packet
        // alone, or neither, shows no popup.
        if (null != moneyCoupon && null != moneyRedpack) {
            money = moneyRedpack.getMoney();
            showOpenMoneyPopup(money);
        }
        if (null != moneyCoupon && null == moneyRedpack) {
            money = moneyCoupon.getMoney();
            fullPrice = moneyCoupon.getMallCoupon().getFullMoney();
            showCouponPopup(money, fullPrice);
        }
        // Asks for the progress again so the count and total on the page catch up with the opened
        // packet.
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    @SuppressLint("SetTextI18n")
    private void showCouponPopup(double money, double fullMoney) {
        // Same inflate-once rule as showOpenMoneyPopup.
        if (couponView == null) {
            couponView = LayoutInflater.from(this).inflate(R.layout.new_year_open_money2, null);
            couponPopup = new PopupWindow(couponView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            couponPopup.setOutsideTouchable(true);
            couponPopup.setTouchable(true);
            couponPopup.setClippingEnabled(false);
            if (!CommonUtils2.isActivityGone(this)) {
                couponPopup.showAtLocation(couponView, Gravity.CENTER, 0, 0);
            }

            TextView tvMoney = couponView.findViewById(R.id.tv_money);
            LinearLayout contentTx = couponView.findViewById(R.id.content_tx);
            ImageView imageView = couponView.findViewById(R.id.iv_close_ad);
            TextView tvFullMoney = couponView.findViewById(R.id.tv_fullMoney);
            imageView.setOnClickListener(v -> onCouponPopupClose(v));
            tvMoney.setText("" + CommonUtils2.formatDecimal(money));
            // Example: a fullMoney of 100 shows "满", the formatted 100, then "元可用".
            tvFullMoney.setText("满" + CommonUtils2.formatDecimal(fullMoney) + "元可用");
            contentTx.setOnClickListener(v -> onCouponRedpackClick(v));
        }
    }

    private void onOpenMoneyClose(View view) {
        openMoneyPopup.dismiss();
    }

    /**
     * Opens the coupon list and then closes the popup.
     */
    private void onOpenCouponClick(View view) {
        startActivity(new Intent(mContext, MyCouponActivity.class));
        openMoneyPopup.dismiss();
    }

    private void onCouponPopupClose(View view) {
        couponPopup.dismiss();
    }

    /**
     * Same as onOpenCouponClick, for the coupon popup.
     */
    private void onCouponRedpackClick(View view) {
        startActivity(new Intent(mContext, MyCouponActivity.class));
        couponPopup.dismiss();
    }

    /**
     * @description 分享
     * @return void
     */
    private void setShareContent(ShareNeedsEntry entry) {
        // Copies the reply fields and builds the web link that share2 sends, with imgLogo passed
        // to UMImage as its thumbnail.
        description = entry.getData().getDescription();
        imgLogo = entry.getData().getImgLogo();
        title = entry.getData().getTitle();
        url = entry.getData().getUrl();

        umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        UMImage image = new UMImage(mContext, imgLogo);
        umWeb.setThumb(image);
        umWeb.setDescription(description);
    }

    /**
     * 新春领红包弹出框
     */
    public void showRedPacketDialog() {
        // The view, helper and dialog are created once and reused on later calls.
        if (redPacketView == null) {
            redPacketView = View.inflate(this, R.layout.new_year_dialog_red_packet, null);
            redPacketHelper = new RedPacketDialog(this, redPacketView);
            redPacketDialog = new CustomDialog(this, redPacketView, R.style.custom_dialog);
            redPacketDialog.setCancelable(false);
        }
        // The listener is set again on each call and replaces the previous one. onOpen only sends
        // the request; the dialog is closed when reply 303 reaches showNewYearMoney.
        redPacketHelper.setListener(new RedPacketDialogListener() {
            @Override
            public void onClose() {
                redPacketDialog.dismiss();
            }

            @Override
            public void onOpen() {
                // 开工红包
                HttpParameterUtil.getInstance().requestNewYearOpenMoney(mHandler);
            }
        });
        redPacketDialog.show();
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Keeps the binding so initView, initData and the handlers can reach the views.
        binding = ActivityShareNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
