/*
 * Opens an ad or push page given by the "targetUrl" extra, with "title" shown in the toolbar.
 * initView reads both extras into fields, because initData and share run later and use them. The
 * right toolbar text starts a WeChat share built from the same URL and title plus the
 * "description" and "imageUrl" extras. Back steps through the page history before closing.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWebviewBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 广告、推送的网页：打开 "targetUrl"，标题为 "title"；右上角把这页（标题、图片、描述）分享到微信。
 */
public class HomeAdWebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private String title;
    private String targetUrl;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // These must be read here because onCreate calls initView before initData, and initData
        // needs targetUrl.
        title = getIntent().getStringExtra("title");
        targetUrl = getIntent().getStringExtra("targetUrl");
        binding.toolbar.tvTitleCenterName.setText(title);
        binding.toolbar.tvTitleRightName.setText("分享");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // Without a target URL, the empty-state view replaces the WebView; sharing still reads the
        // same null field.
        if (TextUtils.isEmpty(targetUrl)) {
            binding.webView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.webView.loadUrl(targetUrl);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> onViewClicked());
        binding.toolbar.tvTitleRightName.setOnClickListener(v -> share());
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    private void share() {
        // The share is not started when WeChat is missing; the user sees a toast instead.
        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showThrottledToast("您还未安装微信");
            return;
        }
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        // The description and thumbnail are read from the intent at the moment of sharing, not
        // stored when the screen opens.
        web.setDescription(getIntent().getStringExtra("description"));
        web.setThumb(new UMImage(mContext, getIntent().getStringExtra("imageUrl")));
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    public void onViewClicked() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
