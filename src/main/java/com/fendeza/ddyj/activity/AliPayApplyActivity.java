/*
 * Runs a withdraw-to-Alipay screen for four balance kinds, chosen by the "TYPE" preference string:
 * "redpacket", "recommend", "Rebate" or "gongdao". On every resume it asks HttpParameterUtil for
 * the matching balance info, passing mHandler. handleMsg then receives the reply by its msg.what
 * code, keeps the withdrawable amount in a field and shows it with the date and multiple tips. The
 * fill button copies the kept amount into the amount box, and submit validates the form, then
 * sends the matching apply request; a success code opens MoneyWithSuccessActivity and closes this
 * screen. TYPE is re-read at each step, so an unrecognised value makes fetch, fill and submit do
 * nothing.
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
import com.fendeza.ddyj.databinding.ActivityAlipayApplyBinding;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.model.MoneyCashBean;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;
import app.util.EmailValidator;
import app.util.CommonUtils2;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

public class AliPayApplyActivity extends BaseActivity {
    /**
     * Every view access goes through this binding, so it is only usable once createViewBinding has
     * run.
     */
    private ActivityAlipayApplyBinding binding;
    /**
     * Gongdao withdrawable amount, set from reply 493 and shown through CommonUtils2.formatDecimal
     * both in the label and when filled into the amount box.
     */
    private double cashMoney;
    /**
     * 可以提现的金额
     */
    private double canRebateMoney;
    /**
     * Recommend balance kept as the server's string from reply 180 and copied unchanged into the
     * amount box; it stays null until that reply arrives.
     */
    private String backMoney;
    /**
     * Red-packet amount from reply 277; because it is a long, filling writes whole digits only,
     * e.g. 25 becomes "25".
     */
    private long ableCashMoney;
    private String cashApplyDate;
    /**
     * 提现金额必须是多少
     */
    private String cashApplyTimes;
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAlipayApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现到支付宝");
        binding.toolbar.tvTitleRightName.setText("提现记录");
    }

    @Override
    protected void initListener() {
        // Every listener points at onViewClicked, which picks the action by view id.
        binding.toolbar.btnBack.setOnClickListener (this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener (this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener (this::onViewClicked);
        binding.content6.setOnClickListener (this::onViewClicked);
        binding.btnCommitWith.setOnClickListener (this::onViewClicked);
        binding.btnWithMoney.setOnClickListener (this::onViewClicked);
        binding.content6.setOnClickListener (this::onViewClicked);
        binding.tvCustomerServicePhone.setOnClickListener (this::onViewClicked);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in initData refreshes the balance each time the screen
        // comes back, for example after returning from the record screen.
        if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //   红包提现
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //  推荐人提现
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler,PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
        }else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        }else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", ""))) {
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
            case R.id.tv_title_right_name: //提现记录
                String type = PrefsHelper.getInstance().getString("TYPE", "");
                Intent intent = new Intent(mContext, WithdRecordActivity.class);

                // Passes the same type string on as the "type" extra; for an unknown type no extra
                // is added and the record screen is still opened.
                switch (type) {
                    case "redpacket":   // 红包余额提现
                        intent.putExtra("type", "redpacket");
                        break;
                    case "recommend":   // 推荐人提现
                        intent.putExtra("type", "recommend");
                        break;
                    case "Rebate":   // 用户订单返利提现
                        intent.putExtra("type", "Rebate");
                        break;
                    case "gongdao": //公道币提现
                        intent.putExtra("type", "gongdao");
                        break;
                }

                startActivity(intent);
                break;
            case R.id.btn_commit_with:  //提现申请
                // isRapidClick drops repeated taps so one press cannot send two apply requests.
                if (!ThirdPartyAppUtils.isRapidClick())
                    submitWithdrawApply();
                break;
            case R.id.btn_with_money://提现金额
                if ("redpacket".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //   提现红包余额申请
                     // Fill reads the amount field set by the last balance reply, so tapping
                     // before that reply arrives writes 0 (or nothing for recommend).
                     binding.etMoney.setText(ableCashMoney+"");
                } else if ("recommend".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //   推荐人提现申请
                    binding.etMoney.setText(backMoney);
                }else if ("Rebate".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //  订单返利提现申请
                    // Double-to-string concatenation keeps a decimal point, e.g. 10 becomes "10.0"
                    // and 12.5 becomes "12.5".
                    binding.etMoney.setText(canRebateMoney+"");
                }else if ("gongdao".equals(PrefsHelper.getInstance().getString("TYPE", ""))) { //  公道币提现申请
                    binding.etMoney.setText(CommonUtils2.formatDecimal(cashMoney));
                }

                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                CommonUtils2.dialServicePhone(AliPayApplyActivity.this);
                break;
            default:
                break;
        }
    }
     // 提交提现申请
    private void submitWithdrawApply() {
        // Checks run in order and stop at the first failure with a toast: account present, account
        // format, real name, amount. The emptiness check for the account uses the untrimmed
        // text, while the request sends trimmed values.
        if (TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            ToastUtils.showThrottledToast("请填写支付宝账号");
            return;
        }

        // The account passes if it looks like either a phone number or an email address; only when
        // both checks fail is the format toast shown.
        boolean phone = PhoneValidator.isPhoneNumber(binding.etAccount.getText().toString().trim());
        boolean account = EmailValidator.isValid(binding.etAccount.getText().toString().trim());
        if (!phone && !account) {
            ToastUtils.showThrottledToast("您输入的支付宝账号格式错误");
            return;
        }

        // The name is checked after trimming, so a name of only spaces is rejected.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写支付宝账号真实姓名");
            return;
        }

        if (binding.etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showThrottledToast("请输入要提现的金额");
            return;
        }
        // The progress dialog is shown only when a request is actually sent; an unknown type falls
        // through the switch with no dialog and no request.
        String type = PrefsHelper.getInstance().getString("TYPE", "");
        switch (type) {
            case "redpacket":   // 红包余额提现
                showCustomProgressDialog();
                // Each branch sends the same trimmed account, name and amount plus the literal
                // "1"; only the request method differs by type, and its reply returns to
                // handleMsg.
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler,
                        binding.etAccount.getText().toString().trim(),
                        binding.etName.getText().toString().trim(),
                        binding.etMoney.getText().toString().trim(), "1");
                break;
            case "recommend":   // 推荐人提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCommitWith(mHandler,
                        binding.etAccount.getText().toString().trim(),
                        binding.etName.getText().toString().trim(),
                        binding.etMoney.getText().toString().trim(), "1");
                break;
            case "Rebate":   // 订单返利提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler,
                        binding.etAccount.getText().toString().trim(),
                        binding.etName.getText().toString().trim(),
                        binding.etMoney.getText().toString().trim(), "1");
                break;
            case "gongdao":   // 公道币提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserShareCommitWith(mHandler,
                        binding.etAccount.getText().toString().trim(),
                        binding.etName.getText().toString().trim(),
                        binding.etMoney.getText().toString().trim(), "1");
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // The dialog is cancelled for every incoming message, including balance-info replies that
        // were sent without one, so any reply clears a pending submit spinner.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // These negative codes carry a String in msg.obj, shown directly as the error toast.
            case -181:
            case -182:
            case -180:
                  ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case 493://获取公道币可提现金额
                MoneyCashBean moneyCashBean = (MoneyCashBean) msg.obj;
                // A null bean or null data is ignored, leaving the previous amount and labels on
                // screen.
                if (moneyCashBean != null && moneyCashBean.getData() != null) {
                    cashMoney = moneyCashBean.getData().getAbleCashMoney();
                    binding.tvTips.setText(moneyCashBean.getData().getCashApplyDate());
                    binding.tvWithMoney.setText("¥" + CommonUtils2.formatDecimal(cashMoney));
                }
                break;
            case 180:
                UserMoneyBackEntry mUserMoneyBackEntry = (UserMoneyBackEntry) msg.obj;
                if (mUserMoneyBackEntry != null && mUserMoneyBackEntry.getData() != null) { //当是推荐人提现时
                    backMoney = mUserMoneyBackEntry.getData().getBackMoney();
                    String cashApplyDate = mUserMoneyBackEntry.getData().getCashApplyDate();
                    String cashApplyTimes = mUserMoneyBackEntry.getData().getCashApplyTimes();
                    binding.tvWithMoney.setText("¥" + backMoney);
                    // Tip text is built from the server values, e.g. cashApplyTimes "100" gives
                    // "①提现金额必须是100元的倍数".
                    binding.tvTips.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    binding.tvTips2.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;
            case 394://可提现余额信息
                MallOrderRebateInfoEntry mMallOrderRebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (mMallOrderRebateInfoEntry != null && mMallOrderRebateInfoEntry.getData() != null) { //当是订单返利提现时
                    canRebateMoney = mMallOrderRebateInfoEntry.getData().getCanRebateMoney();
                    // The label reads getCanRebateMoney again instead of the field, but shows the
                    // same value just stored.
                    binding.tvWithMoney.setText("¥" + mMallOrderRebateInfoEntry.getData().getCanRebateMoney());
                    binding.tvTips.setText("①提现日为每月的" +mMallOrderRebateInfoEntry.getData().getApplyDate() + "号");
                }
                break;
            case 277: //获取红包可提现金额
                RedEntry redEntry = (RedEntry) msg.obj;
                if (redEntry != null && redEntry.getData() != null) {
                    // The red-packet reply is the only branch that also keeps the date and
                    // multiple in fields; the recommend branch uses locals for the same tips.
                    ableCashMoney = redEntry.getData().getAbleCashMoney();
                    cashApplyDate = redEntry.getData().getCashApplyDate();
                    cashApplyTimes = redEntry.getData().getCashApplyTimes();
                    binding.tvWithMoney.setText("¥" + ableCashMoney);
                    binding.tvTips.setText("①提现金额必须是" + redEntry.getData().getCashApplyTimes() + "元的倍数");
                    binding.tvTips2.setText("②提现日为每月的" + redEntry.getData().getCashApplyDate() + "号");
                }

                break;
            // Success codes of the four apply requests; finishing after starting the success
            // screen keeps Back from returning to the filled form.
            case 495://提交申请成功
            case 182:
            case 275:
            case 393:
                Intent success = new Intent(mContext, MoneyWithSuccessActivity.class);
                startActivity(success);
                finish();
                break;
            // Further failure codes whose String message is toasted; the form stays filled so the
            // user can correct it and resubmit.
            case -394:
            case -393:
            case -495:
            case -277:
            case -275:
                ToastUtils.showThrottledToast( (String) msg.obj);
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        // Delegates to KeyboardUtils with this activity as context; the two methods below do the
        // same for show and toggle.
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
