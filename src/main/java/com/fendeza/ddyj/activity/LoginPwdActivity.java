/*
 * Signs a user in with an account name and password or through WeChat authorization, and links to
 * code login, registration, password recovery and the protocol pages. Both sign-in paths send a
 * login request through HttpParameterUtil. Its reply comes back to handleMsg on mHandler, where
 * message 103 with data completes sign-in and -103 shows the error. WeChat sign-in keeps the
 * openid, unionid and nickname from the authorization callback in fields, and onEvent hands them
 * to the binding screen when a "WeiChat" event arrives. The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.fendeza.ddyj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.event.WeiChatEvent;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.receiver.TagAliasOperatorHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ChatService;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import common.UserInfoCache;

/**
 * 密码登录界面
 */
public class LoginPwdActivity extends BaseActivity {
    /**
     * Package-private view fields; initView binds them, and the listeners and handleMsg use them.
     */
    RelativeLayout contentBackLayout;
    EditText phoneEdit, pwdEdit;
    ImageButton pwdEyeButton;
    TextView codeLoginView, registerView, forgetPwdView;
    Button loginButton;

    private TextView tipView;

    /**
     * Set only in the WeChat authorization callback. They stay null until an authorization
     * completes with a non-empty map, and onEvent forwards whatever they hold at that moment.
     */
    private String mOpenId, mUnionId, mNickName; // 微信登录信息
    private ImageView mWeiChatView;
    private CheckBox mCheck;
    private TextView userProtocolView;
    private TextView privacyProtocolView;

