/*
 * Shows the withdrawal-success screen with a fixed title. The back button and the back row close
 * it, and the phone row dials the service number through CommonUtils2, while no messages are
 * handled and no data is loaded.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;

import app.util.CommonUtils2;

import app.util.KeyboardUtils;

//提现成功
public class MoneyWithSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up in initView. initListener dereferences them, so it depends on initView having run
     * first.
     */
    RelativeLayout backLayout, phoneLayout;
    TextView titleView;
    Button backButton;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_succeess;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        backButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are found by id in the layout from getLayoutId rather than through a view binding.
        titleView = findViewById(R.id.tv_title_center_name);
        backLayout = findViewById(R.id.content_back);
        backButton = findViewById(R.id.btn_backs);
        phoneLayout = findViewById(R.id.content_phone);
        titleView.setText("奖金提现");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Both back controls share one branch, so either one finishes the activity.
        switch (v.getId()) {
            case R.id.content_back:
            case R.id.btn_backs:
                finish();
                break;
            case R.id.content_phone:
                CommonUtils2.dialServicePhone(this);     //拨打电话
                break;

        }
    }

    /**
     * The keyboard hooks only forward to KeyboardUtils with this activity.
     */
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
