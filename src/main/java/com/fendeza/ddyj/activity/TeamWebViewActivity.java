/*
 * Shows the current user's team page in a WebView. The address is the API base plus /h5/team with
 * the stored user id as "uid". Back steps through the page history first and closes the screen
 * only when no history is left.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWebTeamBinding;

import api.ApiUrls;
import app.util.PrefsHelper;

/**
 * 我的队伍：当前用户所在团队的网页。
 */
public class TeamWebViewActivity extends BaseActivity {

    private ActivityWebTeamBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebTeamBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的队伍");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The builder encodes the id; with no stored id, the page is requested with an empty uid.
        binding.webView.loadUrl(Uri.parse(ApiUrls.BASE + "/h5/team").buildUpon()
                .appendQueryParameter("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""))
                .build().toString());
    }

    @Override
    protected void initListener() {
        // Pages opened from the team page can be left one at a time before the screen closes.
        binding.toolbar.contentBack.setOnClickListener(v -> {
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
