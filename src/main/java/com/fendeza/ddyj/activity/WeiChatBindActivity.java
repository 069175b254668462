/*
 * Binds a WeChat account, given by the "openId", "unionId" and "name" extras, to a phone number
 * verified by an SMS code, then logs the user in. The code button validates the phone and requests
 * a code. Message 104 then starts a thread that posts message 1 every second to count the button
 * down. The bind button sends phone, code and WeChat ids. Message 282 stores the bound flag and
 * requests a login by unionId. Message 103 saves the user, registers the push alias, signs in
 * analytics and chat, posts MainEvent and closes the screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWexinBindBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.receiver.TagAliasOperatorHelper;
import com.umeng.analytics.MobclickAgent;

import app.util.ChatService;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import common.UserInfoCache;

/*
 * 账号绑定
 * */
public class WeiChatBindActivity extends BaseActivity {
    private ActivityWexinBindBinding binding;

    private String openId, unionId;
    private String userName;
    private final int bindStep = 1;
    /**
     * Decremented by the countdown thread and displayed by handleMsg. It is reset to 61 on each
     * code send, so the first tick shows 60s.
     */
    private int countdown = 61;
    /**
     * Interrupted in onDestroy, which makes the sleep throw and the runnable return.
     */
    private Thread countdownThread;

    /**
     * 开启线程启动激活码输入计时
     */
    private Runnable mGetMsgAuthRunnable = () -> {
        // Post-decrement: from 61 the loop posts 61 ticks while countdown falls from 60 to 0. The
        // button shows 60s down to 1s, then the reset text on the last tick.
        while (countdown-- > 0) {
            mHandler.sendEmptyMessage(1);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the countdown early and leaves the button in its counting
                // state.
                return;
            }
        }
    };

    private void registerJPushAlias(LoginPwdEntry loginPwdEntry) {
        // The alias is the mobile number with the user id appended. For example, mobile "M" and id
        // "7" give "M7".
        String userPhone = loginPwdEntry.getData().getMobile() + loginPwdEntry.getData().getId();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The shared sequence counter is bumped before it is passed in, so this request gets a new
        // sequence number.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = userPhone;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        // The same alias goes to the server together with the stored "APP_PUSH_ID", which is empty
        // when none was saved.
        HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler, userPhone, PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWexinBindBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Every message, countdown ticks included, dismisses the progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -282:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 282:
                PrefsHelper.getInstance().putString("IS_BIND_WECHAT", "1");
                // Logs in with the unionId, passing "4" as the last argument. The other credential
                // fields are left empty.
                HttpParameterUtil.getInstance().requestLogin(mHandler, "", unionId, "", "", "4");
                break;
            case 103:
                LoginPwdEntry loginPwdEntry = (LoginPwdEntry) msg.obj;
                // Only a reply with data closes the screen. An empty one leaves the user on this
                // screen.
                if (loginPwdEntry != null && loginPwdEntry.getData() != null) {
                    UserInfoCache.saveUserInfo(loginPwdEntry);
                    registerJPushAlias(loginPwdEntry);
                    MobclickAgent.onProfileSignIn(loginPwdEntry.getData().getId());
                    ChatService.getInstance().onEvent(loginPwdEntry.getData().getId(), loginPwdEntry.getData().getId());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MainEvent());
                    this.finish();
                }
                break;
            case -103:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -104:
                ToastUtils.showThrottledToast((String) msg.obj);
                // Schedules message 17 two seconds later. It has no case in this switch, so here
                // it falls to default.
                mHandler.sendEmptyMessageDelayed(17, 2000L);
                break;
            case 1:
                // countdown is 0 on the last tick. That branch restores the button text, colour
                // and background and makes it clickable again.
                if (countdown > 0) {
                    binding.tvBindCode.setText(String.valueOf(countdown) + "s");
                    binding.tvBindCode.setClickable(false);
                } else {
                    binding.tvBindCode.setText("重新获取");
                    binding.tvBindCode.setTextColor(getResources().getColor(R.color.bg_text));
                    binding.tvBindCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                    binding.tvBindCode.setClickable(true);
                }
                break;
            case 104:
                countdown = 61;
                // A new thread is started for each successful code send. The first tick then makes
                // the button unclickable.
                countdownThread = new Thread(mGetMsgAuthRunnable);
                countdownThread.start();
                binding.tvBindCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_code));
                binding.tvBindCode.setTextColor(getResources().getColor(R.color.bg_text));
                ToastUtils.showThrottledToast("短信验证码已发送");
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvBindCode.setOnClickListener(this::onViewClicked);
        binding.btnWeixinBind.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        userName = getIntent().getStringExtra("name");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_weixin_bind:
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码不能为空");
                    return;
                }
                if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("验证码不能为空");
                    return;
                }
                //缺少定位信息时写入默认值
                if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
                    // If any one of longitude, latitude, address or adcode is missing, the whole
                    // set is overwritten with "0" or empty, the short address included.
                    PrefsHelper.getInstance().putString("key_app_longitude", "0");
                    PrefsHelper.getInstance().putString("key_app_latitude", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                    PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "");
                }
                showCustomProgressDialog();
                // The dialog shown above stays up until handleMsg receives its next message.
                HttpParameterUtil.getInstance().requestUserWeiChatBind(mHandler, binding.etPhone.getText().toString(),
                        binding.etPwd.getText().toString(), openId, unionId, userName);
                break;
            case R.id.tv_bind_code:
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码不能为空");
                    return;
                }
                if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                    return;
                }
                showCustomProgressDialog();
                // Code requests use the "smsLogin" type. The trimmed phone is sent.
                HttpParameterUtil.getInstance().requestGetCode(mHandler, binding.etPhone.getText().toString().trim(), "smsLogin");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so the thread does not keep posting ticks after the screen is gone.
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
