/*
 * Withdrawal screen that sends a cash-out request once the user's WeChat binding status allows it.
 * A sticky NeedsEvent supplies the amount and item list, and EventBus is registered in onStart and
 * unregistered in onDestroy. Each onResume asks for the binding status; setData stores the reply's
 * result code, and Commit branches on that code to prompt binding, show a toast, or submit the
 * request. Binding runs through Umeng's getPlatformInfo, then requestWeChatAuthBind, and a 287
 * reply asks for the status again. All network replies arrive in handleMsg.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * info：微信提现
 */

public class WeChatWithdrawFragment extends BaseFragment {

    /**
     * Set in createViewBinding and used for every view update.
     */
    private FragmentWithdrawBinding binding;
    /**
     * Amount from the last NeedsEvent; here it is only displayed.
     */
    private double mMoney;

    /**
     * Starts empty and is replaced by the list from NeedsEvent. Commit passes it unchanged to
     * requestMajorCashApply.
     */
    private List<Map<Object, Object>> mList = new ArrayList<Map<Object, Object>>();
    /**
     * Result code from the latest status reply, written by setData and read by Commit; null until
     * the first reply arrives.
     */
    private String mResultCode;
    private String mResultMsg;


    /**
     * 提交
     */
    private void Commit() {
        // Code 60701 opens a dialog whose confirm button checks that WeChat is installed before it
        // starts authorization.
        if ("60701".equals(mResultCode)) {
            showMessageDialog(mContext, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                    } else {
                        setWxAuthBind();
                    }
                }
            });
        } else if ("60702".equals(mResultCode)) {
            ToastUtils.showThrottledToast("请先关注公众号”示例平台”");
        } else {
            showCustomProgressDialog();
            // Submits with type "1" and two empty strings. handleMsg closes the progress dialog,
            // because it cancels it for every message.
            HttpParameterUtil.getInstance().requestMajorCashApply(mMyHandler, "1", "", "", mList);
        }
    }



    private void setData(CheckWechatEntry entry) {
        // The server's message is shown as it is, and the code is kept for the next Commit.
        binding.tvWechatTips2.setText(entry.getData().getResultMsg());
        mResultCode = entry.getData().getResultCode();
        mResultMsg = entry.getData().getResultMsg();
        // Only code 60703 hides tvGuanzhu; any other code, including 60701 and 60702, shows it.
        if ("60703".equals(entry.getData().getResultCode())) {
            binding.tvGuanzhu.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch, so any reply closes a dialog opened by submit or by bind.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 286:
                CheckWechatEntry entry = (CheckWechatEntry) msg.obj;
                if (entry != null) {
                    if (entry.getData() != null) {
                        setData(entry);
                    }
                }
                break;
            case 466:
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                // After the success toast, the host activity is finished.
                mContext.finish();
                break;
            case 287:
                // After a bind succeeds, the status is fetched again so that mResultCode is up to
                // date before the next submit.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
                ToastUtils.showThrottledToast("绑定微信成功");
                break;
            case -466:
            case -287:
            case -286:
                // Each failure reply is expected to carry its message as a String in obj, which is
                // shown as a toast.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        // Tapping the content area submits in the same way as the button.
        binding.content.setOnClickListener(this::onViewClicked);
        binding.tvWhyGuanzhu.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onStart, which checks isRegistered so that repeated starts
        // do not register twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a NeedsEvent posted before this fragment registered is still delivered when it
     * registers. MAIN thread, so the binding can be touched here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent event) {
        mList = event.getList();
        mMoney = event.getMoney();
        // The double is concatenated as it is, for example 12.5 becomes "¥12.5".
        binding.tvMoney.setText("¥" + mMoney);
        LogUtils.info("", "接收过来的数据AliPayWithdrawFragment=========" + mList + "===============" + mMoney);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the status is current when the user comes back from WeChat.
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // isRapidClick drops repeated taps so a single tap sends one submit.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }
                break;
            case R.id.content:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }
                break;
            case R.id.tv_why_guanzhu:
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the account name to the clipboard before showing the dialog, so the
                    // user can paste it into WeChat's search.
                    ClipData clipData = ClipData.newPlainText(null, "示例平台");
                    clipboardManager.setPrimaryClip(clipData);
                    showMessageDialog(mContext, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【示例平台】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showThrottledToast("您还未安装微信");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                // The confirm button starts WeChat's launcher activity by explicit
                                // component in a new task.
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            }
                        }
                    });
                } catch (ActivityNotFoundException e) {
                }
                break;
            default:
                break;
        }
    }

    public static WeChatWithdrawFragment getInstance() {
        return new WeChatWithdrawFragment();
    }

    private void setWxAuthBind() {
        // On completion, the "unionid" and "name" values from Umeng's result map are sent in the
        // bind request. The start, error and cancel callbacks do nothing, so no dialog or toast
        // appears in those cases.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String unionId = map.get("unionid");
                String name = map.get("name");
                // The progress dialog is shown only once authorization has returned, and handleMsg
                // closes it on the bind reply.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mMyHandler, unionId, name);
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
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false and returned to BaseFragment; the field is also kept
        // for this class.
        binding = FragmentWithdrawBinding.inflate(inflater, container, false);
        return binding;
    }

}
