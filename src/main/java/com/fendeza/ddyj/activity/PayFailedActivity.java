/*
 * Recharge-failed result screen with no network work. The toolbar back closes it, the retry button
 * opens MemberUpgradeActivity and closes this screen, and the content row calls
 * CommonUtils2.dialServicePhone.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPayFailedBinding;

import app.util.KeyboardUtils;

public class PayFailedActivity extends BaseActivity {

    private ActivityPayFailedBinding binding;
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityPayFailedBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.backPayButton.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("充值结果");
    }

    /**
     * Retry starts the upgrade screen before finishing, so back from there does not return to this
     * failure page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_pay:
                startActivity(new Intent(this, MemberUpgradeActivity.class));
                finish();
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                CommonUtils2.dialServicePhone(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
