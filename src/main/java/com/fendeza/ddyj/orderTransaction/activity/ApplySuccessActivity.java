/*
 * Shows the activity_apply layout and nothing else: every lifecycle and message hook is empty, and
 * the three keyboard methods forward to KeyboardUtils with this activity.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;

import app.util.KeyboardUtils;

public class ApplySuccessActivity extends BaseActivity {


    /**
     * The base class is given a layout id here rather than a view binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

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
