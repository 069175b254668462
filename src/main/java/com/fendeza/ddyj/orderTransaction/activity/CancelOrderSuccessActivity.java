/*
 * A static result page whose back arrow, back area and back-home button each close it. It handles
 * no messages and loads no data.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCancelOrderBinding;

import app.util.KeyboardUtils;

public class CancelOrderSuccessActivity extends BaseActivity {
    private ActivityCancelOrderBinding binding;

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnBackHome.setOnClickListener(this::onViewClicked);
    }

    /**
     * No request is made from this page, so no message needs handling.
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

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
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }

    @Override
    protected void initData() {

    }

    /**
     * btn_back, content_back and btn_back_home close the page here; other clicked views fall to default.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
            case R.id.btn_back_home:
                finish();
                break;
            default:
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The only place binding is assigned. initListener dereferences it, so this must run
        // before initListener.
        binding = ActivityCancelOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

}
