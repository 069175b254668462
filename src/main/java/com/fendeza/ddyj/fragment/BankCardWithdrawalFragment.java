/*
 * Withdraws a balance to the user's bound bank card, for one of three balance kinds picked by the
 * stored "TYPE" preference: "redpacket", "recommend" or "Rebate". Each resume re-reads the
 * verification flag and asks HttpParameterUtil for the bound card and for the balance of the
 * current type. The replies come back as messages to mMyHandler, and handleMsg sorts them by
 * msg.what into the card panel, the balance text and the tips. handleMsg also stores the card
 * number and balance in fields, which the fill-in button and commitBtn read later. commitBtn sends
 * the apply request for the current type behind a progress dialog, and the success or failure
 * message closes that dialog.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AddBankCardActivity;
import com.fendeza.ddyj.activity.BankCardManageActivity;
import com.fendeza.ddyj.activity.MoneyWithSuccessActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.ActivityBonusWithdrawal2Binding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.UserGetBankCradEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

public class BankCardWithdrawalFragment extends BaseFragment {

    /**
     * Set in createViewBinding and used by every view update, so it is null until the view has
     * been inflated.
     */
    private ActivityBonusWithdrawal2Binding binding;
    // 银行卡号
    private String mCardNo;
    // 认证标记
    private String mIdcardVerify;
    // 推荐人提现金额
    private String mBackMoney;
    // 返利提现金额
    private double mCanRebateMoney;
    /**
     * Red-packet balance taken from message 277. It is shown as "¥" plus the value, so 300 shows
     * as "¥300", and the fill-in button copies it into the amount field.
     */
    private long mMMAbleCashMoney;
    /**
     * Monthly withdrawal day from message 277. It is stored here, but the tip text reads it
     * straight from the reply.
     */
    private String mMCashApplyDate;

    /**
     * Required multiple from message 277. It is stored here, but the tip text reads it straight
     * from the reply.
     */
    private String mMCashApplyTimes;

    /**
     * Takes no arguments, because all per-type state is read from preferences and network replies.
     */
    public static BankCardWithdrawalFragment getInstance() {
        return new BankCardWithdrawalFragment();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read when the view is created and again on each resume. Only "2" or "4" lets the user
        // add a card; anything else offers real-name verification.
        mIdcardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
    }

    /**
     * Left empty; every request is sent from onResume, so the data is loaded again each time the
     * user comes back from another screen.
     */
    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Positive codes carry a typed reply entry, or a String-free success signal. The negative
        // codes carry an error String that is shown as a toast.
        switch (msg.what) {
            case 181:
                UserGetBankCradEntry userGetBankCardEntry = (UserGetBankCradEntry) msg.obj;
                if (userGetBankCardEntry != null) {
                    // A reply without data means no card is bound, so the add-card panel replaces
                    // the card panel.
                    if (userGetBankCardEntry.getData() == null) {
                        binding.addContent.setVisibility(View.VISIBLE);
                        binding.bankContent.setVisibility(View.GONE);
                    } else {
                        binding.addContent.setVisibility(View.GONE);
                        binding.bankContent.setVisibility(View.VISIBLE);

                        GlideImage.getInstance().loadImage(mContext, userGetBankCardEntry.getData().getImageUrl(), 0, binding.ivBankLogo);
                        binding.tvBankName.setText(userGetBankCardEntry.getData().getBankName());
                        binding.tvBankNumber.setText(CommonUtils2.maskBankCard(userGetBankCardEntry.getData().getCardNo()));
                        // The full number is kept for commitBtn, while the view shows only the
                        // masked form.
                        mCardNo = userGetBankCardEntry.getData().getCardNo();
                    }
                }
                break;
            case 277:
                RedEntry redEntry = (RedEntry) msg.obj;
                if (redEntry != null && redEntry.getData() != null) {
                    // All three red-packet fields are overwritten on each reply, so the fill-in
                    // button always uses the latest balance.
                    mMMAbleCashMoney = redEntry.getData().getAbleCashMoney();
                    mMCashApplyDate = redEntry.getData().getCashApplyDate();
                    mMCashApplyTimes = redEntry.getData().getCashApplyTimes();
                    binding.tvWithMoney.setText("¥" + mMMAbleCashMoney);
                    binding.tvTips3.setText("①提现金额必须是" + redEntry.getData().getCashApplyTimes() + "元的倍数");
                    binding.tvTips11.setText("②提现日为每月的" + redEntry.getData().getCashApplyDate() + "号");
                }
                break;
            case 182:
                // Closes the dialog opened by commitBtn before opening the success screen.
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case 180:
                UserMoneyBackEntry userMoneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (userMoneyBackEntry != null && userMoneyBackEntry.getData() != null) {
                    mBackMoney = userMoneyBackEntry.getData().getBackMoney();
                    String cashApplyDate = userMoneyBackEntry.getData().getCashApplyDate();
                    String cashApplyTimes = userMoneyBackEntry.getData().getCashApplyTimes();
                    // The recommend balance is kept as the server's String, so the text shows
                    // exactly what the server sent.
                    binding.tvWithMoney.setText("¥" + mBackMoney);
                    binding.tvTips3.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    binding.tvTips11.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;
            case -180:
            case -181:
                // These failures come from the loads started in onResume, which show no dialog, so
                // only a toast is needed.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -182:
                // A submit failure must close the progress dialog, or it would stay on screen.
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 393:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                // Closes the hosting activity after the success toast, so the user leaves the
                // withdrawal screen.
                mContext.finish();
                break;
            case 394:
                MallOrderRebateInfoEntry mallOrderRebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (mallOrderRebateInfoEntry != null && mallOrderRebateInfoEntry.getData() != null) {
                    // The rebate amount is a double, so 300 shows as "¥300.0".
                    mCanRebateMoney = mallOrderRebateInfoEntry.getData().getCanRebateMoney();
                    binding.tvWithMoney.setText("¥" + mallOrderRebateInfoEntry.getData().getCanRebateMoney());
                    // The rebate type sets only the first tip; tvTips11 keeps whatever text it
                    // already had.
                    binding.tvTips3.setText("①提现日为每月的" + mallOrderRebateInfoEntry.getData().getApplyDate() + "号");
                }
                break;
            case 275:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -393:
            case -275:
                // Closes the dialog from commitBtn before showing the server's error.
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -394:
            case -277:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        // All five views send their clicks to the one switch in onViewClicked.
        binding.bankContent.setOnClickListener(this::onViewClicked);
        binding.addContent.setOnClickListener(this::onViewClicked);
        binding.btnCommitWith.setOnClickListener(this::onViewClicked);
        binding.btnWithMoney.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field, because the handler and the listeners need it after this
        // returns.
        binding = ActivityBonusWithdrawal2Binding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56 is the request code used when the card panel opens the card-management screen. A null
        // result leaves the panel unchanged.
        if (requestCode == 56) {
            if (data != null) {
                String imageUrl = data.getStringExtra("imageUrl");
                GlideImage.getInstance().loadImage(mContext, imageUrl, 0, binding.ivBankLogo);
                binding.tvBankName.setText(data.getStringExtra("bankName"));
                binding.tvBankNumber.setText(CommonUtils2.maskBankCard(data.getStringExtra("cardNo")));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIdcardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
        // The card request is sent on every resume, so a card added on another screen appears when
        // the user comes back.
        HttpParameterUtil.getInstance().requestUserGetBankCrad(mMyHandler);
        // If TYPE matches none of the three kinds, no balance request is sent and the balance text
        // keeps its layout value.
        if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mMyHandler);
        } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mMyHandler, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        }else if("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mMyHandler);
        }
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_content:
                // isRapidClick drops repeated taps, so a second screen or a duplicate request is
                // not started.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // Uses the flag refreshed in onResume, so finishing real-name verification
                    // takes effect once the user returns here.
                    if ("2".equals(mIdcardVerify) || "4".equals(mIdcardVerify)) {
                        Intent data = new Intent(mContext, AddBankCardActivity.class);
                        data.putExtra("realName", PrefsHelper.getInstance().getString("REAL_NAME", ""));
                        startActivity(data);
                    } else {
                        showMessageDialog(mContext, "您还未实名，现在去实名？", "提示", "确定", "取消", view1 -> startActivity(new Intent(mContext, RealNameActivity.class)));
                    }
                }
                break;
            case R.id.btn_commit_with:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    commitBtn();
                }
                break;
            case R.id.bank_content:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent manage = new Intent(mContext, BankCardManageActivity.class);
                    manage.putExtra("imageUrl", "imageUrl");
                    manage.putExtra("type", "1");
                    manage.putExtra("bankName", "bankName");
                    manage.putExtra("cardNo", "cardNo");
                    // The result comes back through onActivityResult under request code 56.
                    startActivityForResult(manage, 56);
                }
                break;
            case R.id.btn_with_money:
                // 提现按钮 更新填入上面的数据
                if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    // Prefixing "" turns the long into text, so 300 becomes "300".
                    binding.etMoney.setText("" + mMMAbleCashMoney);
                } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    binding.etMoney.setText(mBackMoney);
                }else if("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
                    // The double is shown with its decimal, so 300 becomes "300.0".
                    binding.etMoney.setText("" + mCanRebateMoney);
                }
                break;
            case R.id.content6:
                // Passes the fragment itself to the call helper.
                CommonUtils2.dialServicePhoneFromFragment(this);
                break;
        }

    }



    /**
     * Checks only that the card fields and the amount are not empty. The amount is then sent as
     * the trimmed text, together with the stored card number and the displayed bank name.
     */
    private void commitBtn() {
        // 提交按钮
        if (binding.tvBankNumber.getText().toString().trim().isEmpty()|| binding.tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        if (binding.etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
            return;
        }
        // 判断哪个要提现？
        switch (PrefsHelper.getInstance().getString("TYPE", "")) {
            case "redpacket":
                // The progress dialog is shown before the request and is closed by the matching
                // success or failure message in handleMsg.
                showCustomProgressDialog();
                // 自己红包提现
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mMyHandler, mCardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(),"0");
                break;
            case "recommend":
                showCustomProgressDialog();
                // 推荐人提现
                HttpParameterUtil.getInstance().requestUserCommitWith(mMyHandler, mCardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(),"0");
                break;
            case "Rebate":
                showCustomProgressDialog();
                // 返利提现
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mMyHandler, mCardNo, binding.tvBankName.getText().toString(), binding.etMoney.getText().toString().trim(),"0");
                break;
        }
    }

}
