/*
 * Signs a user in with a phone number and an SMS code. Click handlers set up in initData check the
 * input, then send code or login requests through HttpParameterUtil. The replies come back as
 * messages on mHandler, and handleMsg dispatches them by what: 104 starts the resend countdown and
 * 103 with data completes sign-in. The countdown runs on a background thread that only posts tick
 * messages, while the UI thread reads the shared countdownSeconds as each tick arrives. onDestroy
 * stops that thread and drops queued ticks before the views go away.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.receiver.TagAliasOperatorHelper;
import com.umeng.analytics.MobclickAgent;

import app.util.ChatService;
import app.util.LogUtils;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import common.UserInfoCache;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 登录验证码界面
 */
public class LoginCodeActivity extends BaseActivity {
    private RelativeLayout contentBackLayout;
    private EditText phoneEdit, codeEdit;
    private TextView sendCodeView, registerView, pwdLoginView, forgetPwdView, userProtocolView, privacyProtocolView;
    private Button loginButton;
    private CheckBox agreementCheck;
    /**
     * Starts one above the visible range because the countdown loop decrements before posting.
     * From 61 the first tick reads 60 and the last non-zero tick reads 1; after that the field is
     * 0 or -1 and the resend text returns.
     */
    private int countdownSeconds = 60 + 1;
    /**
     * Final with a constant initializer, so this is a compile-time constant, which is what lets
     * handleMsg use it as a switch case label.
     */
    private final int initialState = 1;
    /**
     * The thread running the current countdown; an older countdown thread stops when it is
     * replaced.
     */
    private volatile Thread countdownThread;

    /**
     * 跳转密码登录界面
     *
     * @param v v
     */
    private void openPwdLogin(View v) {
        // Finishing after the start swaps this screen for the password screen rather than stacking
        // the two login screens.
        Intent intent = new Intent(mContext, LoginPwdActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on its own thread and only posts messages. The handler reads the field when it handles
     * the message, not a value carried in it. An interrupt only ends that one-second sleep early,
     * and the loop carries on while this thread is still the current countdown thread.
     */
    private Runnable countdownTask = () -> {
        // The post-decrement compares the old value. With 1 left the check passes and the final
        // tick sees 0. With 0 left the check fails but still leaves -1 behind. Either value is at
        // most zero, so the handler shows the resend text either way.
        while (countdownThread == Thread.currentThread() && countdownSeconds-- > 0) {
            mHandler.sendEmptyMessage(initialState);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    private void bindPushAlias(LoginPwdEntry loginPwdEntry) {
        // The alias is the mobile followed directly by the user id with no separator, so "123" and
        // "45" give "12345".
        String userId = loginPwdEntry.getData().getMobile() + loginPwdEntry.getData().getId();
        TagAliasOperatorHelper.TagAliasBean bean= new TagAliasOperatorHelper.TagAliasBean();
        bean.action = 2;
        // The shared static sequence is bumped before it is passed, so each alias request hands
        // handleAction a new number.
        TagAliasOperatorHelper.sequence++;
        bean.alias = userId;
        bean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),TagAliasOperatorHelper.sequence,bean);
        // The same alias also goes to the server, together with the stored push registration id or
        // "" when none is saved. Any reply arrives on mHandler alongside the login messages.
        HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler, userId, PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));
        LogUtils.info("", "设置极光推送别名成功=====================" + userId);
    }