    private void initEventBus() {
        // The guard prevents a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 密码可见/隐藏开关
     *
     * @param pswEdit   pswEdit
     * @param pswButton pswButton
     */
    private void togglePasswordVisibility(EditText pswEdit, ImageButton pswButton) {
        // Only the exact text-plus-password input type counts as hidden. Any other type, plain
        // text included, takes the else branch and becomes hidden.
        if (pswEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            pswEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            pswEdit.setText(pswEdit.getText());
            //切换后将EditText光标置于末尾
            pswEdit.setSelection(pswEdit.getText().length());
            // The image follows the state: kejain while the text is shown, bukejain while it is
            // masked.
            pswButton.setImageResource(R.mipmap.kejain);
        } else {
            pswEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pswButton.setImageResource(R.mipmap.bukejain);
            pswEdit.setText(pswEdit.getText());
            pswEdit.setSelection(pswEdit.getText().length());
        }
    }

    /**
     * 绑定极光推送别名
     *
     * @param loginPwdEntry loginPwdEntry
     */
    private void bindPushAlias(LoginPwdEntry loginPwdEntry) {
        // The alias is the mobile followed directly by the user id with no separator, e.g. "123"
        // and "45" give "12345". The static sequence is incremented before handleAction, so each
        // request carries a new number.
        String userId = loginPwdEntry.getData().getMobile() + loginPwdEntry.getData().getId();
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = 2;
        TagAliasOperatorHelper.sequence++;
        bean.alias = userId;
        bean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, bean);
        // The alias also goes to the server with the stored push id, or "" when none is saved; the
        // reply is posted to mHandler.
        HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler, userId, PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));
        LogUtils.info("", "设置极光推送别名成功=====================" + userId);
    }

    /**
     * 登录成功处理
     *
     * @param entry entry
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
        // Runs after caching and the flag-gated push and Umeng steps. The user id is passed as
        // both arguments, and afterwards the screen closes with no custom transition.
        ChatService.getInstance().onEvent(entry.getData().getId(), entry.getData().getId());
        // 更新Mainactivity数据
        EventBus.getDefault().post(new MainEvent());
        finish();
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog(); // 每个消息都会进入这里，所以在这里解决
        switch (msg.what) {
            case 103: // 登录结果
                LoginPwdEntry loginPwdEntry = (LoginPwdEntry) msg.obj;
                // Only an entry whose data is present completes sign-in; one without data just
                // closes the progress dialog.
                if (loginPwdEntry.getData() != null) {
                    onLoginSuccess(loginPwdEntry);
                }
                break;
            case -103: // 错误提示
                // Any failure reported as -103 shakes both fields and shows msg.obj, which is cast
                // to a String, as a short toast.
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                pwdEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The WeChat button and its hint are shown only when the INITSdk flag is set, so WeChat
        // sign-in is reachable only then. The same flag also gates the push alias, the Umeng
        // sign-in and the share API release in onDestroy.
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            tipView.setVisibility(View.VISIBLE);
            mWeiChatView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
            mWeiChatView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mWeiChatView.setOnClickListener((v) -> {
            // The checks run in order: WeChat installed, then the agreement ticked. Only after
            // both does the progress dialog appear, which is why the error and cancel callbacks
            // close it.
            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                ToastUtils.showThrottledToast("您还未安装微信");
                return;
            }
            // 判断是否选择用户协议
            if (!mCheck.isChecked()) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《用户使用协议》、《隐私政策》");
                return;
            }
            showCustomProgressDialog();
            UMShareConfig config = new UMShareConfig();
            // The share configuration is set before loginWithWechat calls getPlatformInfo, so it
            // applies to this authorization.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);
            loginWithWechat(this, SHARE_MEDIA.WEIXIN);
        });
        //关闭界面
        contentBackLayout.setOnClickListener((v) -> finish());
        //隐藏/显示密碼
        pwdEyeButton.setOnClickListener((v) -> togglePasswordVisibility(pwdEdit, pwdEyeButton));
        //去注册界面
        registerView.setOnClickListener((v) -> {
            // Unlike the code login screen, this screen stays open beneath registration and
            // password recovery. It therefore remains subscribed when a "register_phone" event
            // comes to fill in the phone field.
            Intent intent = new Intent(mContext, RegisteredActivity.class);//去注册界面
            startActivity(intent);
        });
        loginButton.setOnClickListener((v) -> {
            // The account check is emptiness only, with no phone-format test, so a login name is
            // accepted as well as a number.
            if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                phoneEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("手机号码或登录名不能为空");
            } else if (TextUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                pwdEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("密码不能为空");
            } else if (pwdEdit.getText().toString().length() < 6) {
                pwdEdit.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.shake_anim));
                ToastUtils.showThrottledToast("密码长度错误");
            } else {
                // 判断定位信息是否存在
                if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
                    // 定位信息补充
                    LogUtils.info("tag标签", "未获取到定位信息==========");
                    // If any of the four location values is empty, all five keys are rewritten,
                    // overwriting any that were present: coordinates and adcode become "0" and the
                    // addresses become "".
                    PrefsHelper.getInstance().putString("key_app_longitude", "0");
                    PrefsHelper.getInstance().putString("key_app_latitude", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                    PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "");
                }
                //判断是否勾选“用户协议隐私政策”
                if (mCheck.isChecked()) {
                    showCustomProgressDialog();
                    // The password goes in the third argument with an empty code slot and "1" as
                    // the last argument. Validation and the location defaults have already run
                    // even when the agreement box stops the request.
                    HttpParameterUtil.getInstance().requestLogin(mHandler, "", phoneEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), "", "1");
                } else {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《用户使用协议》、《隐私政策》");
                }
            }
        });
        codeLoginView.setOnClickListener((v) -> {//去手机号登录界面
            // Finishing here swaps the two login screens rather than stacking them.
            Intent intent = new Intent(mContext, LoginCodeActivity.class);
            startActivity(intent);
            finish();
        });
        forgetPwdView.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, ForgetPasswordActivity.class);//去找回密码界面
            startActivity(intent);
        });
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
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        contentBackLayout = findViewById(R.id.content_back);
        phoneEdit = findViewById(R.id.et_phone_login);
        pwdEdit = findViewById(R.id.et_pwd_login);
        pwdEyeButton = findViewById(R.id.btn_eye);
        registerView = findViewById(R.id.protocol);
        loginButton = findViewById(R.id.btn_pwd_login);
        codeLoginView = findViewById(R.id.tv_code_login);
        forgetPwdView = findViewById(R.id.tv_forget_password);
        mWeiChatView = findViewById(R.id.weixinlogin);
        userProtocolView = findViewById(R.id.tv_user_protocol);
        mCheck = findViewById(R.id.check);
        privacyProtocolView = findViewById(R.id.tv_protocol);
        tipView = findViewById(R.id.tv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    /**
     * 各个平台的单独授权回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**第三方认证必须要用**/
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // EventBus unregistration follows super. The share API is released only under the INITSdk
        // flag, the same condition under which initData exposes WeChat sign-in.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            UMShareAPI.get(this).release();
        }
    }

    //接收数据更新
    @Subscribe
    public void onEvent(WeiChatEvent event) {
        // A blank strSkip ends handling. "WeiChat" sends the saved openid, unionid and nickname to
        // the bind screen and closes this one. With msg "register_phone", strSkip carries a phone
        // number, which is put into the phone field.
        if (!TextUtils.isEmpty(event.getStrSkip())) {
            //微信跳转注册
            if ("WeiChat".equals(event.getStrSkip())) {
                cancelCustomProgressDialog();
                Intent intent = new Intent(mContext, WeiChatBindActivity.class);
                intent.putExtra("openId", mOpenId);
                intent.putExtra("unionId", mUnionId);
                intent.putExtra("name", mNickName);
                startActivity(intent);
                finish();
            }
            //注册成功
            if ("register_phone".equals(event.getMsg())) {
                String strSkip = event.getStrSkip();
                phoneEdit.setText(strSkip);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the newest intent when this instance is
        // reused.
        super.onNewIntent(intent);
        //再次启动该activity传递的intent
        setIntent(intent);
    }


    @Override
    public void toggleSoftInput(View anchorView) {
        // Keyboard overrides all delegate to KeyboardUtils with this activity and the anchor view.
        KeyboardUtils.toggleSoftInput(this, anchorView);
    }


    @Override
    public void hideKeyboard(View anchorView) {
        KeyboardUtils.hideKeyboard(this, anchorView);
    }

    /**
     * 微信登录
     *
     * @param sharePlatform sharePlatform
     * @param shareMedia    shareMedia
     */

    public void loginWithWechat(Activity sharePlatform, SHARE_MEDIA shareMedia) {
        //第一个参数是activity，第二个参数是SHARE_MEDIA，此处是微信
        UMShareAPI.get(sharePlatform).getPlatformInfo(sharePlatform, shareMedia, new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // Authorization start only logs; the progress dialog is already showing from the
                // click handler.
                LogUtils.error("授权开始", "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // A null or empty result returns before any field is set and before any login
                // request is sent.
                if (map == null || map.isEmpty()) {
                    return;
                }
                mOpenId = map.get("openid");
                // The unionid is what the login request below sends; the openid and the name are
                // kept only for the bind screen that onEvent may open.
                mUnionId = map.get("unionid");
                mNickName = map.get("name"); // 微信呢称
                LogUtils.verbose(map.keySet().toString());
                // 判断定位信息是否存在
                if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""))
                        || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
                    // 定位信息补充
                    PrefsHelper.getInstance().putString("key_app_longitude", "0");
                    PrefsHelper.getInstance().putString("key_app_latitude", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "0");
                    PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", "");
                    PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "");
                }
                // Sends the unionid in the account slot, with no password or code and "4" as the
                // last argument. The reply reaches handleMsg like a password login, and the fields
                // set above stay for a later "WeiChat" event.
                HttpParameterUtil.getInstance().requestLogin(mHandler, "", mUnionId, "", "", "4");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int code, Throwable t) {
                // Error and cancel both close the progress dialog opened by the click handler and
                // show a toast; no login request is made on either path.
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                ToastUtils.showThrottledToast("取消登录");
                cancelCustomProgressDialog();
            }
        });
    }

    @Override
    public void showKeyboard(View anchorView) {
        // Delegates to KeyboardUtils with this activity, like the other keyboard overrides.
        KeyboardUtils.showKeyboard(this, anchorView);
    }
}
