/*
 * Runs a red-packet campaign screen: a transparent WebView shows HTML content over animated
 * images, and a share button posts a link card to WeChat through the Umeng share SDK. Each
 * onResume asks the server about the user's packet, and replies land in handleMsg, which can show
 * the packet dialog, store the amount, load share content or fill the WebView. The dialog's open
 * action sends a request, and the 303 reply handler stores the amount and closes the dialog two
 * seconds later. A successful share sends a further request, and its reply can show the dialog
 * again. The withdraw button hands the stored amount to the next screen.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dialog.CustomDialog;
import dialog.RedPacketDialog;
import dialog.RedPacketDialogListener;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewYearRedpacket2Binding;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.mall.activity.CouponNumListActivity;
import com.fendeza.ddyj.model.DealSectionMoneyEntry;
import com.fendeza.ddyj.model.NewYearMoneyEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.UserCheckMoneyEntry;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.NetworkChecker;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class NewYearActivity extends BaseActivity {

    private ActivityNewYearRedpacket2Binding binding;
    private CustomDialog dialog;
    private View dialogView;
    private RedPacketDialog redPacketDialog;
    /**
     * Last packet amount reported by a 305 or 303 reply; it stays 0.0 until one does, and the
     * withdraw button formats and passes it on.
     */
    private double money;

    /**
     * Filled by bindShareContent from the share reply; shareWeb stays null until then, and the
     * share button uses that null to request the content again.
     */
    private String shareTitle,shareDescription,shareLogo,shareUrl;
    private ShareNeedsEntry shareEntry;
    /**
     * Expects showRedPacketDialog to have built both dialog objects; it is only scheduled from the
     * 303 reply handling, and it resets the reused RedPacketDialog before the dialog can be shown
     * again.
     */
    private void closeRedPacket(){
        dialog.dismiss();
        redPacketDialog.reset();
    }

    /**
     * Callers check getData() for null first. The UMWeb card links to the url, with a title, a
     * thumbnail loaded from the logo address and a description.
     */
    private void bindShareContent(ShareNeedsEntry entry) {
        shareDescription = entry.getData().getDescription();
        shareLogo = entry.getData().getImgLogo();
        shareTitle = entry.getData().getTitle();
        shareUrl = entry.getData().getUrl();

        shareWeb = new UMWeb(shareUrl);
        //标题
        shareWeb.setTitle(shareTitle);
        //缩略图
        UMImage image = new UMImage(mContext, shareLogo);
        shareWeb.setThumb(image);
        //描述
        shareWeb.setDescription(shareDescription);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Codes -305, -162, -303 and -302 all carry an error string, shown as a throttled toast.
        switch (msg.what) {
            case -305:
            case -162:
            case -303:
            case -302:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 285:
                shareEntry = (ShareNeedsEntry) msg.obj;
                if (shareEntry != null && shareEntry.getData() != null) {
                    bindShareContent(shareEntry);
                }
                break;
            case 247:
                UserUploadProEntry entry = (UserUploadProEntry) msg.obj;
                // A reply with no data returns before any HTML is wrapped or loaded.
                if (entry.getData() == null) {
                    return;
                }
                String type = CommonUtils2.wrapHtmlContent(entry.getData().getContent());
                // The wrapped content is loaded as UTF-8 HTML with no base URL.
                binding.webView.loadDataWithBaseURL(null, "" + type, "text/html", "utf-8", null);
                break;
            case 305:
                UserCheckMoneyEntry userCheckMoneyEntry = (UserCheckMoneyEntry) msg.obj;
                // The two checks are independent, so one reply can both show the dialog and update
                // money.
                if (userCheckMoneyEntry != null && userCheckMoneyEntry.getData() != null &&
                        userCheckMoneyEntry.getData().isSectionRedpack()) {
                    showRedPacketDialog();
                }
                // An opened packet comes back with its amount, which the withdraw button passes on.
                if (userCheckMoneyEntry != null && userCheckMoneyEntry.getData() != null &&
                        userCheckMoneyEntry.getData().getMoneyRedpack() != null) {
                    money = userCheckMoneyEntry.getData().getMoneyRedpack().getMoney();
                }
                break;
            case 303:
                NewYearMoneyEntry moneyEntry = (NewYearMoneyEntry) msg.obj;
                if (moneyEntry != null && moneyEntry.getData() != null) {
                    if (moneyEntry.getData().getMoneyRedpack() != null) {
                        money = moneyEntry.getData().getMoneyRedpack().getMoney();
                    }
                    // The close waits 2000 ms on mHandler; money is updated first, and a reply
                    // with data but no packet still schedules the close.
                    mHandler.postDelayed(()->closeRedPacket(),2000);
                }
                break;
            case 302:
                DealSectionMoneyEntry dealSectionMoneyEntry = (DealSectionMoneyEntry) msg.obj;
                // As with 305, a reply with isSectionRedpack true shows the packet dialog.
                if (dealSectionMoneyEntry != null &&
                        dealSectionMoneyEntry.getData() != null &&
                        dealSectionMoneyEntry.getData().isSectionRedpack()) {
                    showRedPacketDialog();
                }
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // Share content is requested up front; if it has not arrived when the share button is
        // pressed, onViewClicked requests it again. The GIFs load only when isActivityGone reports
        // false.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler,"yxSectionShare","");
        if (!CommonUtils2.isActivityGone(this)) {
            GlideApp.with(mContext).asGif().load(R.mipmap.btn_gif).into(binding.btnShare);
            GlideApp.with(mContext).asGif().fitCenter().load(R.mipmap.newyear_gif_bg).into(binding.ivBg);
        }

        // Colour 0 is fully transparent, so the background image shows through the page.
        binding.webView.setBackgroundColor(0); // 设置背景色
    }

    @Override
    protected void initListener() {
        binding.toolbar.backButton.setOnClickListener(this::onViewClicked);
        binding.toolbar.container.setOnClickListener(this::onViewClicked);
        binding.btnShare.setOnClickListener(this::onViewClicked);
        binding.btnTx.setOnClickListener(this::onViewClicked);
        binding.btnXia.setOnClickListener(this::onViewClicked);
        binding.btnCoupon.setOnClickListener(this::onViewClicked);
        // Besides the click listeners, this sets up the WebView: JavaScript on, three named
        // JavaScript interfaces removed, password saving and file access off, and a wide viewport
        // scaled to the screen with zoom allowed but no built-in controls.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings settings = binding.webView.getSettings();
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setBuiltInZoomControls(false);

        // Lets an HTTPS page load HTTP resources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // When handleOfflineState returns true the cache is preferred over the network; otherwise
        // the default cache policy applies.
        if (!NetworkChecker.handleOfflineState(getApplicationContext()))
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        else
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); //证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, which returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //支持javascript
                view.getSettings().setJavaScriptEnabled(true);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the status and navigation bars are styled here; views are set up in initListener
        // and initData.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#6B0E18")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    /**
     * The view, RedPacketDialog and CustomDialog are built on the first call and reused after it,
     * while the listener is replaced on every call. onClose only dismisses the dialog; onOpen
     * sends the open request, whose 303 reply leads to closeRedPacket. The dialog cannot be
     * cancelled with the back key.
     */
    public void showRedPacketDialog() {
        if (dialogView == null) {
            dialogView = View.inflate(this, R.layout.new_year_dialog_red_packet, null);
            redPacketDialog = new RedPacketDialog(this, dialogView);
            dialog = new CustomDialog(this, dialogView, R.style.custom_dialog);
            dialog.setCancelable(false);
        }
        redPacketDialog.setListener(new RedPacketDialogListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }

            @Override
            public void onOpen() {
                HttpParameterUtil.getInstance().requestNewYearOpenMoney(mHandler);
            }
        });
        dialog.show();
    }

    /**
     * Only a successful result sends the follow-up request; start, error and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            HttpParameterUtil.getInstance().requestNewYearDealSectionMoney(mHandler);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    private UMWeb shareWeb = null;

    /**
     * Forwards the result to UMShareAPI, which the share SDK needs in order to report the outcome
     * to shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    private PopupWindow popupWindow,secondPopupWindow;
    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, then stopped, cleared and destroyed before
        // super.onDestroy; the dialog and popups are dismissed afterwards.
        if (binding.webView != null) {
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }

            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if(popupWindow != null){
            popupWindow.dismiss();
        }

        if(secondPopupWindow != null){
            secondPopupWindow.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from the share, withdraw or
        // coupon screens checks for a packet again.
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    public void onViewClicked(View view) {
        // Sharing needs login, then WeChat installed, then loaded share content; each missing step
        // ends the click with the login screen or a toast, and the last one also requests the
        // content again. Ids with no case here do nothing.
        switch (view.getId()) {
            case R.id.btn_share:
            case R.id.iv_share:
                if(!LoginUtils.isLoggedIn(mContext)){
                    startActivity(new Intent(mContext,LoginPwdActivity.class));
                }else{
                    if(!ThirdPartyAppUtils.isWeChatInstalled(mContext)){
                        ToastUtils.showThrottledToast("您还未安装微信");
                    }else if(shareWeb == null){
                        HttpParameterUtil.getInstance().requestShareContent2(mHandler,"yxSectionShare","");
                        ToastUtils.showThrottledToast("分享内容加载中,请稍后再试");
                    }else{
                        //分享
                        new ShareAction(this).withMedia(shareWeb)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                    }
                }


                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tx:
                Intent intent2 = new Intent(mContext, NewYearRedPacketWithActivity.class);
                // The amount goes through CommonUtils2.formatDecimal and is passed as a string
                // extra; it is 0.0 if no reply has reported an amount.
                intent2.putExtra("money", "" + CommonUtils2.formatDecimal(money));
                startActivity(intent2);
                break;
            case R.id.btn_coupon:
                Intent intent3 = new Intent(mContext, CouponNumListActivity.class);
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns binding, which the init methods, handleMsg and onDestroy all read.
        binding = ActivityNewYearRedpacket2Binding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard methods pass this activity and the view to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(@Nullable View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(@Nullable View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(@Nullable View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
