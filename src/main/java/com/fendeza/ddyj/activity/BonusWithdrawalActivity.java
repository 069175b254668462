/*
 * Screen for withdrawing either the red-packet balance or a recommendation bonus, chosen by the
 * "type" intent extra. initView reads the extras and the stored real-name status. For redpacket it
 * requests the withdrawable amount; for recommend it shows the passed backMoney. onResume re-reads
 * the real-name status and requests the bound card, whose reply (181) switches between the
 * add-card row and the bank-card row. The card row opens the card manager for a result that
 * updates the shown card, and the apply replies (182, 275) open the success screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBonusWithdrawalBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.UserGetBankCradEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class BonusWithdrawalActivity extends BaseActivity {

    /**
     * Re-read on every resume so the value is current after visiting the real-name screen. Only
     * "2" or "4" let the user add a card.
     */
    private String realNameStatus;
    private String backMoney;
    /**
     * Holds "redpacket" or "recommend" from the type extra; it picks the amount source, the record
     * type and the all-amount fill.
     */
    private String withdrawType;
    /**
     * The full, unmasked card number from the 181 reply; the view shows only the masked form.
     */
    private String cardNo;
    private ActivityBonusWithdrawalBinding binding;
    private long ableCashMoney;

    /**
     * Checks the card first and returns there, so a tap shows at most one toast: the card message
     * or the amount message.
     */
    private void checkWithdrawInput() {
        // 检查银行卡和提现金额是否为空
        if (binding.tvBankNumber.getText().toString().trim().isEmpty() || binding.tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }

        if (binding.etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message mMessage) {
        switch (mMessage.what) {
            case 277:// 查询用户提现金额
                RedEntry redEntry = (RedEntry) mMessage.obj;
                if (redEntry != null) {
                    if (redEntry.getData() != null) {
                        ableCashMoney = redEntry.getData().getAbleCashMoney();
                        // The long amount shows with the currency sign and no decimals, so 25
                        // becomes "¥25".
                        binding.tvWithMoney.setText("¥" + ableCashMoney);
                    }
                }
                break;
            case -182:// 用户提现申请失败
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) mMessage.obj);
                break;
            case 182:// 用户提现申请成功
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -181:// 用户获取银行卡信息失败
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) mMessage.obj);
                break;
            case 181:// 用户获取银行卡信息成功
                cancelCustomProgressDialog();
                UserGetBankCradEntry cradEntry = (UserGetBankCradEntry) mMessage.obj;
                if (cradEntry != null) {
                    // No data means no card is bound, so the add-card row shows. Otherwise the
                    // bank row shows the logo, the bank name and the masked number, while cardNo
                    // keeps the full one.
                    if (cradEntry.getData() == null) {
                        binding.addContent.setVisibility(View.VISIBLE);
                        binding.bankContent.setVisibility(View.GONE);
                    } else {
                        binding.addContent.setVisibility(View.GONE);
                        binding.bankContent.setVisibility(View.VISIBLE);
                        GlideImage.getInstance().loadImage(this, cradEntry.getData().getImageUrl(), 0, binding.ivBankLogo);
                        binding.tvBankName.setText(cradEntry.getData().getBankName());
                        binding.tvBankNumber.setText(CommonUtils2.maskBankCard(cradEntry.getData().getCardNo()));
                        cardNo = cradEntry.getData().getCardNo();
                    }
                }
                break;
            case -275:// 达标推荐提现申请失败
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 275:// 达标推荐提现申请成功
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -277:// 查询用户可提现金额失败
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            default:
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.bankContent.setOnClickListener(this::onViewClicked);
        binding.addContent.setOnClickListener(this::onViewClicked);
        binding.btnWithMoney.setOnClickListener(this::onViewClicked);
        binding.btnCommitWith.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("奖金提现");
        binding.toolbar.tvTitleRightName.setText("提现记录");

        // backMoney is only meaningful for type recommend, where it is both displayed and used by
        // the all-amount button.
        backMoney = getIntent().getStringExtra("backMoney");
        withdrawType = getIntent().getStringExtra("type");
        // 从SP中取出
        realNameStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");

        if ("redpacket".equals(withdrawType)) {
            // 查询用户可提现金额
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else if ("recommend".equals(withdrawType)) {
            binding.tvWithMoney.setText("¥" + backMoney);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56 matches the request code used when opening BankCardManageActivity from the bank row.
        // The returned extras update the logo, name and masked number, but not cardNo.
        if (requestCode == 56 && data != null) {
            String imageUrl = data.getStringExtra("imageUrl");
            GlideImage.getInstance().loadImage(this,
                    imageUrl,
                    0, binding.ivBankLogo);
            binding.tvBankName.setText(data.getStringExtra("bankName"));
            binding.tvBankNumber.setText(CommonUtils2.maskBankCard(data.getStringExtra("cardNo")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        realNameStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
        // 获取用户已绑定银行卡号
        HttpParameterUtil.getInstance().requestUserGetBankCrad(mHandler);
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.add_content:
                // isRapidClick guards against double taps opening two screens.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // Unverified users get a confirm dialog whose confirm button opens the
                    // real-name screen.
                    if ("2".equals(realNameStatus) || "4".equals(realNameStatus)) {
                        Intent intent = new Intent(mContext, AddBankCardActivity.class);
                        intent.putExtra("realName", PrefsHelper.getInstance().getString("REAL_NAME", ""));
                        startActivity(intent);
                    } else {
                        // 展示实名弹框
                        showMessageDialog(this, "温馨提示", "您还未实名，现在去实名？",
                                "立即实名", "取消",
                                confirmView -> startActivity(new Intent(mContext, RealNameActivity.class)));
                    }
                }
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, WithdRecordActivity.class);
                // The record screen gets the same type as this screen; any other type passes no
                // extra.
                switch (withdrawType) {
                    case "recommend":
                        intent.putExtra("type", "recommend");
                        break;
                    case "redpacket":
                        intent.putExtra("type", "redpacket");
                        break;
                    default:
                }
                startActivity(intent);
                break;
            case R.id.bank_content:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent1 = new Intent(mContext, BankCardManageActivity.class);
                    intent1.putExtra("imageUrl", "imageUrl");
                    intent1.putExtra("type", "1");
                    intent1.putExtra("bankName", "bankName");
                    intent1.putExtra("cardNo", "cardNo");
                    // The reply comes back through onActivityResult under request code 56.
                    startActivityForResult(intent1, 56);
                }
                break;
            case R.id.btn_with_money:
                // Fills the amount field with the full available sum, backMoney for recommend or
                // ableCashMoney for redpacket.
                switch (withdrawType) {
                    case "recommend":
                        binding.etMoney.setText(backMoney);
                        break;
                    case "redpacket":
                        binding.etMoney.setText("" + ableCashMoney);
                        break;
                    default:
                }
                break;
            case R.id.btn_commit_with:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // The rapid-click guard keeps a double tap from running the input check twice.
                    checkWithdrawInput();
                }
                break;
            default:
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Every binding access in this class relies on this assignment having run first.
        binding = ActivityBonusWithdrawalBinding.inflate(getLayoutInflater());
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
