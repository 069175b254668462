/*
 * Shows a red-packet page whose amount comes from the "money" intent extra, with buttons to claim
 * rewards, open the red-packet history or close the page. It makes no requests of its own, so
 * handleMsg and initData are left empty.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRedpacketBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.util.KeyboardUtils;

/**
 * 领取红包页面
 */
public class RedPacketActivity extends BaseActivity {
    /**
     * Assigned only in createViewBinding.
     */
    private ActivityRedpacketBinding binding;
    /**
     * Null when the extra is missing, in which case setText shows an empty label.
     */
    private String money;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityRedpacketBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnRed.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the status bar colour and dark-font mode and a white navigation bar for this page.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor("#FF4E34")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        money = getIntent().getStringExtra("money");
        binding.tvMoney.setText(money);
    }

    /**
     * Both btnBack and contentBack close the page; tvTitleRightName opens the red-packet history
     * list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_red:
               // The red-packet button opens BillingRewardsActivity; this page itself stays open
               // underneath.
               startActivity(new Intent(mContext,BillingRewardsActivity.class));
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name://红包记录
                startActivity(new Intent(mContext,RedPacketListActivity.class));
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
