/*
 * Collects an Alipay account and real name and submits a withdrawal request for the amount
 * received by event. A sticky NeedsEvent, delivered once initData registers with EventBus, fills
 * mList and mMoney and shows the amount. The withdraw button runs Commit, which checks the inputs,
 * shows a progress dialog and sends the request with mHandler. The reply comes back through
 * handleMsg, which closes the dialog and either finishes on success or shows the server's message.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.FragmentAlipayWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.fragment.AliPayWithdrawFragment;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.EmailValidator;
import app.util.LogUtils;
import app.util.PhoneValidator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

public class AliPayWithActivity extends BaseActivity {

    private FragmentAlipayWithdrawBinding binding;
    /**
     * Payload from the last NeedsEvent, sent unchanged in the withdrawal request; it stays an
     * empty list if no event has arrived.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    private double mMoney;

    /**
     * Checks run in order and stop at the first failure: empty account, then an account that the
     * phone check and the email check both reject (for example "abc"), then an empty name. All
     * checks and the request use trimmed text.
     */
    private void Commit() {
        if (TextUtils.isEmpty(binding.accountEditText.getText().toString())) {
            ToastUtils.showThrottledToast("请填写支付宝账号");
            return;
        }
        boolean isPhone = PhoneValidator.isPhoneNumber(binding.accountEditText.getText().toString().trim());
        boolean isEmail = EmailValidator.isValid(binding.accountEditText.getText().toString().trim());
        if (!isPhone && !isEmail) {
            ToastUtils.showThrottledToast("您输入的支付宝账号格式错误");
            return;
        }
        if (TextUtils.isEmpty(binding.nameEditText.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写支付宝账号真实姓名");
            return;
        }
        // The dialog stays up until handleMsg receives a reply, since handleMsg closes it for
        // every message.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCashApply(mHandler, "2",
                binding.nameEditText.getText().toString().trim(),
                binding.accountEditText.getText().toString().trim(), mList);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closed before the switch so that success, failure and unknown codes all end the wait
        // started in Commit.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 466://业务处理(466)
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                finish();
                break;
            case -466:
                // On failure the sender puts the message text in msg.obj, so it is cast straight
                // to String.
                String str = (String) msg.obj;
                ToastUtils.showThrottledToast(str);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The check keeps a second initData call from registering twice. Because the subscriber is
        // sticky, a NeedsEvent posted before this point is still delivered here, and that delivery
        // writes to binding, so binding must be inflated first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.withdrawButton.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("提现");
        binding.toolbarBinding.tvTitleRightName.setText("提现记录");
        // With no "cashApplyDate" extra the text reads "② null".
        String mDate = getIntent().getStringExtra("cashApplyDate");
        binding.tv3Text.setText("② " + mDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates the amount view; each newer event replaces the
     * list and amount used by the next Commit.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NeedsEvent event) {
        mList = event.getList();
        mMoney = event.getMoney();
        binding.moneyText.setText("¥" + CommonUtils2.formatDecimal(mMoney));
        LogUtils.info("","接收过来的数据AliPayWithActivity========="
                + mList + "===============" + mMoney);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(this, NeedsAccountActivity.class);
                // "2" is the same type value that Commit sends with the withdrawal request.
                intent.putExtra("type" , "2");
                startActivity(intent);
                break;
            case R.id.btn_withdraw:
                Commit();
                break;

            default: break;
        }
    }

    /**
     * Builds a new fragment on each call and keeps no reference to it in this activity.
     */
    public static AliPayWithdrawFragment getInstance() {
        AliPayWithdrawFragment instance = new AliPayWithdrawFragment();
        return instance;
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = FragmentAlipayWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

}
