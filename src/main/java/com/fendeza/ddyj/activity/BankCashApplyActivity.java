/*
 * Runs a withdraw-to-bank-card screen whose balance source and submit request are picked by the
 * "TYPE" string stored in preferences (redpacket, recommend, Rebate or gongdao). onResume sends
 * card and balance requests with mHandler, and handleMsg takes each reply by its message code,
 * fills the views and caches the balance in the field for that type. The full-amount button copies
 * that cached balance into the amount box, and submitWithdraw checks the form and sends the apply
 * request for the same type. A card picked in the card manager comes back under request code 56
 * and replaces the shown card and cardNo.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBonusWithdrawal2Binding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.MoneyCashBean;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.UserGetBankCradEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class BankCashApplyActivity extends BaseActivity {
    private ActivityBonusWithdrawal2Binding binding;
    /**
     * Card number sent with every withdrawal. It is set by message 181 or by a picked card, and
     * while it is null each onResume asks for the card again.
     */
    private String cardNo;
    private String cashApplyTimes;//提现金额的倍数
    private String cashApplyDate;//可提现日

    /**
     * Balances cached per TYPE for the full-amount button: ableCashMoney from message 277,
     * canRebateMoney from 394, cashMoney from 493, and backMoney, kept as text, from 180.
     */
    private long ableCashMoney;

    private double canRebateMoney;//日返可提现金额

    private double cashMoney;

    private String backMoney;

    private String idCardStatus;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBonusWithdrawal2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        idCardStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现到银行卡");
        binding.toolbar.tvTitleRightName.setText("提现记录");
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.bankContent.setOnClickListener(this::onViewClicked);
        binding.addContent.setOnClickListener(this::onViewClicked);
        binding.btnCommitWith.setOnClickListener(this::onViewClicked);
        binding.btnWithMoney.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Closed first for every message, so the dialog opened by submitWithdraw goes away on
        // success and failure codes alike.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 277:
                //红包提现信息
                RedEntry userMoneyInfoEntry = (RedEntry) msg.obj;
                // A reply with no data returns before any view or field changes, leaving the
                // previous balance on screen.
                if (null == userMoneyInfoEntry || null == userMoneyInfoEntry.getData()) return;
                ableCashMoney = userMoneyInfoEntry.getData().getAbleCashMoney();
                cashApplyDate = userMoneyInfoEntry.getData().getCashApplyDate();
                cashApplyTimes = userMoneyInfoEntry.getData().getCashApplyTimes();
                // The long is concatenated as is, so a balance of 150 shows as ¥150 with no
                // decimals.
                binding.tvWithMoney.setText("¥" + ableCashMoney);
                binding.tvTips3.setText("①提现金额必须是" + userMoneyInfoEntry.getData().getCashApplyTimes() + "元的倍数");
                binding.tvTips11.setText("②提现日为每月的" + userMoneyInfoEntry.getData().getCashApplyDate() + "号");
                break;
            case 181:
                UserGetBankCradEntry userGetBankCradEntry = (UserGetBankCradEntry) msg.obj;
                // A null reply changes nothing. A reply with null data means no card is bound, so
                // the add-card entry replaces the card row.
                if (null != userGetBankCradEntry) {
                    if (null == userGetBankCradEntry.getData()) {
                        binding.addContent.setVisibility(View.VISIBLE);
                        binding.bankContent.setVisibility(View.GONE);
                    } else {
                        binding.addContent.setVisibility(View.GONE);
                        binding.bankContent.setVisibility(View.VISIBLE);
                        GlideImage.getInstance().loadImage(mContext, userGetBankCradEntry.getData().getImageUrl(), 0, binding.ivBankLogo);
                        binding.tvBankName.setText(userGetBankCradEntry.getData().getBankName());
                        binding.tvBankNumber.setText(CommonUtils2.maskBankCard(userGetBankCradEntry.getData().getCardNo()));
                        // The unmasked number is kept for submitWithdraw, while only the masked
                        // form is displayed.
                        cardNo = userGetBankCradEntry.getData().getCardNo();
                    }
                }
                break;
            // Each of these codes is handled as a successful submit: the success screen opens and
            // this screen finishes.
            case 275:
            case 495:
            case 393:
            case 182:
                //提交提现成功
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                finish();
                break;
            // Failure codes carry a String message in msg.obj, which is shown through the
            // throttled toast.
            case -495:
            case -277:
            case -275:
            case -394:
            case -393:
            case -182:
            case -181:
            case -180:
                //请求失败
                ToastUtils.showThrottledToast( (String) msg.obj);
                break;
            case 180:
                //推广佣金
                UserMoneyBackEntry userMoneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (null == userMoneyBackEntry || null == userMoneyBackEntry.getData()) return;
                backMoney = userMoneyBackEntry.getData().getBackMoney();
                // These locals shadow the fields of the same names, so message 180 fills the tips
                // without changing the values stored by 277.
                String cashApplyDate = userMoneyBackEntry.getData().getCashApplyDate();
                String cashApplyTimes = userMoneyBackEntry.getData().getCashApplyTimes();
                binding.tvWithMoney.setText("¥" + backMoney);
                binding.tvTips3.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                binding.tvTips11.setText("②提现日为每月的" + cashApplyDate + "号");
                break;
            case 493:
                //共道提现信息
                MoneyCashBean gongdaoCashInfEntity = (MoneyCashBean) msg.obj;
                if (null == gongdaoCashInfEntity || null == gongdaoCashInfEntity.getData())
                    return;
                // Unlike 277 and 180, the date text goes into tvTips3 as it arrives and tvTips11
                // is left as it was. The amount goes through formatDecimal, which the full-amount
                // button also uses.
                cashMoney = gongdaoCashInfEntity.getData().getAbleCashMoney();
                binding.tvTips3.setText(gongdaoCashInfEntity.getData().getCashApplyDate());
                binding.tvWithMoney.setText("¥" + CommonUtils2.formatDecimal(cashMoney));
                break;
            case 394:
                //日返订单可提现信息
                MallOrderRebateInfoEntry mallOrderRebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (null == mallOrderRebateInfoEntry || null == mallOrderRebateInfoEntry.getData())
                    return;
                // Only one tip is set here, so tvTips11 keeps whatever text it had before.
                canRebateMoney = mallOrderRebateInfoEntry.getData().getCanRebateMoney();
                binding.tvWithMoney.setText("¥" + mallOrderRebateInfoEntry.getData().getCanRebateMoney());
                binding.tvTips3.setText("①提现日为每月的" + mallOrderRebateInfoEntry.getData().getApplyDate() + "号");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is reloaded on each return until one is shown, so a card added elsewhere shows
        // up; a card picked in 银行卡管理 then stays. An empty or unknown TYPE loads only the card,
        // with no balance.
        if (cardNo == null) {
            HttpParameterUtil.getInstance().requestUserGetBankCrad(mHandler);
        }
        // Matching is exact and case-sensitive, and TYPE is read again on every resume. For
        // example, "rebate" counts as unknown.
        if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        } else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMoneyCashInfo(mHandler);
        }
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tv_title_right_name://提现记录
                // Only the four known types are forwarded. For any other TYPE, the record screen
                // starts with no "type" extra.
                String type = PrefsHelper.getInstance().getString("TYPE", "");
                Intent intent = new Intent(mContext, WithdRecordActivity.class);
                switch (type) {
                    case "recommend":
                        intent.putExtra("type", "recommend");
                        break;
                    case "Rebate":
                        intent.putExtra("type", "Rebate");
                        break;
                    case "gongdao":
                        intent.putExtra("type", "gongdao");
                        break;
                    case "redpacket":
                        intent.putExtra("type", "redpacket");
                        break;
                }
                startActivity(intent);
                break;
            case R.id.bank_content://银行卡
                // A tap that isRapidClick reports as rapid is ignored, so one tap opens one card
                // manager.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                Intent intent2 = new Intent(mContext, BankCardManageActivity.class);
                // Each extra holds a fixed literal equal to its key, plus type "1". The chosen
                // card comes back through onActivityResult under request code 56.
                intent2.putExtra("imageUrl", "imageUrl");
                intent2.putExtra("type", "1");
                intent2.putExtra("bankName", "bankName");
                intent2.putExtra("cardNo", "cardNo");
                startActivityForResult(intent2, 56);
                break;
            case R.id.add_content://添加银行卡
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                // Only statuses "2" and "4" count as verified here. Any other value, including the
                // empty default, asks for real-name verification first. It is re-read on each tap.
                idCardStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
                if (!"2".equals(idCardStatus) && !"4".equals(idCardStatus)) {
                    showMessageDialog(this, "您还未实名，现在去实名？", "提示", "确定", "取消", v -> startActivity(new Intent(mContext, RealNameActivity.class)));
                } else {
                    // The stored REAL_NAME, empty if never saved, is passed on to the add-card
                    // screen.
                    Intent intent1 = new Intent(mContext, AddBankCardActivity.class);
                    intent1.putExtra("realName", PrefsHelper.getInstance().getString("REAL_NAME", ""));
                    startActivity(intent1);
                }
                break;
            case R.id.btn_commit_with://提现
                // The same rapid-tap guard keeps a double tap from sending two withdrawal
                // requests.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                submitWithdraw();
                break;
            case R.id.btn_with_money://全部提现
                // Copies the cached balance for the current TYPE. A redpacket balance of 150
                // becomes "150". A Rebate balance of 12.5 becomes "12.5", and "0.0" before its
                // reply arrives. Recommend uses the text from message 180 as is.
                if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", "")))
                    binding.etMoney.setText(ableCashMoney + "");
                else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", "")))
                    binding.etMoney.setText(backMoney);
                else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", "")))
                    binding.etMoney.setText(canRebateMoney + "");
                else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", "")))
                    binding.etMoney.setText(CommonUtils2.formatDecimal(cashMoney));
                break;
            case R.id.content6:
                CommonUtils2.dialServicePhone(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 56 matches the card-manager launch. With no returned Intent, the
            // current card stays.
            case 56:
                if (null == data) return;
                String imageUrl = data.getStringExtra("imageUrl");
                GlideImage.getInstance().loadImage(mContext, imageUrl, 0, binding.ivBankLogo);
                binding.tvBankName.setText(data.getStringExtra("bankName"));
                binding.tvBankNumber.setText(CommonUtils2.maskBankCard(data.getStringExtra("cardNo")));
                // The number is read from the Intent twice: once masked for display and once
                // stored raw for submitWithdraw.
                cardNo = data.getStringExtra("cardNo");
                break;
        }
    }

    private void submitWithdraw() {
        // The card checks read the shown text, which only message 181 or a picked card fills, so a
        // missing card stops here before any request.
        if (binding.tvBankNumber.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        if (binding.tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        // Only emptiness is checked here. The trimmed text is sent as the amount, with no numeric
        // or multiple-of check on this side.
        if (binding.etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
            return;
        }
        String type = PrefsHelper.getInstance().getString("TYPE", "");
        // Every branch opens the progress dialog that handleMsg closes on the reply, and passes
        // "0" as the last argument. An unknown TYPE sends nothing and shows no dialog.
        switch (type) {
            case "recommend":
                //推荐佣金提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCommitWith(mHandler, cardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(), "0");
                break;
            case "Rebate":
                //日返提现提交
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler, cardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(), "0");
                break;
            case "gongdao":
                //共道提交提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserShareCommitWith(mHandler, cardNo, binding.tvBankName.getText().toString().trim(), binding.etMoney.getText().toString().trim(), "0");
                break;
            case "redpacket":
                //红包
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler, cardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(), "0");
                break;
        }
    }

    /**
     * The three keyboard hooks each hand this activity and the view to KeyboardUtils.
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
