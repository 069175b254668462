/*
 * Shows the amount just paid and offers two ways on: back to the main screen, or on to the order.
 * The "money" extra is displayed as given. The "id" extra is kept in a field only so it can be
 * forwarded to OrderReceivedActivity.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderPaySuccessBinding;

import app.util.KeyboardUtils;

public class OrderPaySuccessActivity extends BaseActivity {

    private ActivityOrderPaySuccessBinding binding;
    private String id;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderPaySuccessBinding.inflate(getLayoutInflater());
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
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.nextOrderButton.setOnClickListener(this::onViewClicked);
        binding.nextMainButton.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The amount arrives already formatted by the caller and is shown as is; a missing extra
        // would be printed as "null" by the string concatenation.
        String money = getIntent().getStringExtra("money");
        id = getIntent().getStringExtra("id");
        // 实付金额：
        binding.payMoneyText.setText("实付金额：" + money + "元");
    }

    public void onViewClicked(View view) {
        // Back and the main-screen button share one path: start MainActivity, then hand closing
        // over to MyApplication instead of calling finish(). Continuing to the order forwards the
        // stored id and finishes only this screen.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
            case R.id.btn_next_main:
                startActivity(new Intent(OrderPaySuccessActivity.this, MainActivity.class));
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.btn_next_order:
                Intent intent = new Intent(this, OrderReceivedActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard(View focusView) {
        KeyboardUtils.hideKeyboard(this, focusView);
    }

    @Override
    public void showKeyboard(View focusView) {
        KeyboardUtils.showKeyboard(this, focusView);
    }

    @Override
    public void toggleSoftInput(View focusView) {
        KeyboardUtils.toggleSoftInput(this, focusView);
    }
}
