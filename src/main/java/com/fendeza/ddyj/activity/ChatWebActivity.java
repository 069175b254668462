/*
 * Opens the web customer-service chat in a WebView. The address is the API base plus /kefu/chat,
 * with the stored user id and phone number added as query parameters. No server request goes
 * through mHandler, so handleMsg has nothing to do.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWebviewBinding;

import api.ApiUrls;
import app.util.PrefsHelper;

/**
 * 在线客服：网页版客服会话，带上当前用户的 id 与手机号，客服能认出是谁在咨询。
 */
public class ChatWebActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("在线客服");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The Uri builder encodes each value; if a preference is missing, its parameter is sent as
        // an empty string rather than being left out.
        String url = Uri.parse(ApiUrls.BASE + "/kefu/chat").buildUpon()
                .appendQueryParameter("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""))
                .appendQueryParameter("mobile", PrefsHelper.getInstance().getString("KEY_APP_PHONE", ""))
                .build().toString();
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {

    }
}
