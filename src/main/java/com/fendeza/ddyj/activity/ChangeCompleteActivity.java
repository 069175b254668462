/*
 * Final screen after a phone number change: both the back area and the complete button open
 * MainActivity with jumpType "3" and close this screen. Each tap passes through
 * ThirdPartyAppUtils.isRapidClick first, so repeated quick taps do not start MainActivity more
 * than once. The screen sends no requests, so handleMsg and initData are empty.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;

import app.util.ThirdPartyAppUtils;

import app.util.KeyboardUtils;

/**
 * 功能描述:更换手机号完成界面
 */
public class ChangeCompleteActivity extends BaseActivity {

    private TextView titleView;
    private RelativeLayout backLayout;
    private Button completeButton;

    /**
     * Uses a layout resource id and findViewById here, not view binding as the other screens do.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_complete;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title_center_name);
        backLayout = (RelativeLayout) findViewById(R.id.content_back);
        //修改成功
        completeButton = (Button) findViewById(R.id.btn_back_complete);

        titleView.setText("更换手机号码");
    }

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(v -> {
            // A tap that isRapidClick reports as too fast is ignored.
            if(!ThirdPartyAppUtils.isRapidClick()) {
                //回到首页
                Intent exitIntent = new Intent(mContext, MainActivity.class);
                exitIntent.putExtra("jumpType", "3");
                startActivity(exitIntent);
                // Finishing removes this screen, so going back from MainActivity does not return
                // here.
                finish();
            }
        });
        completeButton.setOnClickListener(v ->{
            if(!ThirdPartyAppUtils.isRapidClick()) {
                //回到首页
                Intent intent = new Intent(mContext, MainActivity.class);

                intent.putExtra("jumpType", "3");
                startActivity(intent);

                finish();
            }
        });

    }

    @Override
    protected void initData() {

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
