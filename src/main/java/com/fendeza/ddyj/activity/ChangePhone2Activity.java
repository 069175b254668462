/*
 * Changes the account's phone number in two steps: request an SMS code for the new number, then
 * submit the number and the code. A code request that succeeds (104) starts a background thread,
 * which posts one baseCount message per second; handleMsg turns each message into the countdown
 * text on the send-code button. Submitting the number and code sends requestNewPhone. Its success
 * reply (110) saves the number in PrefsHelper under KEY_APP_PHONE, opens ChangeCompleteActivity
 * and closes this screen. onDestroy interrupts the countdown thread so it stops posting messages.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityChangePhone2Binding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 功能描述:修改手机号界面
 */
public class ChangePhone2Activity extends BaseActivity {

    private ActivityChangePhone2Binding binding;

    /**
     * Decremented on the countdown thread and read on the main thread in handleMsg; reset to 61
     * each time a code is sent.
     */
    private int countdown = 61;
    /**
     * Used as a switch case label in handleMsg, so it must stay a compile-time constant; it must
     * also differ from every reply code there.
     */
    private final int baseCount = 1;

    private Runnable countdownTask = this::runCountdown;
    private Thread countdownThread;

    private void runCountdown() {
        // The decrement happens after the test. Starting at 61, the first tick leaves 60, so the
        // button shows "60s". The last tick takes 1 to 0, so the handler shows the retry text; the
        // loop then ends with the value at -1. That makes 61 messages in all.
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(baseCount);
            try {
                // 暂停一秒
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt from onDestroy ends the loop during its sleep, and the thread
                // returns.
                return;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.toolbar.tvTitleCenterName.setText("更换手机号");
    }

    @Override
    protected void initListener() {

        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.sendSmsAuthCodeTv.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what) {
            case 110:
                cancelCustomProgressDialog();
                // Saves the text in the phone field at the moment the reply arrives.
                PrefsHelper.getInstance().putString("KEY_APP_PHONE", binding.etPhone.getText().toString());
                startActivity(new Intent(mContext, ChangeCompleteActivity.class));
                finish();
                break;
            case -110:
                cancelCustomProgressDialog();
                String messageTtile = (String) msg.obj;
                ToastUtils.showThrottledToast(messageTtile);
                break;
            case -104:
                String message = (String) msg.obj;
                // A literal "null" string is not shown as a toast, just like an empty message.
                if (!TextUtils.isEmpty(message)&&!TextUtils.equals(message,"null")) {
                    ToastUtils.showThrottledToast(message);
                }
                mHandler.sendEmptyMessageDelayed(17, 2000);


                return;
            case 104:
                // 验证码发送成功，开始倒计时
                ToastUtils.showThrottledToast("验证码已发送,请注意查收");
                // Each successful send resets the count and starts a new thread that runs the
                // countdown task.
                countdown = 61;
                countdownThread = new Thread(countdownTask);
                countdownThread.start();
                binding.sendSmsAuthCodeTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                binding.sendSmsAuthCodeTv.setTextColor(getResources().getColor(R.color.bg_text));
                break;
            case baseCount:
                if (countdown > 0) {
                    binding.sendSmsAuthCodeTv.setText(countdown + "s");
                    // The button cannot be clicked while the count is above zero, so no second
                    // code request can start from it until the count reaches zero.
                    binding.sendSmsAuthCodeTv.setClickable(false);
                } else {
                    binding.sendSmsAuthCodeTv.setText("重新获取");
                    binding.sendSmsAuthCodeTv.setClickable(true);
                    binding.sendSmsAuthCodeTv.setTextColor(getResources().getColor(R.color.bg_text));
                    binding.sendSmsAuthCodeTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                }
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                return;
            case R.id.btn_next:
                // The validators return true when the input is invalid, so true here means stop;
                // the code is only checked for being empty.
                if (validatePhoneAndCode(binding.etPhone.getText().toString(), binding.etPwd.getText().toString())) {
                    return;
                }

                //直接修改手机号
                HttpParameterUtil.getInstance().requestNewPhone(mHandler, binding.etPhone.getText().toString(), binding.etPwd.getText().toString());

                break;
            // This case has no break and falls into default, which does nothing.
            case R.id.sendSMSAuthCodeTV: { // 获取验证码
                if (validatePhone(binding.etPhone.getText().toString())) {
                    return;
                }

                // "newMobile" is sent as the purpose of the code request.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, binding.etPhone.getText().toString(), "newMobile");
            }
            default:
                break;

        }

    }

    /**
     * Shows a toast for the first failing check only: empty phone, then bad format, then empty
     * code.
     */
    public boolean validatePhoneAndCode(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showThrottledToast("手机号码不能为空");
            return true;
        } else if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return true;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showThrottledToast("验证码不能为空");
            return true;
        }
        return false;
    }

    /**
     * 验证手机号
     */
    public boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showThrottledToast("手机号码不能为空");
            return true;
        } else if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return true;
        }
        return false;
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityChangePhone2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the thread from its sleep so it returns, and no ticks are posted
        // after the screen is destroyed.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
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
