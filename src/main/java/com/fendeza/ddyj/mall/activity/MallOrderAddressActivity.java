/*
 * Lets the user change the delivery address of one order. initView reads addressId and orderId
 * from the intent and asks the server for that order's address. The reply under what 336 fills the
 * name, phone and address views and records its id in mId. Tapping the address opens
 * MyAddressListActivity for a result, and the id it returns replaces mId. Confirming sends
 * mOrderId and mId in a modify request; success under 337 posts a MainEvent tagged
 * "notifyItemChanged" before closing, and the negative what values carry an error string shown as
 * a throttled toast.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallOrderAddressBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.mall.categories.model.MallOrderAddressEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LogUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 商城修改订单收货地址
 */
public class MallOrderAddressActivity extends BaseActivity {
    private ActivityMallOrderAddressBinding binding;
    /**
     * mId is the address to submit, set first from the server reply and then by any address picked
     * from the list; mAddressId and mOrderId come from the launching intent and stay fixed.
     */
    private String mId, mAddressId, mOrderId;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallOrderAddressBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        // onViewClicked has no case for contentAddress, so tapping it does nothing until setData
        // replaces this listener.
        binding.contentAddress.setOnClickListener(this::onViewClicked);
        binding.submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("修改收货地址");
        mAddressId = getIntent().getStringExtra("addressId");
        mOrderId = getIntent().getStringExtra("orderId");
        // The lookup runs here rather than in initData, which is empty in this activity.
        HttpParameterUtil.getInstance().requestMallOrderCheckAddress(mHandler, mAddressId, mOrderId);
    }

    @SuppressLint("SetTextI18n")
    private void setData(MallOrderAddressEntry mallOrderAddressEntry) {
        MallOrderAddressEntry.DataBean dataBean = mallOrderAddressEntry.getData();
        // Keeping the server's id means confirming without picking another address resubmits the
        // current one.
        mId = dataBean.getId();
        binding.userNameText.setText(dataBean.getName());
        binding.userPhoneText.setText(dataBean.getMobile());
        // The province, city, area and street parts are joined with no separator between them.
        binding.userAddressText.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getArea()
                + dataBean.getAddress());
        binding.contentAddress.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyAddressListActivity.class);
            // Each extra carries its own key as its value, so the address list receives these
            // literal strings and not this order's data.
            intent.putExtra("name", "name");
            intent.putExtra("id" , "id");
            intent.putExtra("type", "confirm");
            intent.putExtra("phone", "phone");
            intent.putExtra("address", "address");
            // Request code 10011 routes the picked address to the matching branch in
            // onActivityResult.
            startActivityForResult(intent, 10011);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -336:     // 获取收货地址失败
                String jsonError1 = (String) msg.obj;
                ToastUtils.showThrottledToast(jsonError1);
                break;
            case 336:     // 获取收货地址
                MallOrderAddressEntry mallOrderAddressEntry = (MallOrderAddressEntry) msg.obj;
                if (mallOrderAddressEntry != null) {
                    if (mallOrderAddressEntry.getData() != null) {
                        setData(mallOrderAddressEntry);
                    }
                }
                break;
            case -337:     // 确认修改地址失败
                // Both outcomes of the modify request close the progress dialog opened in
                // onViewClicked.
                cancelCustomProgressDialog();
                String jsonError2 = (String) msg.obj;
                ToastUtils.showThrottledToast(jsonError2);
                break;
            case 337:     // 确认修改地址
                cancelCustomProgressDialog();
                // The event carries only the "notifyItemChanged" tag; the subscribers that receive
                // it decide what to refresh.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("notifyItemChanged");
                EventBus.getDefault().post(mainEvent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10011:
                // Any non-null returned intent overwrites the shown address and mId, whatever the
                // result code; a null one leaves both unchanged.
                if (data != null) {
                    binding.userNameText.setText(data.getStringExtra("name"));
                    binding.userPhoneText.setText(data.getStringExtra("phone"));
                    binding.userAddressText.setText(data.getStringExtra("address"));
                    mId = data.getStringExtra("id");
                }
                break;
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // mId holds whichever id arrived last, either the server reply's or the one picked
                // from the list.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderModify(mHandler, mOrderId, mId);
                LogUtils.info("", "修改后的id==================" + mId);
                LogUtils.info("", "修改后的mOrderId==================" + mOrderId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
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
