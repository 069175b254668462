/*
 * Loads the about text from the server and shows it as HTML in a WebView, or shows a no-data view
 * if the text is missing or the request fails. The binding is set in createViewBinding, and the
 * other hooks read it, so that method must run first.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWebviewBinding;
import com.fendeza.ddyj.model.AboutEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

/**
 * 关于我们：显示服务端返回的介绍页。
 */
public class AboutUsWebActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("关于我们");
    }

    @Override
    protected void initData() {
        // The reply comes back as a Message through mHandler and is handled in handleMsg.
        HttpParameterUtil.getInstance().requestAboutUs(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // This code carries an AboutEntry in msg.obj. A null entry, null data or empty content
            // all fall through to the no-data view.
            case 121:
                AboutEntry entry = (AboutEntry) msg.obj;
                if (entry == null || entry.getData() == null || TextUtils.isEmpty(entry.getData().getContent())) {
                    showNoData();
                    return;
                }
                // The server's content is an HTML string, not a URL, so it is loaded directly with
                // no base URL.
                binding.webView.loadDataWithBaseURL(null, entry.getData().getContent(), "text/html", "utf-8", null);
                break;
            case -121:
                // The negative code carries an error string in msg.obj, shown before the no-data
                // view.
                ToastUtils.showThrottledToast((String) msg.obj);
                showNoData();
                break;
        }
    }

    private void showNoData() {
        binding.webView.setVisibility(View.GONE);
        binding.contentNoData.setVisibility(View.VISIBLE);
    }
}
