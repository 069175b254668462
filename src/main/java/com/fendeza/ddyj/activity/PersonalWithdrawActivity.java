/*
 * Lets the user request a withdrawal of promoter earnings. initData requests the money figures.
 * handleMsg shows them and keeps the cashable amount in ableCashMoney for the withdraw-all button.
 * The submit button checks the typed amount before sending it. A success reply shows a toast and
 * closes the screen, and error replies toast the message in msg.obj.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPersonalAgentWithdrawBinding;
import com.fendeza.ddyj.model.PersonalAgentInfoEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;

/**
 * 个人代理提现
 */
public class PersonalWithdrawActivity extends BaseActivity {
    /**
     * Cashable amount from the last money reply. It stays 0 until that reply arrives, so the
     * withdraw-all button reports that there is nothing to withdraw until then.
     */
    private double ableCashMoney;

    private ActivityPersonalAgentWithdrawBinding binding;

    @SuppressLint("SetTextI18n")
    private void showWithdrawInfo(PersonalAgentInfoEntry entry) {
        // Keeps the cashable amount for the withdraw-all button, then fills the amount, the total
        // earnings and the withdraw-day tip. For example, a day of 15 shows as withdrawals on the
        // 15th of each month.
        ableCashMoney = entry.getData().getAbleCashMoney();
        binding.moneyText.setText("" + entry.getData().getAbleCashMoney());
        binding.cumulativeMoneyText.setText("累计收益 ¥" + entry.getData().getFinishMoney());
        binding.tipsText.setText("2、提现日为每月的" + entry.getData().getCashApplyDate() + "号");
    }

    /**
     * Empty input and non-numeric input get the same enter-an-amount prompt, and a value equal to
     * zero such as "0.00" gets its own message. Any other value is sent as the trimmed text rather
     * than the parsed number, so "05" goes out as "05".
     */
    private void setCommit() {
        if (TextUtils.isEmpty(binding.moneyEditText.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请输入提现金额");
        } else {
            double money;
            try {
                money = Double.parseDouble(binding.moneyEditText.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showThrottledToast("请输入提现金额");
                return;
            }
            if (money == 0) {
                ToastUtils.showThrottledToast("提现金额不能是零");
            } else {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestPersonalAgentMoney(mHandler, binding.moneyEditText.getText().toString().trim());
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply closes the progress dialog. A 400 reply shows a success toast and finishes,
        // and -400 and -399 toast msg.obj as a String.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 399:
                PersonalAgentInfoEntry infoEntry = (PersonalAgentInfoEntry) msg.obj;
                if (infoEntry != null && infoEntry.getData() != null) {
                    showWithdrawInfo(infoEntry);
                }
                break;
            case 400:
                ToastUtils.showThrottledToast("提交成功，请等待审核");
                finish();
                break;
            case -400:
            case -399:
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.withdrawalsRecordButton.setOnClickListener(this::onViewClicked);
        binding.allButton.setOnClickListener(this::onViewClicked);
        binding.commitButton.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.content_back:
            case R.id.btn_back:    //返回
                finish();
                break;
            case R.id.btn_all:    //全部提现
                if (ableCashMoney > 0) {
                    // Keeps at most two decimals and drops trailing zeros, so 3.456 becomes "3.46"
                    // and 12.0 becomes "12".
                    DecimalFormat df = new DecimalFormat("#.##");
                    binding.moneyEditText.setText("" + df.format(ableCashMoney));
                } else {
                    ToastUtils.showThrottledToast("没有可提现金额");
                }
                break;
            case R.id.btn_commit:    //提交提现
                setCommit();
                break;
            case R.id.btn_withdrawals_record:    //提现记录
                // Withdrawal records are listed by AgentListActivity.
                intent = new Intent(mContext, AgentListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityPersonalAgentWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // No progress dialog is shown here, although handleMsg still cancels it when the reply
        // arrives.
        HttpParameterUtil.getInstance().requestPersonalAgentMoneyInfo(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("超级推广员提现");
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
