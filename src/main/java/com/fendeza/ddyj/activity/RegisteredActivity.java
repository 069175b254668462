/*
 * Runs the phone sign-up screen. It checks the phone, SMS code and password fields, shows a
 * captcha dialog before an SMS code is sent, and sends the sign-up request with the form values. A
 * background thread counts down while the SMS button is locked, posting a tick to mHandler each
 * second; handleMsg then updates the button on the UI thread. The same handleMsg also receives the
 * SMS and sign-up replies. On success it posts a WeiChatEvent carrying the phone number and closes
 * the screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.event.WeiChatEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CaptchaDialogHelper;
import app.util.CommonUtils2;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class RegisteredActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Seconds left before the SMS button unlocks. It starts at 61 because countDown decrements it
     * before the first tick is posted, so the first label shown is 60s.
     */
    private int countdown = 60 + 1;
    private ImageButton pwdEyeButton;
    private ImageButton confirmEyeButton;
    private EditText pwdEdit;
    private EditText pwdConfirmEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView sendCodeText;
    private Button loginButton;
    private TextView protocolText;
    private TextView privacyText;
    private CheckBox agreeCheck;
    private TextView servicePhoneText;
    private RelativeLayout backLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    /**
     * Message code for one countdown tick; it matches case 1 in handleMsg.
     */
    private final int flag = 1;
    private Thread countdownThread;
    /**
     * Runs on countdownThread, not on the UI thread. All view updates go back through mHandler.
     */
    private Runnable runSendSMSAuthCode = new Runnable() {
        @Override
        public void run() {
            countDown();
        }
    };

    /**
     * Each pass tests the old value and then decrements it. From 61, the posted ticks see 60, 59,
     * …, 0, and the handler treats 0 as finished. After the last sleep the test 0 > 0 fails and
     * countdown ends at -1. The interrupt sent from onDestroy reaches the thread in sleep, which
     * returns at once. That ends the loop so no further ticks reach a destroyed activity.
     */
    private void countDown() {
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(flag);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // This runs for every message, each countdown tick included, so any open progress dialog
        // closes on the next message of any kind.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 1:
                // Reads the shared counter when the message is handled, not when it was posted.
                // The label therefore shows the latest value.
                if (countdown > 0) {
                    sendCodeText.setText(String.valueOf(countdown) + "s");
                    sendCodeText.setClickable(false);
                } else {//如果计时器正常结束，则把按钮重置
                    sendCodeText.setText("重新获取");
                    sendCodeText.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeText.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeText.setClickable(true);
                }
                break;
            // Starts the same countdown as startCountdown when code 104 arrives on the handler.
            // The captcha path calls startCountdown directly instead.
            case 104:
                countdown = 60 + 1;
                countdownThread = new Thread(runSendSMSAuthCode);
                countdownThread.start();
                sendCodeText.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeText.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showThrottledToast("短信验证码已发送");
                break;
            case -104:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                // Posts code 17 to the same handler two seconds after an SMS failure.
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            // Sign-up succeeded. Other screens learn the registered phone through the EventBus
            // post; the event's msg tag "register_phone" tells them what the event is for.
            case 1011:
                ToastUtils.showThrottledToast("注册成功");
                WeiChatEvent weiChatEvent = new WeiChatEvent();
                weiChatEvent.setStrSkip(phoneEdit.getText().toString());
                weiChatEvent.setMsg("register_phone");
                EventBus.getDefault().post(weiChatEvent);
                finish();
                break;
            case -1011:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);
        confirmEyeButton.setOnClickListener(this);
        pwdEyeButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        servicePhoneText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Opens the privacy page with type "secretExplain". Unlike the protocol link in onClick,
        // there is no rapid-click guard here.
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }
        });
    }

    /**
     * Resets the counter to 61 and starts a new countdown thread. It is passed as the callback to
     * the captcha dialog, so the countdown starts only when that helper runs it.
     */
    private void startCountdown() {
        countdown = 60 + 1;
        countdownThread = new Thread(runSendSMSAuthCode);
        countdownThread.start();
        sendCodeText.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
        sendCodeText.setTextColor(getResources().getColor(R.color.bg_text));
        ToastUtils.showThrottledToast("短信验证码已发送");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.content_back);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        sendCodeText = findViewById(R.id.sendSMSAuthCodeTV);
        pwdConfirmEdit = findViewById(R.id.et_pwd_confirm);
        confirmEyeButton = findViewById(R.id.btn_eye2);
        pwdEyeButton = findViewById(R.id.btn_eye);
        pwdEdit = findViewById(R.id.et_pwd);
        protocolText = findViewById(R.id.protocol);
        loginButton = findViewById(R.id.btn_login);
        servicePhoneText = findViewById(R.id.tv_customer_service_phone);
        agreeCheck = findViewById(R.id.check);
        privacyText = findViewById(R.id.tv_protocol);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_eye:
                CommonUtils2.togglePasswordVisible(pwdEdit, pwdEyeButton);
                break;
            case R.id.btn_eye2:
                CommonUtils2.togglePasswordVisible(pwdConfirmEdit, confirmEyeButton);
                break;
            case R.id.sendSMSAuthCodeTV:
                // This path checks the trimmed phone text, so a number with spaces around it still
                // passes.
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码不能为空");
                    return;
                }
                if (!PhoneValidator.isPhoneNumber(phoneEdit.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                    return;
                }
                // No SMS is requested directly from this screen. The captcha helper gets the
                // trimmed phone number and decides when to call startCountdown.
                CaptchaDialogHelper.showCaptchaDialog(this, phoneEdit.getText().toString().trim(), this::startCountdown);
                break;
            case R.id.tv_customer_service_phone:
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.btn_login:
                submitRegister();
                break;
            case R.id.protocol:
                // isRapidClick drops quick repeat taps, so only one protocol page opens.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent.putExtra("type", "register");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own toast. Phone
     * empty, phone format, code empty, password empty, password shorter than 6, then confirm
     * mismatch. Only the minimum length is checked here: "12345" is rejected and "123456" passes.
     * Phone and password are read untrimmed.
     */
    private void submitRegister() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.showThrottledToast("手机号码不能为空");
            return;
        }
        if (!PhoneValidator.isPhoneNumber(phoneEdit.getText().toString())) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            ToastUtils.showThrottledToast("短信验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
            ToastUtils.showThrottledToast("密码不能为空");
            return;
        }
        if (pwdEdit.getText().toString().length() < 6) {
            ToastUtils.showThrottledToast("输入6~20位的密码");
            return;
        }
        if (!pwdConfirmEdit.getText().toString().equals(pwdEdit.getText().toString())) {
            ToastUtils.showThrottledToast("密码不一致");
            return;
        }
        // If any one of the four location prefs is empty, all five location keys are reset:
        // coordinates and adcode to "0", both address strings to "". This happens before the
        // agreement check, so it also runs when the box is unticked.
        if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", "")) ||
                TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", "")) ||
                TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "")) ||
                TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
            PrefsHelper.getInstance().putString("key_app_longitude", "0");
            PrefsHelper.getInstance().putString("key_app_latitude", "0");
            PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "0");
            PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
            PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "");
        }
        if (!agreeCheck.isChecked()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《隐私政策》");
            return;
        }
        // The progress dialog is closed by the next message handleMsg receives, which is expected
        // to be the sign-up reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestRegister(mHandler, phoneEdit.getText().toString(),
                pwdEdit.getText().toString(), "", codeEdit.getText().toString(),
                "");
    }

    @Override
    protected void onDestroy() {
        // Interrupting stops the countdown thread inside its sleep. Without this it would keep
        // posting ticks after the screen is gone.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void hideKeyboard(View v) {
        // The three keyboard overrides pass this activity and the view to KeyboardUtils.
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
