/*
 * Drives the first step of changing the account phone number: the user enters the current number,
 * requests an SMS code, and submits the number together with the code. onViewClicked validates the
 * input, shows the progress dialog and hands mHandler to HttpParameterUtil. Replies come back as
 * messages to handleMsg, keyed by msg.what. A successful code send starts a background countdown
 * thread that posts SMSKEY ticks once a second, and handleMsg redraws the send button from the
 * shared secondCount on each tick. A successful verification opens ChangePhone2Activity.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityChangePhoneBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PhoneValidator;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;
import app.util.KeyboardUtils;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity {
    /**
     * Countdown counter shared by the worker thread, which decrements it, and handleMsg, which
     * reads it. Starting at 61 gives ticks showing 60s down to 1s, plus one final tick that
     * restores the button (see mRunnable).
     */
    private int secondCount = 60 + 1;
    /**
     * msg.what used for countdown ticks; it must differ from every response code handled in
     * handleMsg.
     */
    private final int SMSKEY = 1;

    private ActivityChangePhoneBinding binding;

    /**
     * Current countdown worker, kept so onDestroy can interrupt it.
     */
    private Thread mCountdownThread;

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Negative codes carry an error text in msg.obj, which is shown as a toast; positive codes
        // are successes.
        switch (msg.what) {
            case -109:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 109:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, ChangePhone2Activity.class));
                break;
            // Code sent: the counter is reset before a new worker starts. Otherwise a second send
            // after a finished countdown would start at -1, and the loop would exit at once.
            case 104:
                ToastUtils.showThrottledToast("验证码已发送");
                cancelCustomProgressDialog();
                secondCount = 60 + 1; // 重置计数器
                mCountdownThread = new Thread(mRunnable);
                mCountdownThread.start();
                binding.sendSmsAuthCodeTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                binding.sendSmsAuthCodeTv.setTextColor(getResources().getColor(R.color.bg_text));
                break;
            // Countdown tick. While secondCount is positive the button stays unclickable, so no
            // second code can be requested. Once the counter reaches 0 (or -1 after the loop
            // ends), the button is made clickable again with the retry text.
            case SMSKEY:
                if (secondCount > 0) {
                    binding.sendSmsAuthCodeTv.setText(secondCount + "s");
                    binding.sendSmsAuthCodeTv.setClickable(false);
                } else {
                    binding.sendSmsAuthCodeTv.setClickable(true);
                    binding.sendSmsAuthCodeTv.setText("重新获取");
                    binding.sendSmsAuthCodeTv.setTextColor(getResources().getColor(R.color.bg_text));
                    binding.sendSmsAuthCodeTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));

                }
                break;
            case -104:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                // After a failed code request, message 17 is posted to the same handler two
                // seconds later.
                mHandler.sendEmptyMessageDelayed(17, 2000L);
                break;
        }
    }

    // 倒计时：每秒发送一次刷新消息
    private Runnable mRunnable = () -> {
        // This is a post-decrement. Starting at 61, the first check sees 61 and posts a tick with
        // the counter at 60, shown as "60s". The check that sees 1 posts the tick at 0, which
        // restores the button. The next check sees 0 and ends the loop, leaving the counter at -1.
        while ((secondCount--) > 0) {
            mHandler.sendEmptyMessage(SMSKEY);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt from onDestroy ends the countdown without posting more ticks.
                return;
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (mCountdownThread != null) {
            mCountdownThread.interrupt();
        }
        // Drops ticks already queued, so handleMsg does not update views once the activity is
        // being destroyed.
        mHandler.removeMessages(SMSKEY);
        super.onDestroy();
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
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("更换手机号");
    }

    /**
     * Both the send-code and next buttons check that the trimmed number is non-empty and passes
     * PhoneValidator before any request is made. This way the progress dialog is only shown when a
     * request is actually sent.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;

            case R.id.sendSMSAuthCodeTV:
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码不能为空");
                    return;
                }
                if (!(PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim()))) {
                    ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                    return;
                }
                showCustomProgressDialog();
                // Requests a code for the entered number with the type argument "oldMobile"; the
                // reply comes back through mHandler to handleMsg.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, binding.etPhone.getText()
                        .toString(), "oldMobile");
                break;
            case R.id.btn_next:
                // Repeated taps reported by isRapidClick are ignored, so the verification request
                // is not sent twice.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码不能为空");
                    return;
                }
                if (!(PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim()))) {
                    ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                    return;
                }
                // The code field is only checked for emptiness; unlike the phone number, it is not
                // trimmed.
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    ToastUtils.showThrottledToast("验证码不能为空");
                    return;
                }
                showCustomProgressDialog();
                // Submits the number and code. handleMsg opens ChangePhone2Activity on 109 and
                // shows the error text on -109.
                HttpParameterUtil.getInstance().requestOldUserPhone(mHandler, binding.etPhone.getText().toString(), binding.etPwd.getText().toString());
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is stored here; initView, initListener, onViewClicked and handleMsg all
        // reach their views through it.
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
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
