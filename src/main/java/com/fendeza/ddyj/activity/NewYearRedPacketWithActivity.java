package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNewRedpacketWithBinding;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.Map;

import app.util.KeyboardUtils;

/**
 * WeChat withdrawal screen for the start-work packet. Withdrawal depends on the binding and follow
 * state returned by the check request.
 */
public class NewYearRedPacketWithActivity extends BaseActivity {

    // 错误tag
    private String resultCode, resultMsg;

    private String money;

    private ActivityNewRedpacketWithBinding binding;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //绑定微信失败
            case -287:
                // Each response closes the progress dialog opened before its request.
                cancelCustomProgressDialog();
                String msgs = (String) msg.obj;
                ToastUtils.showThrottledToast(msgs);
                break;

            //微信绑定状态
            case 286:
                cancelCustomProgressDialog();
                CheckWechatEntry checkWechatEntry = (CheckWechatEntry) msg.obj;
                if (checkWechatEntry != null && checkWechatEntry.getData() != null){
                    setData(checkWechatEntry);
                }
                break;

            //用户绑定微信
            case 287:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("绑定微信成功");
                //绑定微信成功 再次检测
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
                break;

            //开工红包申请提现
            case 304:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;

            //申请提现失败
            case -304:
                cancelCustomProgressDialog();
                String msgStrs = (String) msg.obj;
                ToastUtils.showThrottledToast(msgStrs);
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("微信提现");
        money = getIntent().getStringExtra("money");
        // money is null when the extra is missing, and string concatenation then shows "¥null".
        binding.tvMoney.setText("¥" + money);
        binding.tvCashMoney.setText(money);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvGuanzhu.setOnClickListener(this::onViewClicked);
        binding.tvWhyGuanzhu.setOnClickListener(this::onViewClicked);
        binding.btnWechatCommitWith.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the UMeng SDK so the WeChat authorisation reaches the
        // UMAuthListener in setWxAuthBind.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMeng SDK's hold on this activity when the screen goes away.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测 是否绑定微信
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:    //返回
                finish();
                break;

            case R.id.tv_guanzhu:
                // The name is copied so the user can paste it into WeChat's search.
                try {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText(null, "筑梦工坊");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);

                    showMessageDialog(this, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【筑梦工坊】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showThrottledToast("您还未安装微信");
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            // Opens WeChat's own launcher activity by explicit component; NEW_TASK
                            // starts it in its own task.
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    });
                } catch (ActivityNotFoundException ignored) {
                }

                break;

            case R.id.tv_why_guanzhu://关注原因
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "subscribeExplain");
                startActivity(intent);
                break;

            case R.id.content6: //咨询客服
                CommonUtils2.dialServicePhone(this);
                break;

            case R.id.btn_wechat_commit_with://绑定 微信
                // isRapidClick drops repeated taps so one press sends at most one apply or bind
                // request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }

                break;
        }
    }

    private void Commit(){
        // 60701 starts the WeChat binding flow and 60702 only shows a toast. Any other value
        // submits the withdrawal, including a null resultCode before the first check result.
        if ("60701".equals(resultCode)){//用户 未绑定微信
            showMessageDialog(this, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                        return;
                    }
                    setWxAuthBind();
                }
            });
        }else if ("60702".equals(resultCode)){   //用户未 关注公众号
            // 不能提现
            ToastUtils.showThrottledToast("请先关注公众号”筑梦工坊”");
        }else {
            showCustomProgressDialog();
            // 提交申请
            HttpParameterUtil.getInstance().requestNewYearMoneyCashApply(mHandler,"2");
        }

    }

    private void setData(CheckWechatEntry checkWechatEntry){
        binding.tvResultMsg.setText(checkWechatEntry.getData().getResultMsg());
        resultCode = checkWechatEntry.getData().getResultCode();
        resultMsg = checkWechatEntry.getData().getResultMsg();
        // 60703 hides the follow button; every other code shows it.
        if ("60703".equals(checkWechatEntry.getData().getResultCode())) {
            binding.tvGuanzhu.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }


    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 微信授权成功
                String openid = data.get("unionid");
                String nickname = data.get("name");
                // 绑定微信
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, openid, nickname);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNewRedpacketWithBinding.inflate(getLayoutInflater());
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
