/*
 * Shows an article fetched by the "id" extra. initData shows the progress dialog and starts the
 * request. The reply arrives through mHandler in handleMsg, which closes the dialog, puts the
 * title in the toolbar and renders the HTML body. A failed request or an empty body switches to
 * the empty-state view.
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
import com.fendeza.ddyj.model.ArticleDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

/**
 * 文章详情：按 "id" 取文章，标题放在标题栏，正文在网页里显示；没有正文时显示空页面。
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("详情");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The dialog is closed in both reply cases, 201 and -201, so each request ends with it
        // dismissed.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestArticle(mHandler, getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> onViewClicked());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 201:
                cancelCustomProgressDialog();
                ArticleDetailsEntry entry = (ArticleDetailsEntry) msg.obj;
                // A null entry, null data, or null or empty content all count as no article; the
                // title stays "详情".
                if (entry == null || entry.getData() == null || TextUtils.isEmpty(entry.getData().getContent())) {
                    showNoData();
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entry.getData().getTitle());
                // The body is HTML text, not an address, so it is rendered directly as UTF-8; with
                // a null base URL, relative links in it have no server address to resolve against.
                binding.webView.loadDataWithBaseURL(null, entry.getData().getContent(), "text/html", "utf-8", null);
                break;
            case -201:
                cancelCustomProgressDialog();
                // On failure, msg.obj is the error text; the toast is shown and the empty view
                // replaces the page.
                ToastUtils.showThrottledToast((String) msg.obj);
                showNoData();
                break;
        }
    }

    private void showNoData() {
        binding.webView.setVisibility(View.GONE);
        binding.contentNoData.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
