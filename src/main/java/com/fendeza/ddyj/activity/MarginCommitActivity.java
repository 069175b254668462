package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginCommitSuccessBinding;

import app.util.CommonUtils2;

import app.util.KeyboardUtils;

/**
 * Page shown after a margin submission. Every exit goes either to the home page or to the customer
 * service phone.
 */
public class MarginCommitActivity extends BaseActivity{
    private ActivityMarginCommitSuccessBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        this.binding = ActivityMarginCommitSuccessBinding.inflate(getLayoutInflater());
        return this.binding;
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

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.binding.includeTitle.tvTitleCenterName.setText("提交成功");
    }

    @Override
    protected void initListener() {
        this.binding.includeTitle.btnBack.setOnClickListener(this::onViewClicked);
        this.binding.includeTitle.contentBack.setOnClickListener(this::onViewClicked);
        this.binding.btnBack2.setOnClickListener(this::onViewClicked);
        this.binding.tvCustomerServicePhone.setOnClickListener(this::onViewClicked);
        this.binding.content6.setOnClickListener(this::onViewClicked);
        this.binding.content.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest intent when this instance is reused.
        setIntent(intent);
    }


    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                //返回首页
                intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.btn_back2:
                //返回首页
                intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.tv_customer_service_phone:
            // All three targets dial the same service number.
            case R.id.content6://轻触联系客服
            case R.id.content:
                CommonUtils2.dialServicePhone(MarginCommitActivity.this);
                break;
        }
    }
}
