/*
 * Shows a web page whose address arrives in the "activeUrl" extra inside a WebView, and adds a
 * toolbar "share" action that sends a mini-program card to WEIXIN through the Umeng share SDK. The
 * base-class hooks split the work: initView reads the URL and configures the WebView, initData
 * loads the page and installs the client, and initListener wires the clicks and fires the
 * share-config request. The reply to that request reaches handleMsg on mHandler. The shareMini
 * field is the state shared between that reply and the share button. The Back key and both back
 * controls walk the WebView history before leaving the screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityH5WebBinding;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class H5WebViewActivity extends BaseActivity {

    private ActivityH5WebBinding binding;
    private String activeUrl;
    /**
     * Stays null until handleMsg receives a reply with data. The share button treats null as "not
     * loaded yet" and asks for the config again.
     */
    private UMMin shareMini = null;
    @Override
    protected ViewBinding createViewBinding() {
        // The binding is stored before it is returned because every other hook and click handler
        // reaches views through this field.
        binding = ActivityH5WebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Only message code 496 is handled, and its obj is cast to the ShareNeedsEntry produced by
        // requestShareMini. A null entry or one without data is ignored, which leaves any earlier
        // shareMini in place.
        if (msg.what == 496) {
            ShareNeedsEntry entry = (ShareNeedsEntry) msg.obj;
            if(entry == null || entry.getData() == null) {
                return;
            }
            setupShareMini(entry);
        }
    }

    /**
     * Builds the card from the reply's data. The description is used as both title and
     * description, the url becomes the mini-program path, and the original id becomes the user
     * name. The constructor argument is a fixed web address.
     */
    private void setupShareMini(ShareNeedsEntry entry){
        shareMini = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj");
        shareMini.setThumb(new UMImage(mContext, entry.getData().getImgLogo()));
        shareMini.setTitle(entry.getData().getDescription());
        shareMini.setDescription(entry.getData().getDescription());
        shareMini.setPath(entry.getData().getUrl());
        shareMini.setUserName(entry.getData().getMiniOriginalId());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("接发单有奖");
        binding.toolbarBinding.tvTitleRightName.setText("分享");
        // May be null when the extra is absent. The value is only read later, by initData.
        activeUrl = getIntent().getStringExtra("activeUrl");
        configureWebSettings();
    }

    /**
     * JavaScript and DOM storage are enabled for the page's scripts. Password saving is off, and
     * file access is off, including access from file URLs to other file or web origins. Wide
     * viewport together with overview mode fits the page to the screen width, and zoom is
     * supported but without on-screen controls.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webViewSettings = binding.webView.getSettings();
        //不显示webview缩放按钮
        webViewSettings.setDisplayZoomControls(false);
        webViewSettings.setDefaultTextEncodingName("utf-8");
        webViewSettings.setBlockNetworkImage(false);
        webViewSettings.setJavaScriptEnabled(true);
        //不保存密码
        webViewSettings.setSavePassword(false);
        //禁用WebView访问文件数据
        webViewSettings.setAllowFileAccess(false);
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置自适应屏幕，两者合用
        webViewSettings.setUseWideViewPort(true);
        //联合使用 支持缩放
        webViewSettings.setSupportZoom(true);
        //缩放至屏幕的大小
        webViewSettings.setLoadWithOverviewMode(true);
        //缩放操作
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setDomStorageEnabled(true);
        //初始化CookieManager
        CookieManager.getInstance();
        //允许混合内容
        this.binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    protected void initData() {
        // The load starts from the URL read in initView. The client below shows the progress
        // dialog on every page start and hides it on every finish.
        binding.webView.loadUrl(activeUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPause also cancels the dialog, so a page that never finishes does not leave
                // the dialog up after the screen is left.
                cancelCustomProgressDialog();
                super.onPageFinished(view, url);
                // 网页标题
                view.getTitle();

            }
            //开始加载此页时调用。
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showCustomProgressDialog();
            }
            //资源加载
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }
            //接收Web错误
            @RequiresApi(api = 23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            //遇到证书错误时停止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Calling cancel() makes the WebView abort the load that hit the certificate error
                // instead of proceeding with it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the WebView follow links inside itself rather
                // than handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initListener() {
        // All three toolbar views share onViewClicked, which tells them apart by view id.
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        // The share config is requested as soon as the listeners are set, so it can already be in
        // shareMini by the time the user taps share.
        HttpParameterUtil.getInstance().requestShareMini(mHandler, "majorOrderReward");
    }

    /**
     * 处理返回按钮的Back事件
     *
     * @param keyCode 从键盘输入的int值
     * @param event   按键返回事件。
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With history, Back steps the WebView back one page and consumes the key. Without
        // history, the screen may first open MainActivity and then finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if (binding.webView.canGoBack()) {

                binding.webView.goBack();

                // 使WebView 回退上一页操作

                return true;

            } else {

                // MainActivity is opened only when the extra holds exactly the text
                // "adActivityFlag". Calling equals on the literal makes a missing extra simply
                // compare unequal.
                if ("adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                finish();

            }

        }

        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void onPause() {
        super.onPause();
        cancelCustomProgressDialog();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMShareAPI, so the share SDK sees results from
        // screens it opened during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent before it is stopped, its JavaScript turned off,
        // its history and content cleared, and it is destroyed. This way destroy runs on a view no
        // longer attached to the hierarchy.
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

        // The share SDK's hold on this activity is released after the WebView teardown.
        UMShareAPI.get(this).release();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                // This mirrors the Back-key handling, so the toolbar arrow and the hardware key
                // behave the same.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) && "adActivityFlag"
                            .equals(getIntent().getStringExtra("adActivityFlag"))) {
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                    finish();
                }
                break;
            case R.id.tv_title_right_name:
                // Sharing needs WEIXIN installed. Without it only a throttled toast is shown.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                // If the config has not arrived, or arrived empty, a new request is sent and the
                // user is asked to retry. A later tap succeeds once handleMsg fills shareMini.
                if (shareMini == null) {
                    ToastUtils.showThrottledToast("分享信息加载中，请稍后再试");
                    HttpParameterUtil.getInstance().requestShareMini(mHandler, "majorOrderReward");
                    return;
                }
                // shareListener shows the progress dialog when the share starts and hides it on
                // result, error or cancel, so each outcome closes the dialog.
                new ShareAction(H5WebViewActivity.this).withMedia(shareMini)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                break;
        }
    }


    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            showCustomProgressDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

    /**
     * The keyboard hooks required by the base class all delegate to KeyboardUtils with this
     * activity.
     */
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
