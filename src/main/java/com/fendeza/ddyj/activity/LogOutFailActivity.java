/*
 * Shows why an account deletion failed. LogOutCodeActivity passes the failure text as the message
 * extra, and initView puts it in the tips view. All three back controls only finish this screen
 * and start nothing, so the user returns to the code entry screen, which stays open after a
 * failure.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityLogoutFailBinding;

import app.util.KeyboardUtils;

/**
 * 注销账号 注销失败页面显示的因果和结果
 */
public class LogOutFailActivity extends BaseActivity {

    private ActivityLogoutFailBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityLogoutFailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnBack2.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("注销账号");
        // A missing extra gives null here, and setText shows null as empty text.
        String message = getIntent().getStringExtra("message");
        binding.tvTips.setText(message);
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            // No navigation is started here, unlike the success screen, which opens MainActivity.
            case R.id.btn_back:
            case R.id.btn_back2:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }


}
