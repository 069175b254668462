/*
 * Shows a parcel-tracking page whose address arrives in the "qureyUrl" extra. With no address, the
 * WebView is hidden and the empty-state view is shown instead. The back button first steps back
 * through the page history and closes the screen only when there is none left.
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

/**
 * 物流查询：打开商城订单物流给出的查询地址 "qureyUrl"。
 */
public class ExpressWebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("物流详情");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String queryUrl = getIntent().getStringExtra("qureyUrl");
        // A null or empty extra both lead to the empty state; loadUrl is never called then.
        if (TextUtils.isEmpty(queryUrl)) {
            binding.webView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.webView.loadUrl(queryUrl);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> {
            // Back walks the WebView history first, so pages opened inside the tracking site can
            // be left one at a time.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {

    }
}
