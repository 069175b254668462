/*
 * Asks the server for a page URL and opens it in a WebView that has JavaScript and DOM storage
 * enabled. The reply comes back as a Message through mHandler to handleMsg, which loads the URL or
 * shows the error text.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBusinessBinding;
import com.fendeza.ddyj.model.CompanyUrlEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

/**
 * 商家入驻：打开服务端为 "business" 配置的介绍页。
 */
public class BusinessActivity extends BaseActivity {

    private ActivityBusinessBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBusinessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("商家入驻");
        // The remote page is given JavaScript and DOM storage, as set here.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link clicks inside this WebView instead of passing them to
        // an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestGetWebUrl(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 519:
                CompanyUrlEntry entry = (CompanyUrlEntry) msg.obj;
                // A null entry or null data loads nothing, leaving the WebView blank with no
                // no-data view.
                if (entry != null && entry.getData() != null) {
                    binding.webView.loadUrl(entry.getData().getUrl());
                }
                break;
            case -519:
                // The failure code carries an error string in msg.obj; the screen stays open with
                // an empty page.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }
}
