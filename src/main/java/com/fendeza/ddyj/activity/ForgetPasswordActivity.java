/*
 * Resets a password by means of an SMS code. Tapping the send-code view requests a code. A 104
 * reply in handleMsg starts a background countdown thread that posts WHAT_COUNT about once per
 * second, and each WHAT_COUNT repaints the view with the remaining seconds or re-enables it at
 * zero. The submit button checks phone, code and both password entries in turn before calling
 * requestForGetPwd; 105 finishes the screen and -105 shows the error. Views are looked up in
 * initView, so initView must run before initListener uses them.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.PhoneValidator;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class ForgetPasswordActivity extends BaseActivity {
    /**
     * Shared between the countdown thread, which decrements it, and the UI thread, which reads it
     * in handleMsg.
     */
    private int countdownSeconds = 61;
    // message sent once per second while the countdown runs
    private final int WHAT_COUNT = 1;

    private EditText phoneEditText;
    private EditText confirmPwdEditText;
    private ImageButton confirmEyeButton;
    private EditText codeEditText;
    private ImageButton pwdEyeButton;
    private EditText pwdEditText;
    private Button loginButton;
    private RelativeLayout backButton;
    private TextView customerServicePhoneTextView;
    private TextView sendCodeTextView;


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 104:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("短信验证码已发送");
                // Starts at 61 so that the first tick shows 60: the loop test sees 61 and leaves
                // 60 before posting.
                countdownSeconds = 60 + 1;
                // A fresh thread is made on each success; onDestroy interrupts only the one this
                // field references.
                countdownThread = new Thread(countdownTask);
                countdownThread.start();
                sendCodeTextView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeTextView.setTextColor(getResources().getColor(R.color.bg_text));
                break;
            case -104:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 105:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("修改密码成功");
                finish();
                break;
            case -105:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case WHAT_COUNT:
                // After the last tick the field holds 0, or -1 once the loop test has failed; both
                // fall into the else branch, which restores the resend label and clickability.
                if (countdownSeconds > 0) {
                    sendCodeTextView.setText(countdownSeconds + "s");
                    sendCodeTextView.setClickable(false);
                } else {
                    sendCodeTextView.setText("重新获取");
                    sendCodeTextView.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeTextView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeTextView.setClickable(true);
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        backButton.setOnClickListener(view -> finish());
        sendCodeTextView.setOnClickListener(view -> {
            // Only checks that the phone field is non-empty; the number's format is checked only
            // at submission.
            if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请输入手机号码");
                return;
            }
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestGetCode(mHandler, phoneEditText.getText().toString().trim(), "forgetPassword");
        });
        confirmEyeButton.setOnClickListener(view -> CommonUtils2.togglePasswordVisible(confirmPwdEditText, confirmEyeButton));
        pwdEyeButton.setOnClickListener(view -> CommonUtils2.togglePasswordVisible(pwdEditText, pwdEyeButton));
        loginButton.setOnClickListener(view -> submitPasswordReset());
        customerServicePhoneTextView.setOnClickListener(view -> CommonUtils2.dialServicePhone(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        backButton = findViewById(R.id.content_back);
        phoneEditText = findViewById(R.id.et_phone);
        codeEditText = findViewById(R.id.et_code);
        sendCodeTextView = findViewById(R.id.sendSMSAuthCodeTV);
        confirmPwdEditText = findViewById(R.id.et_pwd_confirm);
        confirmEyeButton = findViewById(R.id.btn_eye2);
        pwdEyeButton = findViewById(R.id.btn_eye);
        pwdEditText = findViewById(R.id.et_pwd);
        loginButton = findViewById(R.id.btn_login);
        customerServicePhoneTextView = findViewById(R.id.tv_customer_service_phone);
    }

    private void startCountdown() {
        // Trace: 61 passes and becomes 60, a message is posted and the thread sleeps; finally 1
        // passes and becomes 0 for the last message, and then 0 fails and leaves -1. That gives 61
        // messages about a second apart, showing 60s down to 1s and then the reset text.
        while (countdownSeconds-- > 0) {
            mHandler.sendEmptyMessage(WHAT_COUNT);
            try {
                // An interrupt stops the countdown.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before leaving, so the thread ends with its
                // interrupted status still set.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private Runnable countdownTask = this::startCountdown;

    private Thread countdownThread;

    @Override
    protected void onDestroy() {
        // Null until a code request has succeeded at least once.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }

    private void submitPasswordReset() {
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // phone, invalid phone, empty code, empty password, a password under six characters, then
        // a mismatch.
        if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showThrottledToast("手机号码不能为空");
            return;
        }
        if (!PhoneValidator.isPhoneNumber(phoneEditText.getText().toString())) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(codeEditText.getText().toString())) {
            ToastUtils.showThrottledToast("短信验证码不能为空");
            return;
        }
        if (pwdEditText.getText().toString().isEmpty()) {
            ToastUtils.showThrottledToast("密码不能为空");
            return;
        }
        if (pwdEditText.getText().toString().length() < 6) {
            ToastUtils.showThrottledToast("输入6~20位的密码");
            return;
        }
        // Both entries are compared as entered, and the untrimmed password is what gets
        // sent.
        if (!confirmPwdEditText.getText().toString().equals(pwdEditText.getText().toString())) {
            ToastUtils.showThrottledToast("密码不一致");
            return;
        }
        showCustomProgressDialog();
        // Phone and code are sent as entered, without trimming, whereas the code request trims the
        // phone.
        HttpParameterUtil.getInstance().requestForGetPwd(mHandler, "", phoneEditText.getText().toString(), pwdEditText.getText().toString(), codeEditText.getText().toString());
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout by resource id; the views are then found with findViewById in
        // initView rather than through a binding.
        return R.layout.activity_froget_pwd;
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
