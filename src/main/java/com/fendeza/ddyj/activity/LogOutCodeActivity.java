/*
 * Second step of account deletion: it sends an SMS code to the cached phone number, runs a resend
 * countdown and submits the typed code after a confirm dialog. Network replies and countdown ticks
 * both reach handleMsg through mHandler, keyed by msg.what. Code 104 starts the countdown, 1
 * updates the resend button, and 481 or -481 opens the success or failure screen. A background
 * thread decrements the shared countdown field about once a second. onDestroy interrupts that
 * thread and removes queued ticks so no tick lands after the screen is gone.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityLogoutCodeBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 注销账号
 */
public class LogOutCodeActivity extends BaseActivity {

    /**
     * Seconds left on the resend timer. The UI thread resets it when 104 arrives, and the
     * countdown thread decrements it.
     */
    private int countdown = 61;
    /**
     * This value doubles as the tick message code. runCountdown sends it, handleMsg matches it as
     * case 1, and onDestroy removes pending ones by it.
     */
    private final int step = 1;
    private Runnable countdownTask = () -> runCountdown();
    private Thread countdownThread;
    private ActivityLogoutCodeBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityLogoutCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // The phone number comes from the KEY_APP_PHONE cache and is masked by CommonUtils2 before
        // it is placed between grey font runs.
        String tips = "<font color='#666666'>请输入当前手机号</font>" +
                "<font color='#000000'>" + CommonUtils2.maskPhone(PrefsHelper.getInstance().
                        getString("KEY_APP_PHONE", "")) + "</font>" +
                "<font color='#666666'>收到的 4 位验证码</font>";
        binding.tvTips.setText(Html.fromHtml(tips));
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.sendCode.setOnClickListener(this::onViewClicked);
        binding.btnLoginOut.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("注销账号");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // This runs for every message, ticks included, so any open progress dialog is closed by
        // the first reply of any kind.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 104:
                // 获取验证码
                countdown = 61;
                countdownThread = new Thread(countdownTask);
                countdownThread.start();
                binding.sendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                binding.sendCode.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "短信验证码已发送，请注意查收");
                break;

            case 1:
                // countdown is read when the tick is handled, not when it was sent. Once the
                // thread has taken it to 0 or below, the button is restyled and made clickable
                // again.
                if (countdown > 0) {
                    binding.sendCode.setText(countdown + "s");
                    binding.sendCode.setClickable(false);
                } else {
                    binding.sendCode.setText("重新获取");
                    binding.sendCode.setTextColor(getResources().getColor(R.color.bg_text));
                    binding.sendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    binding.sendCode.setClickable(true);
                }
                break;
            case -104:
                ToastUtils.showThrottledToast((String) msg.obj);
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;

            case 481: {
                Intent intent = new Intent(LogOutCodeActivity.this, LogOutSuccessActivity.class);
                startActivity(intent);
                finish();
                break;
            }

            // Unlike 481, this case leaves the screen open, so leaving the failure screen brings
            // the user back here to try again.
            case -481: {
                Intent intent = new Intent(LogOutCodeActivity.this, LogOutFailActivity.class);
                intent.putExtra("message", (String) msg.obj);
                startActivity(intent);
                break;
            }

        }
    }

    /**
     * With countdown at 61, the first check sees 61 and leaves 60, so 61 ticks are sent about a
     * second apart. The last tick is sent as countdown reaches 0, which lets handleMsg restore the
     * button. An interrupt during sleep ends the loop at once.
     */
    private void runCountdown() {
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(step);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.sendCodeTV: // 重新获取
                // Taps that isRapidClick reports as rapid are ignored, so a quick double tap does
                // not send a second code request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    requestSmsCode();
                }
                break;

            case R.id.btn_login_out: // 注销账号
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    confirmLogOut();
                }
                break;
        }
    }

    private void requestSmsCode() {
        String phone = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showThrottledToast("手机号码不能为空，请检查网络");
        } else {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestGetCode(mHandler, phone, "cancelUser");
        }
    }

    /**
     * 确定注销吗 判断
     */
    private void confirmLogOut() {
        // Codes shorter than 4 characters are rejected after trimming, while longer ones pass this
        // check.
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请输入验证码");
            return;
        }

        if (binding.etCode.getText().toString().trim().length() < 4) {
            ToastUtils.showThrottledToast("请输入4位数的验证码");
            return;
        }

        // requestLogOut is passed as the dialog callback, so the deletion request is made only
        // when that callback runs, not here.
        showMessageDialog(LogOutCodeActivity.this, "提示",
                "注销后将彻底删除账号信息\n您确定彻底注销账号吗？",
                "确定", "取消", this::requestLogOut);
    }

    private void requestLogOut(View view) {
        showCustomProgressDialog();
        // The code is read from the input again at this point and trimmed the same way as in
        // confirmLogOut.
        HttpParameterUtil.getInstance().requestUserLogOut(mHandler,binding.etCode.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        // Interrupting the thread makes its sleep throw, and runCountdown then returns.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        mHandler.removeMessages(step);
        super.onDestroy();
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
