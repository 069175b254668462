/*
 * Shows an introduction web page and a button that leads to the enterprise application. initData
 * asks the server for the page address, and the reply comes back through mHandler to handleMsg,
 * which loads it into the WebView. The button requires a logged-in user and sends guests to the
 * password login screen instead.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBusinessRegistrationBinding;
import com.fendeza.ddyj.model.CompanyUrlEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 企业入驻说明：介绍页下方的按钮进入企业入驻申请（需登录）。
 */
public class BusinessRegistrationActivity extends BaseActivity {

    private ActivityBusinessRegistrationBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBusinessRegistrationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("企业入驻");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opened inside this WebView instead of passing them to
        // an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The reply is posted as a Message to mHandler: what 519 carries a CompanyUrlEntry, and
        // -519 carries an error text.
        HttpParameterUtil.getInstance().requestGetWebUrl(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
        binding.btnCommit.setOnClickListener(v -> {
            // Repeated taps that come too quickly are dropped, so at most one screen opens per
            // burst of taps.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            startActivity(new Intent(mContext, EnterpriseSettledActivity.class));
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 519:
                CompanyUrlEntry entry = (CompanyUrlEntry) msg.obj;
                // With a missing entry or missing data, the page stays blank and no error is
                // shown.
                if (entry != null && entry.getData() != null) {
                    binding.webView.loadUrl(entry.getData().getUrl());
                }
                break;
            case -519:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }
}
