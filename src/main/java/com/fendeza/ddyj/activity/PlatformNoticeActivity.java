package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPlatformNoticeBinding;

import app.util.KeyboardUtils;

/**
 * 平台通知详情
 */
public class PlatformNoticeActivity extends BaseActivity {

    private String content, createTime, title;

    private ActivityPlatformNoticeBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra comes back null, and setText then shows empty text.
        content = getIntent().getStringExtra("content");
        createTime = getIntent().getStringExtra("createTime");
        title = getIntent().getStringExtra("title");

        binding.titleBar.tvTitleCenterName.setText(title);
        binding.contentText.setText(content);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityPlatformNoticeBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * This screen sends no requests, so it has no messages to handle.
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only contentBack is wired, and any click on it closes the screen.
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View v) {
        finish();
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
