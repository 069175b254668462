/*
 * Collects an account number and real name and submits a cash withdrawal through
 * HttpParameterUtil. The amount and list come from a sticky NeedsEvent that EventBus delivers once
 * onStart registers the fragment. Clicks run Commit, which validates the input, shows a progress
 * dialog and sends the request. handleMsg then closes the dialog and reacts to codes 466 and -466.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentAlipayWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliPayWithdrawFragment extends BaseFragment {

    private FragmentAlipayWithdrawBinding binding;
    /**
     * Starts as an empty list, so a request sent before any NeedsEvent arrives passes an empty
     * list.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    private double mMoney;

    private void Commit() {
        // The account is checked as typed but sent trimmed, while the name is trimmed for both the
        // check and the request.
        if (TextUtils.isEmpty(binding.accountEditText.getText().toString())) {
            ToastUtils.showThrottledToast("请填写支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(binding.nameEditText.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写支付宝账号真实姓名");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCashApply(mMyHandler, "2", binding.nameEditText.getText().toString().trim(), binding.accountEditText.getText().toString().trim(), mList);
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed for every message, including codes not handled below.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 466:
                ToastUtils.showThrottledToast("提现成功，请耐心等待审核");
                mContext.finish();
                break;
            case -466:
                // The payload is cast to String, so any -466 message must carry a String in obj.
                String msgData = (String) msg.obj;
                ToastUtils.showThrottledToast(msgData);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.withdrawButton.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted NeedsEvent is delivered as soon as
     * onStart registers, even if it was posted earlier. It runs on the main thread because it
     * updates a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NeedsEvent needsEvent) {
        mList = needsEvent.getList();
        mMoney = needsEvent.getMoney();
        // This is plain concatenation of the double, so a value of 50 shows as ¥50.0.
        binding.moneyText.setText("¥" + mMoney);
        LogUtils.info("", "接收过来的数据AliPayWithdrawFragment=========" + mList + "===============" + mMoney);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a duplicate registration, which EventBus rejects, when onStart runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
            case R.id.content:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Commit();
                }
                break;
        }
    }

    /**
     * Returns a fresh fragment with no arguments; its data arrives through the sticky event
     * instead.
     */
    public static AliPayWithdrawFragment getInstance() {
        AliPayWithdrawFragment aliPayWithdrawFragment = new AliPayWithdrawFragment();
        return aliPayWithdrawFragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAlipayWithdrawBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
