/*
 * Lets the user withdraw a balance to WeChat, with one screen serving three balance sources picked
 * by the stored "TYPE" preference ("redpacket", "recommend" or "Rebate"). onResume asks the server
 * for the WeChat auth status and for the current source's balance. The replies come back through
 * mMyHandler into handleMsg, which stores the values in fields and shows them. The submit button
 * goes through Commit, which relies on the result code saved from the auth check: it may ask the
 * user to bind WeChat through Umeng authorization first, and a successful bind repeats the auth
 * check. The fill-all button copies the stored balance back into the amount field.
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
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.MoneyWithSuccessActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentWechatBinding;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.Map;

public class WeChatWithdrawalFragment extends BaseFragment {

    /**
     * Rebate balance, set only by the 394 reply; both the fill-all button and that reply cap the
     * amount field at 200 using it.
     */
    private double mCanRebateMoney;
    /**
     * mResultCode and mResultMsg are written only by setData from the 286 auth-check reply;
     * mResultCode stays null until then, so Commit goes straight to the submit branch. The date
     * and multiple come from the 180 or 277 reply and are used only to build the tip texts.
     */
    private String mCashApplyDate, mCashApplyTimes, mResultCode, mResultMsg;
    /**
     * Red-packet balance from the 277 reply; it shows as 0 in the amount field if the fill-all
     * button is used before that reply arrives.
     */
    private long mMAbleCashMoney;
    /**
     * Recommend balance kept as the server's string from the 180 reply; it is null until that
     * reply arrives.
     */
    private String mBackMoney;

    private FragmentWechatBinding binding;

    /**
     * Runs only when the submit click passes the rapid-click check. It first rejects an empty
     * trimmed amount, then checks the stored auth result code, and only then sends the amount as
     * trimmed text to the request that matches the stored TYPE. The reply comes back as 182, 275
     * or 393 on success, or as the matching negative code on failure.
     */
    private void Commit() {
        if (binding.etWechatMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
        } else {
            // Result code 60701 opens a dialog whose confirm button starts setWxAuthBind, but only
            // if WeChat is installed. Otherwise it shows a toast and nothing else happens.
            if ("60701".equals(mResultCode)) {
                showMessageDialog(mContext, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                            return;
                        }
                        setWxAuthBind();
                    }
                });
            } else if ("60702".equals(mResultCode)) {
                ToastUtils.showThrottledToast("请先关注公众号”示例工坊”");
            } else {
                // TYPE is read again here rather than cached, so submission follows whatever
                // source is stored at click time. The progress dialog is shown before the request,
                // and handleMsg cancels it on every reply.
                String type = PrefsHelper.getInstance().getString("TYPE", "");
                showCustomProgressDialog();
                switch (type) {
                    case "redpacket":
                        HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mMyHandler, "", "", binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                    case "recommend":
                        HttpParameterUtil.getInstance().requestUserCommitWith(mMyHandler, "", "", binding.etWechatMoney.getText().toString().trim(), "2");
                        break;

                    case "Rebate":
                        HttpParameterUtil.getInstance().requestMallOrderRebateApply(mMyHandler, "", "", binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                }
            }
        }
    }

    /**
     * Keeps the auth check's code and message for Commit and shows the message under the form. The
     * follow-account button is hidden only for code 60703 and shown for every other code,
     * including 60701 and 60702.
     */
    private void setData(CheckWechatEntry entry) {
        binding.tvWechatTips2.setText(entry.getData().getResultMsg());
        mResultCode = entry.getData().getResultCode();
        mResultMsg = entry.getData().getResultMsg();
        if ("60703".equals(entry.getData().getResultCode())) {
            binding.tvGuanzhu.setVisibility(View.GONE);
        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Fills the recommend balance. A null entry or null data is ignored and leaves the
            // earlier values in place.
            case 180:
                UserMoneyBackEntry moneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (moneyBackEntry != null && moneyBackEntry.getData() != null) {
                    mBackMoney = moneyBackEntry.getData().getBackMoney();
                    mCashApplyDate = moneyBackEntry.getData().getCashApplyDate();
                    mCashApplyTimes = moneyBackEntry.getData().getCashApplyTimes();
                    binding.tvWechatWithMoney.setText("¥" + mBackMoney);
                    binding.tvTips3.setText("①提现金额必须是" + mCashApplyTimes + "元的倍数");
                    binding.tvTitle.setText("②提现日为每月的" + mCashApplyDate + "号");
                }
                break;
            case 277:
                RedEntry redEntry = (RedEntry) msg.obj;
                if (redEntry != null && redEntry.getData() != null) {
                    mMAbleCashMoney = redEntry.getData().getAbleCashMoney();
                    mCashApplyDate = redEntry.getData().getCashApplyDate();
                    mCashApplyTimes = redEntry.getData().getCashApplyTimes();
                    binding.tvWechatWithMoney.setText("¥" + mMAbleCashMoney);
                    binding.tvTips3.setText("①提现金额必须是" + redEntry.getData().getCashApplyTimes() + "元的倍数");
                    binding.tvTitle.setText("②提现日为每月的" + redEntry.getData().getCashApplyDate() + "号");
                }
                break;
            case 394:
                MallOrderRebateInfoEntry rebateInfo = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateInfo != null && rebateInfo.getData() != null) {
                    mCanRebateMoney = rebateInfo.getData().getCanRebateMoney();
                    binding.tvWechatWithMoney.setText("¥" + rebateInfo.getData().getCanRebateMoney());
                    binding.tvTips3.setText("①提现日为每月的" + rebateInfo.getData().getApplyDate() + "号");
                    // Caps the prefilled amount at 200. For example, a balance of 350.5 gives
                    // "200", and 120.0 gives "120.0" because the double is concatenated as is.
                    // Making the field unfocusable then stops the user from typing a different
                    // amount for this source.
                    if (mCanRebateMoney > 200) {
                        binding.etWechatMoney.setText("200");
                    } else {
                        binding.etWechatMoney.setText(mCanRebateMoney + "");
                    }
                    binding.etWechatMoney.setFocusable(false);
                }
                break;
            case 182:
            case 275:
                // Codes 182 and 275 open the success screen and keep this fragment. Code 393
                // instead shows a toast and finishes the host activity.
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case 393:
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                mContext.finish();
                break;
            case 286:
                CheckWechatEntry checkEntry = (CheckWechatEntry) msg.obj;
                if (checkEntry != null && checkEntry.getData() != null) {
                    setData(checkEntry);
                }
                break;
            case 287:
                // After a successful bind, the auth check runs again so that its 286 reply
                // replaces mResultCode. Without this, the next Commit would still see the unbound
                // code and ask for binding again.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
                ToastUtils.showThrottledToast("绑定微信成功");
                break;
            case -180:
            case -182:
                // -180 and -182 use a plain short toast; the other failure codes go through the
                // throttled toast.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -275:
            case -277:
            case -286:
            case -287:
            case -393:
            case -394:
                ToastUtils.showThrottledToast((String) msg.obj);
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
        // All five clickable views share onViewClicked, which tells them apart by view id.
        binding.tvGuanzhu.setOnClickListener(this::onViewClicked);
        binding.tvWhyGuanzhu.setOnClickListener(this::onViewClicked);
        binding.tvBtnWechatWithMoney.setOnClickListener(this::onViewClicked);
        binding.btnWechatCommitWith.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mMyHandler);
        if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mMyHandler);
        } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mMyHandler, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mMyHandler);
        }
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.content6:
                CommonUtils2.dialServicePhoneFromFragment(this);
                break;
            case R.id.tv_guanzhu:
                try {
                    // Copies the fixed account name to the clipboard before the dialog, so the
                    // user can paste it into WeChat's search. The dialog's confirm button then
                    // opens WeChat's launcher activity through an explicit component with
                    // FLAG_ACTIVITY_NEW_TASK.
                    ClipboardManager cmb = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, "示例工坊");
                    cmb.setPrimaryClip(clipData);
                    showMessageDialog(mContext, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【示例工坊】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                                ToastUtils.showThrottledToast("您还未安装微信");
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(componentName);
                            startActivity(intent);
                        }
                    });
                } catch (ActivityNotFoundException ignore) {
                }
                break;
            case R.id.tv_why_guanzhu:
                startActivity(new Intent(mContext, ProtocolWebViewActivity.class)
                        .putExtra("type", "subscribeExplain"));
                break;
            // Copies the stored balance for the current TYPE into the amount field. For Rebate, it
            // applies the same 200 cap as the 394 reply and tells the user about the limit.
            case R.id.btn_wechat_with_money:
                if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    binding.etWechatMoney.setText(mMAbleCashMoney + "");
                } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    binding.etWechatMoney.setText(mBackMoney);
                } else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    if (mCanRebateMoney > 200) {
                        binding.etWechatMoney.setText("200");
                        ToastUtils.showThrottledToast("每笔提现到微信最多200元");
                    } else {
                        binding.etWechatMoney.setText(mCanRebateMoney + "");
                    }
                }
                break;
            case R.id.btn_wechat_commit_with:
                // Debounces the submit button so a double tap does not send two withdrawal
                // requests.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }
                break;
        }
    }

    public static WeChatWithdrawalFragment getInstance() {
        return new WeChatWithdrawalFragment();
    }

    private void setWxAuthBind() {
        // Umeng authorization for WeChat. On completion, it sends the unionid and name returned in
        // the map as a bind request, whose reply arrives as 287 or -287. Error and cancel do
        // nothing and never show the progress dialog.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String wxId = map.get("unionid");
                String weChatNickName = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mMyHandler, wxId, weChatNickName);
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
        // Inflated without attaching to the container. The field is kept because every other
        // method reaches the views through it.
        binding = FragmentWechatBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
