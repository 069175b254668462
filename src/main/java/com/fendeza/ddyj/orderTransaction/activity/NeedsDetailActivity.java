package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CustomerServiceActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityApplyOrderDetailBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.OrderInfoAdapter;
import com.fendeza.ddyj.orderTransaction.bean.OrderInfoListBean;

import app.util.ToastUtils;

import java.util.List;

import app.util.KeyboardUtils;

public class NeedsDetailActivity extends BaseActivity {
    private ActivityApplyOrderDetailBinding binding;

    private String mAccountName;
    private String mAccount;
    private String mApplyTime;
    private String mStatusStr;
    private String mMoney;
    private String mApplySn;
    private String mAccountTime;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityApplyOrderDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 470:
                // Only a success message whose bean and its data list are both non-null fills the
                // screen. Otherwise nothing is drawn.
                OrderInfoListBean mData = (OrderInfoListBean) msg.obj;
                if (mData != null && mData.getData() != null) {
                    setData(mData);
                }
                break;
            case -470:
                String mMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(mMsg);
                break;
            default:
                break;
        }
    }

    private void setData(OrderInfoListBean mData) {
        // Content is made visible only here, so an error or an empty response leaves it as the
        // layout defines it.
        binding.content.setVisibility(View.VISIBLE);
        // The header fields come from the intent extras read in initView, not from the response.
        // The response only supplies the list below.
        setOrderInfo(mAccount, mAccountName, mStatusStr, mMoney, mApplySn, mApplyTime, mAccountTime);
        List<OrderInfoListBean.DataBean> dataBeans = mData.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        OrderInfoAdapter mAdapter = new OrderInfoAdapter(dataBeans);
        binding.recyclerView.setAdapter(mAdapter);
        // Each row opens the construction page for that row's needsId.
        mAdapter.setOnItemClickListener((view, mData1) -> {
            Intent i = new Intent(NeedsDetailActivity.this, ConstructionActivity.class);
            i.putExtra("id", mData1.getNeedsId());
            startActivity(i);
        });
    }

    @SuppressLint("SetTextI18n")
    private void setOrderInfo(String mAccount, String mAccountName, String mStatus, String mMoneyCount, String mApplyOn, String mDate, String mArriveDate) {
        binding.tvMoney.setText("¥" + mMoneyCount);
        binding.tvStatus.setText(mStatus);
        binding.tvApplyDate.setText(mDate);
        binding.tvNeedsOn.setText(mApplyOn);
        // With an account number the line reads "name(number)", for example "A(6222)". Without one
        // it shows the name alone.
        if (!TextUtils.isEmpty(mAccount)) {
            binding.tvAccount.setText(mAccountName + "(" + mAccount + ")");
        } else {
            binding.tvAccount.setText(mAccountName);
        }
        // An empty arrival time means the money has not arrived yet, so a fixed notice is shown
        // instead.
        if (!TextUtils.isEmpty(mArriveDate)) {
            binding.tvArriveDate.setText(mArriveDate);
        } else {
            binding.tvArriveDate.setText("暂未到账");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工钱明细");
        binding.toolbar.tvTitleRightName.setText("我的客服");

        String mApplyId = getIntent().getStringExtra("cashApplyId");
        mApplySn = getIntent().getStringExtra("applySn");//申请编号
        mAccountName = getIntent().getStringExtra("accountName");//结算账户
        mAccount = getIntent().getStringExtra("account");//账号
        mApplyTime = getIntent().getStringExtra("applyTime");//申请时间
        mStatusStr = getIntent().getStringExtra("statusStr");//状态
        mMoney = getIntent().getStringExtra("money");//金额
        mAccountTime = getIntent().getStringExtra("accountTime");//到账时间


        // The result comes back through mHandler as what 470 with the bean, or -470 with a text
        // message. cashApplyId is used only for this request.
        HttpParameterUtil.getInstance().requestMajorNeedsApplyList(mHandler, mApplyId);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent mIntent = new Intent(NeedsDetailActivity.this, CustomerServiceActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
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
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
