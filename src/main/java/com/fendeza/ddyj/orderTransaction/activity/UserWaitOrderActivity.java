/*
 * Waiting screen shown after an order is placed. It colours the system bars, and its click handler
 * either closes the screen or opens the construction page or the order-schedule page. No messages
 * or data are handled.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityUserWaitOrderBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.util.KeyboardUtils;

/**
 * Description: 用户下单等待接单
 */
public class UserWaitOrderActivity extends BaseActivity {

    private ActivityUserWaitOrderBinding binding;

    @Override
    protected void initListener() {
        // All three views share onViewClicked, which picks the action by view id.
        binding.backButton.setOnClickListener(this::onViewClicked);
        binding.orderButton.setOnClickListener(this::onViewClicked);
        binding.titleText.setOnClickListener(this::onViewClicked);
        // Gives the status bar a yellow background with dark icons and the navigation bar the
        // white text colour, with automatic dark-mode adjustment for both bars.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#FDE44D").autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true).navigationBarColor(R.color.text_color_white).init();
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityUserWaitOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Back finishes this screen. The other two branches start a new activity on top and leave this
     * one in place underneath.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_order:
                // 跳转到施工页
                startActivity(new Intent(this, ConstructionActivity.class));
                break;
            case R.id.tv_title:
                // 跳转到订单进度
                startActivity(new Intent(this, OrderScheduleActivity.class));
                break;
        }
    }

    /**
     * Keyboard hooks pass straight through to KeyboardUtils with this activity.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