    /**
     * Reached only after handleMsg has found both the entry and its data. User info is cached
     * first. The push alias and the Umeng sign-in run only when the INITSdk flag is set. Then the
     * chat service gets the user id, MainEvent tells subscribers to refresh, and the screen
     * closes.
     */
    private void onLoginSuccess(LoginPwdEntry entry) {
        // 缓存用户信息
        UserInfoCache.saveUserInfo(entry);
        // 判断是否初始化SDK
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            // 设置极光推送别名
            bindPushAlias(entry);
            // Umeng统计
            MobclickAgent.onProfileSignIn(entry.getData().getId());
        }
        ChatService.getInstance().onEvent(entry.getData().getId(),entry.getData().getId());
        // 更新Mainactivity数据
        EventBus.getDefault().post(new MainEvent());
        // 关闭并进行动画
        finish();
        // Called after finish so it sets the exit animation of this closing screen.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog(); // 每个消息都会进入这里，所以在这里解决
        switch (msg.what){
            case 103: // 登录结果
                LoginPwdEntry loginPwdEntry = (LoginPwdEntry) msg.obj;
                // A null entry, or one with no data, only closes the progress dialog: there is no
                // toast and the screen stays open.
                if (loginPwdEntry != null && loginPwdEntry.getData() != null) {
                    onLoginSuccess(loginPwdEntry);
                }
                break;
            case -103: // 错误提示
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case initialState: // 状态1 刷新获取验证码文字
                // While the count is above zero the view shows the remaining seconds and stays
                // unclickable. Once it reaches zero or below, the view shows the resend text,
                // restores its colour and background, and becomes clickable again.
                if (countdownSeconds > 0) {
                    sendCodeView.setText(String.valueOf(countdownSeconds) + "s");
                    sendCodeView.setClickable(false);
                } else {
                    sendCodeView.setText("重新获取");
                    sendCodeView.setTextColor(getResources().getColor(R.color.bg_text));
                    sendCodeView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    sendCodeView.setClickable(true);
                }
                break;
            case -104: // 错误提示，并延迟发送消息17
                ToastUtils.showThrottledToast((String) msg.obj);
                mHandler.sendEmptyMessageDelayed(17, 2000);
                break;
            case 104: // 网络请求，验证码
                // Resetting to 61 before creating the thread makes a new countdown start from 60,
                // even when an earlier one left the field at 0 or -1.
                countdownSeconds = 60 + 1;
                // Assigning the field before start makes the new thread current at its first loop
                // check; an older thread still running sees the change and leaves its loop.
                countdownThread = new Thread(countdownTask);
                countdownThread.start();
                sendCodeView.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                sendCodeView.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "短信验证码已发送，请注意查收");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Back closes the screen without starting another one.
        contentBackLayout.setOnClickListener((v) -> finish());
        sendCodeView.setOnClickListener(v -> {
            // The trimmed phone is checked for emptiness and then for format, and either failure
            // shakes the field and shows a toast. Only a valid number shows the progress dialog
            // and requests a code for "smsLogin". During a countdown the ticks keep this view
            // unclickable.
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("手机号码不能为空");
            } else if (!PhoneValidator.isPhoneNumber(phoneEdit.getText().toString().trim())) {
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            } else {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestGetCode(mHandler, phoneEdit.getText().toString().trim(), "smsLogin");
            }
        });
        registerView.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, RegisteredActivity.class);//去注册界面
            startActivity(intent);
            finish();
        });
        loginButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("手机号码不能为空");
            } else if (!PhoneValidator.isPhoneNumber(phoneEdit.getText().toString().trim())) {
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            } else if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                codeEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("验证码不能为空");
            } else {
                // 判断定位信息是否存在
                if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
                    // If any of the four stored location values is empty, all five location keys
                    // are rewritten, including ones that were set: coordinates and adcode become
                    // "0" and the addresses become "". For example, a saved longitude with a
                    // missing adcode ends up as longitude "0".
                    PrefsHelper.getInstance().putString("key_app_longitude", "0");
                    PrefsHelper.getInstance().putString("key_app_latitude", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                    PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "");
                }
                //判断是否勾选“用户协议隐私政策”
                if (agreementCheck.isChecked()) {
                    // Validation and the location defaults run before the agreement check, so they
                    // take effect even when an unticked box stops the login.
                    showCustomProgressDialog();
                    // The code goes in the fourth argument and the password slot is left empty,
                    // with "2" as the last argument. The reply returns to handleMsg as message 103
                    // or -103.
                    HttpParameterUtil.getInstance().requestLogin(mHandler, "", phoneEdit.getText().toString().trim(), "", codeEdit.getText().toString().trim(), "2");
                } else {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《用户使用协议》、《隐私政策》");
                }

            }
        });
        forgetPwdView.setOnClickListener(v->{
            Intent intent = new Intent(mContext, ForgetPasswordActivity.class);//去找回密码界面
            startActivity(intent);
            finish();
        });
        // The method reference works because openPwdLogin takes a View, as onClick does.
        pwdLoginView.setOnClickListener(this::openPwdLogin);

        // 隐私政策跳转
        privacyProtocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // Both protocol links open the same web view and differ only in the "type" extra.
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }
        });
        // 用户协议跳转
        userProtocolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        contentBackLayout = findViewById(R.id.content_back);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_pwd);
        sendCodeView = findViewById(R.id.sendCodeTV);
        registerView = findViewById(R.id.protocol);
        loginButton = findViewById(R.id.btn_code_login);
        pwdLoginView = findViewById(R.id.tv_pwd_login);
        forgetPwdView = findViewById(R.id.tv_forget_password);
        agreementCheck = findViewById(R.id.check);
        userProtocolView = findViewById(R.id.tv_user_protocol);
        privacyProtocolView = findViewById(R.id.tv_protocol);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void onDestroy() {
        // Clearing the field before interrupting makes the countdown loop fail its ownership check
        // as soon as the cut-short sleep returns.
        Thread thread = countdownThread;
        countdownThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        // Removes ticks already queued so that none reach handleMsg and touch the views after
        // destruction.
        mHandler.removeMessages(initialState);
        super.onDestroy();
    }


    @Override
    public void toggleSoftInput(View anchorView) {
        // This and the other keyboard overrides delegate to KeyboardUtils, passing this activity
        // and the anchor view.
        KeyboardUtils.toggleSoftInput(this,anchorView);
    }

    @Override
    public void hideKeyboard(View anchorView) {
        KeyboardUtils.hideKeyboard(this,anchorView);
    }

    @Override
    public void showKeyboard(View anchorView) {
        KeyboardUtils.showKeyboard(this,anchorView);
    }
}
