/*
 * Shows an HTML string in a dialog fragment: getInstance stores the caller's bundle as arguments,
 * getArgument reads its "content" entry, and initView loads that into the WebView and makes the
 * confirm button dismiss. initView uses the binding set in createViewBinding, so it must run after
 * that.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentWebviewBinding;

/**
 * 说明弹窗：显示参数 "content" 里的 HTML，点确认关闭。
 */
public class WebViewDialogFragment extends BaseCenterDialogFragment {

    private FragmentWebviewBinding binding;
    private String content;

    public static WebViewDialogFragment getInstance(Bundle bundle) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Null content loads an empty page rather than failing; with a null base URL, relative
        // links in the HTML have no page address to resolve against.
        binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        binding.contentConfirm.setOnClickListener(v -> dismiss());
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the dialog the same way the confirm button does.
        dismiss();
        return false;
    }
}
