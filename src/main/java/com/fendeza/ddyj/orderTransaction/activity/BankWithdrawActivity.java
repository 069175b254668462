/*
 * Shows the withdrawal form and submits a cash-apply request to a bank card. The amount and item
 * list arrive through a sticky NeedsEvent, and `tv_money` shows the amount. On every resume the
 * page re-reads the real-name flag from prefs and requests the user's card. The card reply shows
 * either the add-card entry or the card block. A card can also be picked in
 * BankCardManageActivity, and its details come back through onActivityResult. Withdraw calls
 * setCommit, and reply 466 shows a toast and closes the page.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AddBankCardActivity;
import com.fendeza.ddyj.activity.BankCardManageActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBankWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.UserGetBankCradEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

public class BankWithdrawActivity extends BaseActivity {
    /**
     * Replaced only by onEvent. If no NeedsEvent arrives, the submit sends this initial empty list
     * and `tv_money` is never set.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    private double mMoney;
    /**
     * Unmasked card number; the views show only the masked form. Stays null until a card reply
     * with data or a card-manage result arrives.
     */
    private String mCardNo;
    private ActivityBankWithdrawBinding binding;
    private String mIdCardVerify;//是否实名


    /**
     * The bank name is read back from its view and the full card number from mCardNo, so both
     * reflect whichever card was shown last, from either the card reply or the card-manage result.
     * The request is sent only when both shown fields are
     * non-blank.
     */
    private void setCommit() {
        if (binding.tvBankNumber.getText().toString().trim().isEmpty() || binding.tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showThrottledToast("请添加银行卡");
        } else {
            showCustomProgressDialog();
            // The progress dialog shown here is dismissed in handleMsg when any reply message
            // arrives.
            HttpParameterUtil.getInstance().requestMajorCashApply(mHandler, "3", binding.tvBankName.getText().toString().trim(), mCardNo, mList);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismissed first for every message, including the card reply from onResume, which shows
        // no dialog of its own.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both failure codes carry a String in obj, shown as is.
            case -466:
            case -181:
                ToastUtils.showThrottledToast((String) msg.obj);

                break;
            case 181:
                UserGetBankCradEntry userGetBankCradEntry = (UserGetBankCradEntry) msg.obj;
                if (userGetBankCradEntry != null) {
                    // Null data swaps the card block for the add-card entry.
                    if (userGetBankCradEntry.getData() == null) {
                        binding.addContent.setVisibility(View.VISIBLE);
                        binding.bankContent.setVisibility(View.GONE);
                    } else {
                        binding.addContent.setVisibility(View.GONE);
                        binding.bankContent.setVisibility(View.VISIBLE);
                        GlideImage.getInstance().loadImage(BankWithdrawActivity.this, userGetBankCradEntry.getData().getImageUrl(), 0, binding.ivBankLogo);
                        binding.tvBankName.setText(userGetBankCradEntry.getData().getBankName());
                        binding.tvBankNumber.setText(CommonUtils2.maskBankCard(userGetBankCradEntry.getData().getCardNo()));
                        // Kept alongside the masked text so setCommit can send the full number.
                        mCardNo = userGetBankCradEntry.getData().getCardNo();
                    }
                }

                break;
            case 466:
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                finish();
                break;
            default:
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.bankContent.setOnClickListener(this::onViewClicked);
        binding.addContent.setOnClickListener(this::onViewClicked);
        binding.btnWithdraw.setOnClickListener(this::onViewClicked);
        binding.contentWithdraw.setOnClickListener(this::onViewClicked);
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // initListener call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现");
        binding.toolbar.tvTitleRightName.setText("提现记录");
        // If the extra is missing, the value is null and the label reads "② null".
        String cashApplyDate = getIntent().getStringExtra("cashApplyDate");
        binding.tv3.setText("② " + cashApplyDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56 is the request code used for bank_content. The result code is not checked, so any
        // non-null returned intent updates the card views.
        if (requestCode == 56 && data != null) {
            String imageUrl = data.getStringExtra("imageUrl");
            GlideImage.getInstance().loadImage(this, imageUrl, 0, binding.ivBankLogo);
            binding.tvBankName.setText(data.getStringExtra("bankName"));
            binding.tvBankNumber.setText(CommonUtils2.maskBankCard(data.getStringExtra("cardNo")));
            mCardNo = data.getStringExtra("cardNo");
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBankWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this page registers is still delivered when it registers.
     * MAIN delivery lets the method set views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent needsEvent) {
        // This list and the amount are what the next withdraw request sends.
        mList = needsEvent.getList();
        mMoney = needsEvent.getMoney();
        binding.tvMoney.setText("¥" + CommonUtils2.formatDecimal(mMoney));
        LogUtils.info("", "接收过来的数据BankWithdrawActivity=========" + mList + "===============" + mMoney);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after a card is picked this request is sent
        // too, and its reply sets the card views again.
        HttpParameterUtil.getInstance().requestUserGetBankCrad(mHandler);
        mIdCardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
    }

    @Override
    protected void initData() {
        // Read again on each resume, so a real-name verification done meanwhile counts.
        mIdCardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.add_content:
                // isRapidClick filters repeated taps so only one screen opens.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // Only flag values "2" and "4" go straight to adding a card. Any other value,
                    // including the empty default, opens the real-name prompt.
                    if ("2".equals(mIdCardVerify) || "4".equals(mIdCardVerify)) {
                        Intent intent = new Intent(mContext, AddBankCardActivity.class);
                        intent.putExtra("realName", PrefsHelper.getInstance().getString("REAL_NAME", ""));
                        startActivity(intent);

                    } else {
                        showMessageDialog(this, "温馨提示", "您还未实名，现在去实名？", "立即实名",
                                "取消", v1 -> startActivity(new Intent(mContext, RealNameActivity.class)
                        ));

                    }
                }
                break;
            case R.id.bank_content:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent = new Intent(mContext, BankCardManageActivity.class);
                    intent.putExtra("imageUrl", "imageUrl");
                    intent.putExtra("type", "1");
                    intent.putExtra("bankName", "bankName");
                    intent.putExtra("cardNo", "cardNo");
                    // The picked card comes back through onActivityResult with request code 56.
                    startActivityForResult(intent, 56);
                }
                break;
            case R.id.btn_withdraw:
            case R.id.content_withdraw:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setCommit();
                }
                break;
            case R.id.tv_title_right_name:
                // Unlike the other actions, this tap is not filtered by isRapidClick.
                Intent intent = new Intent(this, NeedsAccountActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            default:
        }
    }
}
