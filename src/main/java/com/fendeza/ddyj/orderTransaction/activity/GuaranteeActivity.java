/*
 * Shows the service guarantee card page: an image chosen from the card status passed in the
 * launching Intent, and an HTML explanation fetched over the network and rendered in a WebView.
 * initView sets the title and reads the "serviceCardStatus" extra. initListener configures the
 * WebView and its client. initData starts the request under the key "serviceCardExplain" and picks
 * the image. The reply returns through mHandler into handleMsg, which wraps the content and loads
 * it, and onDestroy detaches and destroys the WebView.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGuaranteeBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.NetworkChecker;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 服务保证卡
 */
public class GuaranteeActivity extends BaseActivity {
    private ActivityGuaranteeBinding binding;
    /**
     * Status string from the Intent extra. Only "0", "1" and "-1" select an image; any other value
     * leaves the image view as the layout set it.
     */
    private String mServiceCardStatus;

    @Override
    protected void handleMsg(Message msg) {
        // Handles replies to the request started in initData: the negative code carries an error
        // text to toast, and the positive code carries a UserUploadProEntry.
        switch (msg.what) {
            case -247:
                String strMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(strMsg);
                break;
            case 247:
                UserUploadProEntry entry = (UserUploadProEntry) msg.obj;
                // A null entry ends handling without loading anything, so the WebView stays blank.
                if (null == entry) {
                    return;
                }
                // CommonUtils2 wraps the raw content as an HTML page. It is loaded with a null
                // base URL, so relative links inside it have no origin to resolve against.
                String htmlData = CommonUtils2.wrapHtmlContent(entry.getData().getContent());
                binding.webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        // The request is asynchronous and its reply arrives later in handleMsg, so the image
        // selection below runs before any content is loaded.
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "serviceCardExplain");
        binding.webView.setBackgroundColor(Color.TRANSPARENT); // 可实现背景透明

        // 按保证卡状态显示对应图片
        switch (mServiceCardStatus) {
            case "0":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzk_no, binding.bzkImage);
                break;
            case "1":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzk_bg, binding.bzkImage);
                break;
            case "-1":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzks, binding.bzkImage);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        // JavaScript is enabled for the loaded HTML. The three removeJavascriptInterface calls
        // drop those named bridge objects so page scripts cannot reach them.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = binding.webView.getSettings();
        // Saved passwords, file access, file-URL access and universal access from file URLs are
        // all turned off. The wide viewport with overview mode fits the page width to the screen,
        // and zoom support is flagged on while the built-in zoom controls stay off.
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // When the NetworkChecker call returns false, the normal cache policy is used. Otherwise
        // cached content is served when present, with the network only as a fallback.
        if (!NetworkChecker.handleOfflineState(getApplicationContext())) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        }
        // The client keeps link loads inside this WebView by returning the default decision, and
        // cancels any page with an SSL error instead of proceeding. The progress dialog is shown
        // when each page load starts and dismissed when it finishes.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showCustomProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                cancelCustomProgressDialog();
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("服务保证卡");
        // Stored here because initData reads it to choose the card image. It is null when the
        // Intent lacks the extra.
        mServiceCardStatus = getIntent().getStringExtra("serviceCardStatus");
    }


    /**
     * 从父布局移除并销毁 WebView
     */
    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, because a WebView should be
        // detached from the view hierarchy before it is destroyed. Loading is stopped, JavaScript
        // is turned off, and history and child views are cleared first.
        if (null != binding.webView) {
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
        // The base class runs its own teardown only after the WebView has been released.
        super.onDestroy();
    }

    /**
     * The toolbar back button and its surrounding container both close the page.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back: // 返回
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Called by the base class to obtain the layout. binding is assigned here, and the
        // lifecycle methods above all use it.
        binding = ActivityGuaranteeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
