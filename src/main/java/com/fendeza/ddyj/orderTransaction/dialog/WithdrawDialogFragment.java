/*
 * A bottom-sheet dialog where the user picks a withdrawal channel (WeChat, Alipay or bank card)
 * and then opens the matching withdraw activity. The arguments set through getInstance carry the
 * allowed channel keys and the apply date. The list and money arrive as a sticky NeedsEvent once
 * the fragment registers with EventBus in onStart. A row click sets PayType and mPayType together
 * and redraws the check marks. The withdraw button then re-posts the list and money as a sticky
 * event, starts the chosen activity with the apply date and dismisses the dialog.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseBottomDialogFragment;
import com.fendeza.ddyj.databinding.FragmentDialogWithdrawBinding;
import com.fendeza.ddyj.event.NeedsEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.activity.AliPayWithActivity;
import com.fendeza.ddyj.orderTransaction.activity.BankWithdrawActivity;
import com.fendeza.ddyj.orderTransaction.activity.WeChatWithdrawActivity;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDialogFragment extends BaseBottomDialogFragment {

    private FragmentDialogWithdrawBinding binding;
    /**
     * Channel keys read from the arguments. initView only tests them against the strings "wx",
     * "alipay" and "bank".
     */
    private ArrayList<String> mAccountTypeArr=new ArrayList<>();

    private List<Map<Object, Object>> mList = new ArrayList<>();
    /**
     * Stays -1 until a row is clicked, and setCommit will not go on while it is -1. It is always
     * set in step with mPayType, which only drives the check-mark images.
     */
    private int PayType = -1;              //选中的类型，1:微信，2：支付宝，3:提现银行
    /**
     * Filled by onEvent from the sticky NeedsEvent, then passed on unchanged by setCommit together
     * with mList.
     */
    private double mMoney;                                                                          //返回的数据money
    private String mCashApplyDate;
    private String mPayType;

    /**
     * 获取对象
     */
    public static WithdrawDialogFragment getInstance(Bundle bundle) {
        // The arguments go through setArguments, so they survive fragment re-creation and are read
        // back in getArgument.
        WithdrawDialogFragment dialogFragment = new WithdrawDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            //获取提现账户的参数
            mAccountTypeArr = bundle.getStringArrayList("accountTypeArr");
            //获取申请提现日期
            mCashApplyDate = bundle.getString("cashApplyDate");
            LogUtils.info("","接收过来的数据,集合accountTypeArr========="+mAccountTypeArr+"=========,提现时间："+mCashApplyDate);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding.withdrawButton.setOnClickListener(this::onViewClicked);
        binding.closeIcon.setOnClickListener(this::onViewClicked);
        binding.wxContent.setOnClickListener(this::onViewClicked);
        binding.aliPayContent.setOnClickListener(this::onViewClicked);
        binding.bankContent.setOnClickListener(this::onViewClicked);
        //默认是全部展示的，这里可以获取后台传过来的参数
        if (mAccountTypeArr.size()>0){
            if (!mAccountTypeArr.contains("wx")){
                binding.wxContent.setVisibility(View.GONE);
            }
            if (!mAccountTypeArr.contains("alipay")){
                binding.aliPayContent.setVisibility(View.GONE);
            }
            if (!mAccountTypeArr.contains("bank")){
                binding.bankContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart, so the bus does not keep this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, it also fires right at registration with the last
     * NeedsEvent posted before the dialog opened. That is how mList and mMoney get filled without
     * any arguments.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NeedsEvent message) {
        mList = message.getList();
        mMoney = message.getMoney();
        LogUtils.info("", "接收过来的数据=========" + mList + "===============" + mMoney);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once during the fragment's life, and EventBus throws if an
        // already registered subscriber is registered again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw: {//提现
                // Taps that isRapidClick reports as too quick are dropped, so the target activity
                // is not started twice.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                setCommit();
                break;
            }
            case R.id.iv_close: {//关闭
                dismiss();
                break;
            }
            case R.id.content_wx: {//选择微信
                // Each channel case sets both the numeric PayType that setCommit reads and the
                // string key that setPaymentType reads.
                PayType = 1;
                mPayType = "wx";
                setPaymentType();
                break;
            }
            case R.id.content_aliPay: {//选择支付宝
                PayType = 2;
                mPayType = "alipay";
                setPaymentType();
                break;
            }
            case R.id.content_bank: {//选择银行卡
                PayType = 3;
                mPayType = "bank";
                setPaymentType();
                break;
            }
        }
    }

    /**
     * 提现
     */
    private void setCommit() {
        if (PayType == -1) {
            ToastUtils.showThrottledToast("请选择提现方式");
        } else {
            // The list and money are posted sticky again, so a subscriber that registers after
            // this call still receives them.
            NeedsEvent event = new NeedsEvent();
            event.setList(mList);
            event.setMoney(mMoney);
            EventBus.getDefault().postSticky(event);

            // The branches differ only in the target activity, and each passes the apply date
            // under the key "cashApplyDate".
            switch (PayType) {
                case 1:
                    Intent intent1 = new Intent(getLifecycleActivity(), WeChatWithdrawActivity.class);
                    intent1.putExtra("cashApplyDate",mCashApplyDate);
                    startActivity(intent1);
                    break;
                case 2:
                    Intent intent = new Intent(getLifecycleActivity(), AliPayWithActivity.class);
                    intent.putExtra("cashApplyDate",mCashApplyDate);
                    startActivity(intent);
                    break;
                case 3:
                    Intent intent2 = new Intent(getLifecycleActivity(), BankWithdrawActivity.class);
                    intent2.putExtra("cashApplyDate",mCashApplyDate);
                    startActivity(intent2);
                    break;
            }
            // Dismissed after startActivity, so the dialog is gone when the user comes back.
            dismiss();
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDialogWithdrawBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog_withdraw;
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    /**
     * 设置选中的支付方式
     */
    private void setPaymentType() {
        // Exactly one checkbox image gets check2 and the other two get check_no2. A null or
        // unmatched mPayType changes nothing.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.wxCheckbox);
        } else if (TextUtils.equals(mPayType, "wx")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.wxCheckbox);
        } else if (TextUtils.equals(mPayType, "bank")) {
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.aliPayCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check2, 0, binding.bankCheckbox);
            GlideImage.getInstance().loadImage(getLifecycleActivity(), R.mipmap.check_no2, 0, binding.wxCheckbox);
        }
    }
}
