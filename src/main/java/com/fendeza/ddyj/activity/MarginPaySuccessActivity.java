package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginPaySuccessBinding;

import app.util.CommonUtils2;

import app.util.KeyboardUtils;

/**
 * Result page shown after a successful deposit payment. It makes no requests, so handleMsg and
 * initData are left empty.
 */
public class MarginPaySuccessActivity extends BaseActivity {
    private ActivityMarginPaySuccessBinding binding;

    @Override //初始化控件事件
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnBack2.setOnClickListener(this::onViewClicked);
        binding.tvCustomerServicePhone.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
        binding.content.setOnClickListener(this::onViewClicked);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns the latest one when this instance is
        // reused.
        setIntent(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back://返回
            case R.id.btn_back:
            case R.id.btn_back2:
                finish();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content:
            // The phone label and both surrounding containers all dial customer service, so a tap
            // on any of them works.
            case R.id.content6:
                //拨打客服电话
                CommonUtils2.dialServicePhone(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMarginPaySuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override //服务器请求回调
    protected void handleMsg(Message msg) {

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

    @Override //数据初始化
    protected void initData() {

    }

    @Override //初始化视图widget
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("支付结果");

    }
}
