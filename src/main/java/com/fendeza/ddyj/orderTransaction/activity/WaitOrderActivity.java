/*
 * Shows a static screen from R.layout.activity_wait_order with a yellow status bar, dark status
 * text and a white navigation bar. Its data, view and message hooks do nothing, and the keyboard
 * hooks pass this activity and the view to KeyboardUtils.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.util.KeyboardUtils;

public class WaitOrderActivity extends BaseActivity {

    @Override
    protected void initListener() {
        // The status bar colour is a fixed hex string, while the navigation bar takes a colour
        // resource; the auto dark-mode flags let ImmersionBar choose the bar text colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .statusBarColor("#FDE44D")  //状态栏颜色，不写默认透明色
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体颜色
                .autoNavigationBarDarkModeEnable(true)//自动导航栏字体颜色
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_order;
    }
    @Override
    protected void initData() {
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void handleMsg(Message message) {
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this,v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this,v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this,v);
    }
}
