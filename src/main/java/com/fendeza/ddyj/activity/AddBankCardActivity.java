/*
 * Collects a bank, card number and branch, checks them, and sends a bind request. The bank comes
 * from BankNameActivity through onActivityResult, and the cardholder name comes from the launching
 * intent. When the bind succeeds, the screen posts an AddBankCardEvent on EventBus and closes.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.event.AddBankCardEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import org.greenrobot.eventbus.EventBus;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 添加银行卡：持卡人为实名姓名（"realName"），开户银行从银行列表选，卡号须通过校验位检查；
 * 绑定成功后通知银行卡列表刷新并关闭。
 */
public class AddBankCardActivity extends BaseActivity {

    /**
     * Sent with startActivityForResult and checked again in onActivityResult, so both places must
     * use the same value.
     */
    private static final int REQUEST_BANK_NAME = 100;

    private TextView tvName;
    private TextView tvBankName;
    private EditText etCardNo;
    private EditText etSubBank;
    /**
     * Stays null until BankNameActivity returns an id; commit refuses to submit while it is empty.
     */
    private String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.tv_title_center_name);
        title.setText("添加银行卡");
        tvName = findViewById(R.id.tv_name);
        tvBankName = findViewById(R.id.tv_bank_name);
        etCardNo = findViewById(R.id.et_card_no);
        etSubBank = findViewById(R.id.et_sub_bank);
    }

    @Override
    protected void initData() {
        // If the extra is missing, the name stays empty and commit asks the user to complete
        // real-name verification.
        tvName.setText(getIntent().getStringExtra("realName"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        tvBankName.setOnClickListener(v -> startActivityForResult(new Intent(mContext, BankNameActivity.class), REQUEST_BANK_NAME));
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // commit runs only when ThirdPartyAppUtils.isRapidClick() returns false for this tap.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                commit();
            }
        });
    }

    private void commit() {
        String realName = tvName.getText().toString();
        String cardNo = etCardNo.getText().toString().trim();
        String subBank = etSubBank.getText().toString().trim();
        // The checks run in order and stop at the first failure, so the user sees one toast at a
        // time. With no bank chosen and no card number, only the bank prompt appears.
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showThrottledToast("请先完成实名认证");
            return;
        }
        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.showThrottledToast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showThrottledToast("请输入银行卡号");
            return;
        }
        if (!CommonUtils2.isValidBankCard(cardNo)) {
            ToastUtils.showThrottledToast("请输入正确的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(subBank)) {
            ToastUtils.showThrottledToast("请输入开户支行");
            return;
        }
        // The progress dialog stays up until either result code arrives, and both branches in
        // handleMsg close it.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestBindBankCard(mHandler, realName, bankId, cardNo, subBank);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, keeps the previously chosen bank.
        if (requestCode == REQUEST_BANK_NAME && resultCode == RESULT_OK && data != null) {
            bankId = data.getStringExtra("id");
            tvBankName.setText(data.getStringExtra("bankName"));
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 124:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("绑定成功");
                // The event is posted before finish so subscribers can refresh the card list; it
                // carries "bindCardSuccess" as its strSkip value.
                AddBankCardEvent event = new AddBankCardEvent();
                event.setStrSkip("bindCardSuccess");
                EventBus.getDefault().post(event);
                finish();
                break;
            case -124:
                cancelCustomProgressDialog();
                // The failure code carries an error string in msg.obj; the screen stays open so
                // the user can fix the input and try again.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }
}
