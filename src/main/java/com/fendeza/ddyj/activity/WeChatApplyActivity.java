/*
 * Lets the user withdraw one kind of balance to WeChat. The kind is picked by the "TYPE"
 * preference (redpacket, recommend, Rebate or gongdao), which WeChatOrBankCardWithActivity stores.
 * Each resume asks the server for the WeChat binding status and for the balance info of that type.
 * The replies arrive through mHandler in handleMsg, which fills the fields and views. Commit reads
 * the typed amount and the stored binding code, then prompts to bind WeChat, asks the user to
 * follow the account, or sends the type's withdrawal request; a success reply opens
 * MoneyWithSuccessActivity and closes this screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWechatApplyBinding;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.MoneyCashBean;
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

import app.util.KeyboardUtils;

public class WeChatApplyActivity extends BaseActivity {

    /**
     * Set in createViewBinding; every other method reaches its views through it, so none of them
     * can run before that call.
     */
    private ActivityWechatApplyBinding binding;
    /**
     * 提现金额必须是其倍数的金额
     */
    private String cashApplyTimes;
    /**
     * 每月的哪一日
     */
    private String cashApplyDate;
    /**
     * 红包可提现额度
     */
    private long ableRedMoney;
    /**
     * 分享赚可提现额度
     */
    private String backMoney;
    /**
     * 微信可提现额度
     */
    private double ableCashMoney;
    /**
     * 返利到收益微信提现的额度
     */
    private double canRebateMoney;
    /**
     * 微信绑定检查结果码
     * 60701：未绑定微信
     * 60702：未关注公众号
     * 60703：隐藏关注入口
     */
    private String resultCode;
    /**
     * 提示信息
     */
    private String resultMsg;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWechatApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initListener() {
        // All eight views share onViewClicked, which tells them apart by view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.tvGuanzhu.setOnClickListener(this::onViewClicked);
        binding.tvWhyGuanzhu.setOnClickListener(this::onViewClicked);
        binding.btnWechatWithMoney.setOnClickListener(this::onViewClicked);
        binding.btnWechatCommitWith.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现到微信");
        binding.toolbar.tvTitleRightName.setText("提现记录");
    }

    /**
     * Runs on every return to the screen, so the binding status and the balance reflect anything
     * the user changed while away.
     */
    @Override
    public void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
        // Only one balance request is sent, chosen by the stored TYPE. An empty or unknown TYPE
        // sends none, and the amount fields keep their defaults of 0 or null.
        if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler,PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        } else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", ""))){
            HttpParameterUtil.getInstance().requestMoneyCashInfo(mHandler);
        }
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The record screen gets the same type as an extra; a value that matches none of
                // the four cases opens it without one.
                String s = PrefsHelper.getInstance().getString("TYPE", "");
                Intent intent = new Intent(mContext, WithdRecordActivity.class);
                switch (s) {
                    case "redpacket":
                        intent.putExtra("type", "redpacket");
                        break;
                    case "recommend":
                        intent.putExtra("type", "recommend");
                        break;
                    case "Rebate":
                        intent.putExtra("type", "Rebate");
                        break;
                    case "gongdao":
                        intent.putExtra("type", "gongdao");
                        break;
                }
                startActivity(intent);
                break;
            case R.id.tv_why_guanzhu:
                Intent intentExplain = new Intent(mContext, ProtocolWebViewActivity.class);
                intentExplain.putExtra("type", "subscribeExplain");
                startActivity(intentExplain);
                break;
            // Fills the amount box with the whole balance of the current type. For Rebate and
            // gongdao the value is capped at 200: a balance of 350.5 puts "200" and shows a toast,
            // while 120.0 puts "120.0" for Rebate (plain double text) or the formatDecimal result
            // for gongdao.
            case R.id.btn_wechat_with_money:
                if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    binding.etWechatMoney.setText("" + ableRedMoney);
                } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    binding.etWechatMoney.setText(backMoney);
                } else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    if (canRebateMoney > 200) {
                        binding.etWechatMoney.setText("200");
                        ToastUtils.showThrottledToast("每笔提现到微信最多200元");
                    } else {
                        binding.etWechatMoney.setText("" + canRebateMoney);
                    }
                } else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    if (ableCashMoney > 200) {
                        binding.etWechatMoney.setText("200");
                        ToastUtils.showThrottledToast("每笔提现到微信最多200元");
                    } else {
                        binding.etWechatMoney.setText(CommonUtils2.formatDecimal(ableCashMoney));
                    }
                }
                break;
            case R.id.content6:
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.btn_wechat_commit_with:
                // Commit is skipped whenever ThirdPartyAppUtils.isRapidClick reports true, so
                // repeated taps do not each send a request.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }
                break;
            case R.id.tv_guanzhu:
                //复制公众号名称后引导打开微信
                try {
                    // Copies the account name to the clipboard first. The dialog's confirm button
                    // then starts WeChat's launcher activity by explicit component in a new task,
                    // or only shows a toast if WeChat is not installed.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, "优选之家"));
                    showMessageDialog(this, "温馨提示", "已成功复制公众号名字,请前往微信,搜索公众号并关注【优选之家】,已关注的老用户请取消重新关注", "去关注", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ThirdPartyAppUtils.isWeChatInstalled(mContext)){
                                Intent wx = new Intent(Intent.ACTION_MAIN);
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                wx.addCategory(Intent.CATEGORY_LAUNCHER);
                                wx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                wx.setComponent(cmp);
                                startActivity(wx);
                            }else {
                                ToastUtils.showThrottledToast("您还未安装微信");
                            }

                        }
                    });
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
    }

    /**
     * Checks run in order: an amount that is empty after trimming only shows a toast; code 60701
     * offers binding through setWxAuthBind; 60702 asks the user to follow the account. Any other
     * code, including 60703 and the null held before the first check reply, sends the withdrawal
     * request for the stored type. That request carries two empty strings, the trimmed amount and
     * "2".
     */
    private void Commit() {
        if (binding.etWechatMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
        } else {
            if ("60701".equals(resultCode)) {
                showMessageDialog(this, "温馨提示", "您还未绑定微信，请先绑定微信", "立即绑定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信，请先安装微信!");
                            return;
                        }
                        setWxAuthBind();
                    }
                });
            } else if ("60702".equals(resultCode)) {
                ToastUtils.showThrottledToast("请先关注公众号”优选之家”");
            } else {
                String type = PrefsHelper.getInstance().getString("TYPE", "");
                // The progress dialog is closed in handleMsg, which cancels it before handling any
                // message.
                showCustomProgressDialog();
                switch (type) {
                    case "redpacket":
                        HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler, "", "",
                                binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                    case "recommend":
                        HttpParameterUtil.getInstance().requestUserCommitWith(mHandler, "", "",
                                binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                    case "Rebate":
                        HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler, "", "",
                                binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                    case "gongdao":
                        HttpParameterUtil.getInstance().requestUserShareCommitWith(mHandler, "", "",
                                binding.etWechatMoney.getText().toString().trim(), "2");
                        break;
                }
            }
        }
    }

    /**
     * Asks the Umeng SDK for the WeChat profile. On completion, the unionid and name from the
     * returned map go to requestWeChatAuthBind; its reply, 287 or -287, either rechecks the
     * binding or shows the error. Start, error and cancel callbacks do nothing, so a failed or
     * cancelled auth leaves the screen unchanged.
     */
    private void setWxAuthBind() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String unionid = map.get("unionid");
                String name = map.get("name");
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeChatAuthBind(mHandler, unionid, name);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }

        });
    }

    /**
     * Positive what values carry parsed reply objects. Each negative value handled here carries an
     * error String, which is shown as a toast.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -287:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 287:
                // After a successful bind, the binding check is sent again, so resultCode is
                // refreshed before the next Commit.
                HttpParameterUtil.getInstance().requestCheckWeChatAuth(mHandler);
                ToastUtils.showThrottledToast("绑定微信成功");
                break;
            case 277:
                // Red-packet info: the balance is a long, so it shows as a whole number. The
                // multiple and pay-day rules are shown straight from the reply.
                RedEntry redEntry = (RedEntry) msg.obj;
                if (redEntry != null && redEntry.getData() != null) {
                    ableRedMoney = redEntry.getData().getAbleCashMoney();
                    cashApplyDate = redEntry.getData().getCashApplyDate();
                    cashApplyTimes = redEntry.getData().getCashApplyTimes();
                    binding.tvWechatWithMoney.setText("¥" + ableRedMoney);
                    binding.tvRuleFirst.setText("①提现金额必须是" + redEntry.getData().getCashApplyTimes() + "元的倍数");
                    binding.tvRuleSecond.setText("②提现日为每月的" + redEntry.getData().getCashApplyDate() + "号");
                }
                break;
            case 182:
            case 275:
            case 393:
            case 495:
                // Any of these four success codes leaves the screen, so the user never sees a
                // stale balance here.
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                finish();
                break;
            case -495:
            case -394:
            case -393:
            case -286:
            case -277:
            case -275:
            case -182:
            case -180:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 286:
                // The binding-check result is applied only when both the entry and its data are
                // present; otherwise the previous resultCode stays.
                CheckWechatEntry entry = (CheckWechatEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
                break;
            case 180:
                // Recommend info: backMoney is kept as the server's String, and the fill-all
                // button copies it into the box unchanged.
                UserMoneyBackEntry backEntry = (UserMoneyBackEntry) msg.obj;
                if (backEntry != null && backEntry.getData() != null) {
                    backMoney = backEntry.getData().getBackMoney();
                    cashApplyDate = backEntry.getData().getCashApplyDate();
                    cashApplyTimes = backEntry.getData().getCashApplyTimes();
                    binding.tvWechatWithMoney.setText("¥" + backMoney);
                    binding.tvRuleFirst.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    binding.tvRuleSecond.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;
            case 394:
                // For Rebate, the box is prefilled with the balance capped at 200 and made
                // non-focusable, so it can only change through the fill-all button. For example,
                // 80.5 gives "80.5" and 512.0 gives "200".
                MallOrderRebateInfoEntry mallOrderRebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (mallOrderRebateInfoEntry != null && mallOrderRebateInfoEntry.getData() != null) {
                    canRebateMoney = mallOrderRebateInfoEntry.getData().getCanRebateMoney();
                    binding.tvWechatWithMoney.setText("¥" + mallOrderRebateInfoEntry.getData().getCanRebateMoney());
                    binding.tvRuleFirst.setText("①提现日为每月的" + mallOrderRebateInfoEntry.getData().getApplyDate() + "号");
                    if (canRebateMoney > 200) {
                        binding.etWechatMoney.setText("200");
                    } else {
                        binding.etWechatMoney.setText("" + canRebateMoney);
                    }
                    binding.etWechatMoney.setFocusable(false);
                }
                break;
            case 493:
                // For gongdao, the same 200 cap and lock apply, but amounts go through
                // formatDecimal, and the first rule line shows the reply's date text as it comes.
                MoneyCashBean moneyCashBean = (MoneyCashBean) msg.obj;
                if (moneyCashBean != null && moneyCashBean.getData() != null) {
                    ableCashMoney = moneyCashBean.getData().getAbleCashMoney();
                    binding.tvWechatWithMoney.setText("¥" + CommonUtils2.formatDecimal(ableCashMoney));
                    binding.tvRuleFirst.setText(moneyCashBean.getData().getCashApplyDate());
                    if (ableCashMoney > 200) {
                        binding.etWechatMoney.setText("200");
                    } else {
                        binding.etWechatMoney.setText(CommonUtils2.formatDecimal(ableCashMoney));
                    }
                    binding.etWechatMoney.setFocusable(false);

                }
                break;
        }
    }


    /**
     * Stores the code and message that Commit checks and shows the message. Code 60703 hides the
     * follow button and any other code shows it again, which matters because onResume rechecks on
     * each return.
     */
    private void setData(CheckWechatEntry entry) {
        binding.tvWechatTips2.setText(entry.getData().getResultMsg());
        resultCode = entry.getData().getResultCode();
        resultMsg = entry.getData().getResultMsg();
        if ("60703".equals(entry.getData().getResultCode())) {
            binding.tvGuanzhu.setVisibility(View.GONE);

        } else {
            binding.tvGuanzhu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three keyboard methods hand this activity and the view to KeyboardUtils.
     */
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
