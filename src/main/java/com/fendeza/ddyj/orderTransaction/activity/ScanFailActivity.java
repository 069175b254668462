/*
 * Shows a failure page under a fixed title, with body text taken from the "message" extra of the
 * starting intent, and closes when either back control in the toolbar is tapped.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityScanFailBinding;

import app.util.KeyboardUtils;

/**
 * 描述：扫描失败页面.
 */
public class ScanFailActivity extends BaseActivity{

    private ActivityScanFailBinding binding;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("请求的网页不存在");
        // If the intent carries no "message" extra, getStringExtra returns null and the text view
        // shows empty text.
        binding.tvContent.setText(getIntent().getStringExtra("message"));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Both the back button and the content-area back view finish the page, returning to
            // whatever started it.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is set here and used by initListener and initView, so it must be created before
        // them.
        binding = ActivityScanFailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View contentView) {
        KeyboardUtils.showKeyboard(this,contentView);
    }

    @Override
    public void hideKeyboard(View contentView) {
        KeyboardUtils.hideKeyboard(this,contentView);
    }

    @Override
    public void toggleSoftInput(View contentView) {
        KeyboardUtils.toggleSoftInput(this,contentView);
    }
}
