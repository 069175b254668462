/*
 * Submits a WeChat withdrawal for a list and amount received through a sticky NeedsEvent, after
 * checking the user's WeChat binding status. onResume requests that status, and handleMsg routes
 * replies: 286 stores the result code and message through setData, 287 requests the status again,
 * and 466 finishes the screen. On withdraw, Commit uses the last stored result code to start a
 * WeChat authorisation via UMShareAPI, show a follow-account hint, or send the cash request with
 * mList. Progress dialogs opened before requests are closed at the top of handleMsg.
 */
package com.fendeza.ddyj.orderTransaction.activity;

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

import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.FragmentWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

public class WeChatWithdrawActivity extends BaseActivity {

    /**
     * Starts empty in the constructor and is replaced by the list from the sticky NeedsEvent; it
     * is passed as given to the cash request.
     */
    private List<Map<Object, Object>> mList;
    private double mMoney;
    private FragmentWithdrawBinding binding;

    public WeChatWithdrawActivity() {
        mList = new ArrayList<>();
    }

    private void Commit() {
        // Branches on the result code from the latest status reply; if none has been handled yet,
        // mResultCode is null and the cash request branch runs.
        if ("60701".equals(mResultCode)) {
            showMessageDialog(this, "温馨提示",
                    "您还未绑定微信，请先绑定微信", "立即绑定", "取消", view -> {
                        // Authorisation needs the WeChat app, so the bind is only attempted when
                        // it is installed.
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                            return;
                        }
                        setWxAuthBind();
                    });
        } else if ("60702".equals(mResultCode)) {
            ToastUtils.showThrottledToast("请先关注公众号”安居帮手”");
        } else {
            showCustomProgressDialog();
            // The progress dialog shown here is dismissed by the next message handleMsg receives.
            HttpParameterUtil.getInstance().requestMajorCashApply(mHandler, "1", "", "", mList);
        }
    }

    private String mResultCode, mResultMsg;

    private void setData(CheckWechatEntry checkWechatEntry) {
        // The server message is shown as the tip text, and 60703 is the only code that hides the
        // follow prompt.
        binding.tvWechatTips2.setText(checkWechatEntry.getData().getResultMsg());
        mResultCode = checkWechatEntry.getData().getResultCode();
        mResultMsg = checkWechatEntry.getData().getResultMsg();
        if ("60703".equals(checkWechatEntry.getData().getResultCode())) {
            binding.tvGuanzhu.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message closes the progress dialog before it is dispatched, including codes with
        // no case.
        cancelCustomProgressDialog();

        switch (msg.what) {
            case 286:
                CheckWechatEntry checkWechatEntry = (CheckWechatEntry) msg.obj;
                // A null entry or null data is ignored, leaving the previous result code in place.
                if (checkWechatEntry != null && checkWechatEntry.getData() != null) {
                    setData(checkWechatEntry);
                }
                break;
            case 287://微信授权绑定成功
                // After a successful bind the status is requested again, so mResultCode can be
                // refreshed before the user retries.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
                ToastUtils.showThrottledToast("绑定微信成功");
                break;
            case 466://提现成功
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                finish();
                break;
            // Error cases carry a message string in msg.obj, shown as a toast.
            case -466:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -286:
            case -287:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // because onEvent is sticky, the last posted NeedsEvent arrives right after registering.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        binding.tvWhyGuanzhu.setOnClickListener(this::onViewClicked);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现");
        binding.toolbar.tvTitleRightName.setText("提现记录");
        final Intent intent2 = getIntent();
        // The launching intent supplies the apply-date text shown after the ② marker.
        String cashApplyDate = intent2.getStringExtra("cashApplyDate");
        binding.tvTips1.setText("② " + cashApplyDate);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在ui线程执行,接收事件
    public void onEvent(NeedsEvent event) {
        // Runs on the main thread, so the money view can be set directly; the list and amount
        // replace any earlier values.
        mList = event.getList();
        mMoney = event.getMoney();
        binding.tvMoney.setText("¥" + CommonUtils2.formatDecimal(mMoney));
        LogUtils.info("", "接收过来的数据WeChatWithdrawActivity=========" + mList + "===============" + mMoney);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the status each time the user returns, for example
        // after switching to WeChat to follow the account.
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            //跳转的提现记录页面
            case R.id.tv_title_right_name:
                // Opens NeedsAccountActivity with type "2" for the withdrawal records.
                final Intent intent = new Intent(this, NeedsAccountActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.btn_withdraw:
                Commit();
                break;
            case R.id.tv_why_guanzhu:
                try {
                    // The account name is copied first so the user can paste it into WeChat search
                    // after the confirm button launches WeChat.
                    ClipboardManager clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "安居帮手"));
                    // 跳转到微信
                    showMessageDialog(this, "温馨提示",
                            "已成功复制公众号名字,请前往微信,搜索公众号并关注【安居帮手】,已关注的老用户请取消重新关注", "去关注","取消",new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                                        ToastUtils.showThrottledToast("您还未安装微信");
                                        return;
                                    }
                                    // An explicit component for WeChat's launcher activity, with
                                    // NEW_TASK, opens the app at its main screen.
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(componentName);
                                    startActivity(intent);
                                }
                            });

                } catch (ActivityNotFoundException e) {
                }
                break;
        }
    }

    /**
     * 微信授权绑定
     */
    private void setWxAuthBind() {
        //调用微信授权
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The unionid and name from the authorisation result are sent to bind; the cancel
                // and error callbacks do nothing, so no progress dialog is opened for them.
                String unionid = map.get("unionid");
                String name = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unionid, name);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }
        });
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this,v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this,v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this,v);
    }
}
