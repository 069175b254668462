/*
 * Shows the result page after a successful pledge payment and sends the user onward. Clicks with
 * id btn_back, content_back or btn_jh open MainActivity and call
 * MyApplication.finishActivitiesExceptMain. The btn_bzj click reopens MarginGdActivity and
 * finishes this page. handleMsg, initData and initView are empty because this page makes no
 * requests.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGdPaySuccessBinding;

import app.util.KeyboardUtils;

/**
 * 订单大厅 保证金 支付成功
 */
public class MarginGdPaySucceedActivity extends BaseActivity {
    private ActivityGdPaySuccessBinding binding;

    /**
     * Opens MainActivity, then calls MyApplication.finishActivitiesExceptMain. This page does not
     * call finish itself.
     */
    private void toNextActivity() {
        Intent intent = new Intent(MarginGdPaySucceedActivity.this, MainActivity.class);
        startActivity(intent);
        MyApplication.finishActivitiesExceptMain();
    }


    @Override
    protected void handleMsg(Message msg) {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // 进入接单
        binding.jhButton.setOnClickListener(this::onViewClicked);
        // 去交保证金
        binding.bzjButton.setOnClickListener(this::onViewClicked);
        // This view is also routed to onViewClicked and acts only if its id matches one of the
        // cases there.
        binding.customerServicePhoneText.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回
            case R.id.content_back:
                toNextActivity();
                break;
            // Reopens the pledge page for another payment and finishes this one, so Back does not
            // return here.
            case R.id.btn_bzj://去交保证金
                Intent intent = new Intent(MarginGdPaySucceedActivity.this, MarginGdActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_jh://进入接单
                toNextActivity();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is assigned here, before initListener attaches its click handlers.
        binding = ActivityGdPaySuccessBinding.inflate(getLayoutInflater());
        return binding;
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
