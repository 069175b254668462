/*
 * Shown after an account deletion succeeds. Each of the three back controls starts MainActivity
 * and then finishes, so the user leaves the deletion flow at the main screen. LogOutCodeActivity
 * has already finished itself before opening this screen.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityLogoutSuccessBinding;

import app.util.KeyboardUtils;

/**
 * 注销账号 成功页面
 */
public class LogOutSuccessActivity extends BaseActivity {

    private ActivityLogoutSuccessBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityLogoutSuccessBinding.inflate(getLayoutInflater());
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
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            // All three controls share one path. The hardware back key is not overridden in this
            // class, so it closes the screen without starting MainActivity.
            case R.id.btn_back:
            case R.id.content_back:
            case R.id.btn_back2:
                Intent intent = new Intent(LogOutSuccessActivity.this, MainActivity.class);
                startActivity(intent);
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
