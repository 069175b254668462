/*
 * Lets the user change the password by entering the old password, a new one and a confirmation.
 * onViewClicked gives each field its own eye button to toggle visibility. On the submit button it
 * runs submitChangePwd, which validates locally and sends the request with mHandler. handleMsg
 * shows the server error on -117, or on 117 confirms the change and closes the screen.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityChangePwdBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {

    private ActivityChangePwdBinding binding;

    /**
     * msg.obj holds the error text on -117. On 117 the activity finishes and returns to the
     * previous screen.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -117:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 117:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("修改密码成功");
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnEye.setOnClickListener(this::onViewClicked);
        binding.btnEye2.setOnClickListener(this::onViewClicked);
        binding.btnEye3.setOnClickListener(this::onViewClicked);
        binding.btnPwd.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each eye button is paired with one field: btn_eye with the old password, btn_eye2
            // with the new one, and btn_eye3 with the confirmation.
            case R.id.btn_eye:
                CommonUtils2.togglePasswordVisible(binding.etOldPwd, binding.btnEye);
                break;
            case R.id.btn_eye2:
                CommonUtils2.togglePasswordVisible(binding.etPwd, binding.btnEye2);
                break;
            case R.id.btn_eye3:
                CommonUtils2.togglePasswordVisible(binding.etConfirmCode, binding.btnEye3);
                break;
            case R.id.btn_pwd:
                // Repeated taps reported by isRapidClick are dropped, so the change is not
                // submitted twice.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                submitChangePwd();
                break;
            case R.id.content_back:
                finish();
                break;
        }
    }

    /**
     * All three inputs are trimmed, so surrounding spaces never count as part of a password, and
     * an entry made only of spaces is treated as empty.
     */
    private void submitChangePwd() {
        String oldPwd = binding.etOldPwd.getText().toString().trim();
        String newPwd = binding.etPwd.getText().toString().trim();
        String confirmPwd = binding.etConfirmCode.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showThrottledToast("原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showThrottledToast("新密码不能为空");
            return;
        }
        // The confirmation is compared with the trimmed new password. An empty confirmation fails
        // here, because the new password is already known to be non-empty. For example, new
        // "abc123" with confirm "abc12" stops with the mismatch toast.
        if (!confirmPwd.equals(newPwd)) {
            ToastUtils.showThrottledToast("两次输入的密码不一致");
            return;
        }
        // Only the old and new values are sent; the confirmation is used just for the local check.
        HttpParameterUtil.getInstance().requestChangePwd(mHandler, oldPwd, newPwd);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // initListener, onViewClicked and submitChangePwd read their views through the binding
        // stored here.
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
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
