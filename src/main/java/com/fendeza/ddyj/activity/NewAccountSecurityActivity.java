/*
 * Shows account security settings: the masked phone number, entries for changing the phone or
 * password and for cancelling the account, and the WeChat binding status. Each onResume requests
 * the user-center profile, and reply code 134 passes it to showBindState, which sets the status
 * text and decides what tapping the WeChat row does. Binding runs through UMShareAPI
 * authorization, whose unionid and name are sent to the server; reply code 287 then requests the
 * profile again. onActivityResult forwards results to UMShareAPI so the SDK receives the
 * authorization outcome.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewAccountSecurityBinding;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.Map;

import app.util.KeyboardUtils;

public class NewAccountSecurityActivity extends BaseActivity {

    private ActivityNewAccountSecurityBinding binding;

    /**
     * A null or empty unionid means not bound: the row shows an orange prompt, and a tap starts
     * authorization if WeChat is installed, or shows a toast if not. Otherwise the row shows the
     * bound nickname in grey, and a tap opens an informational dialog. The click listener is
     * replaced on each call, so it matches the latest profile.
     */
    private void showBindState(PersonCenterEntry homeBean) {
        if (homeBean.getData().getWxUnionid() == null || TextUtils.isEmpty(homeBean.getData().getWxUnionid())) {
            binding.tvBindWeiChatStatus.setText("去绑定");
            binding.tvBindWeiChatStatus.setTextColor(Color.parseColor("#F06600"));
            binding.contentBindWeChat.setOnClickListener(view -> {
                if (ThirdPartyAppUtils.isWeChatInstalled(this)) {
                    setWxAuthBind();
                } else {
                    ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                }
            });
        } else {
            binding.tvBindWeiChatStatus.setText("已绑定: " + homeBean.getData().getNickName());
            binding.tvBindWeiChatStatus.setTextColor(Color.parseColor("#999999"));
            binding.contentBindWeChat.setOnClickListener(view ->
                    showUnbindDialog(homeBean, view));
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every reply, including profile replies that were requested without showing a
        // dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -287:
            case -134: {
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            }
            case 134: {
                PersonCenterEntry homeBean = (PersonCenterEntry) msg.obj;
                // A reply without data leaves the previous status text and click listener in
                // place.
                if (homeBean != null && homeBean.getData() != null) {
                    showBindState(homeBean);
                }
                break;
            }
            case 287: {
                // Reloading the profile lets showBindState redraw the row from the server's
                // current binding.
                HttpParameterUtil.getInstance().requestUserCenter(mHandler);
                break;
            }
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentChangePhone.setOnClickListener(this::onViewClicked);
        binding.contentModifyPwd.setOnClickListener(this::onViewClicked);
        binding.contentLogout.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("账号安全与绑定");
        String phone = PrefsHelper.getInstance().getString("KEY_APP_PHONE", "");
        // An absent stored phone is passed to maskPhone as an empty string.
        binding.tvBindPhone.setText(CommonUtils2.maskPhone(phone));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume also refreshes the status after returning from the change-phone,
        // password or account-cancellation screens.
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_change_phone:
                // 换绑手机号
                startActivity(new Intent(mContext, ChangePhoneActivity.class));
                break;
            case R.id.content_modify_pwd:
                // 修改密码
                startActivity(new Intent(mContext, ChangePwdActivity.class));
                break;
            case R.id.content_Logout: {
                // 跳转注销页面
                startActivity(new Intent(this, LogOutActivity.class));
                break;
            }
        }
    }

    /**
     * The dialog's click callback is empty, so no request follows either button.
     */
    private void showUnbindDialog(PersonCenterEntry homeBean, View view) {
        showMessageDialog(this, "温馨提示", "当前登录的手机号码已绑定微信 “" + homeBean.getData().getNickName() + "”的微信账号", "知道了", "取消", click -> {
        });
    }

    /**
     * On completion, the unionid and name from the SDK's result map go to the bind request, and
     * the progress dialog stays up until handleMsg gets the reply. Start, error and cancel do
     * nothing, so no dialog is opened on those paths.
     */
    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String unionId = data.get("unionid");
                String nickname = data.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unionId, nickname);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewAccountSecurityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {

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
