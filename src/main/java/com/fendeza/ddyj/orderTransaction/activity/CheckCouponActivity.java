/*
 * Lets the user pick a coupon for an order and sends the choice back through EventBus. initView
 * reads the order amount and root id from the launching intent and asks the server for usable
 * coupons. handleMsg receives the list on code 511, or an error text on -511, and setData shows
 * it. Tapping a coupon highlights it, then half a second later posts a CheckCouponEvent with its
 * money and id and closes the screen.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCheckCouponBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.CheckCouponAdapter;
import com.fendeza.ddyj.orderTransaction.bean.CheckCouponBean;
import com.fendeza.ddyj.orderTransaction.event.CheckCouponEvent;

import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class CheckCouponActivity extends BaseActivity {

    private ActivityCheckCouponBinding binding;


    private void setData(CheckCouponBean couponBean) {
        List<CheckCouponBean.DataBean> data = couponBean.getData();

        // An empty list shows the no-data view and hides the tips line. One or more coupons do the
        // reverse.
        binding.contentNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        binding.tvTips.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        CheckCouponAdapter couponAdapter = new CheckCouponAdapter(mContext, data);
        binding.recyclerView.setAdapter(couponAdapter);
        // Storing the tapped position and redrawing every row lets the adapter mark only that
        // coupon as chosen before the screen closes.
        couponAdapter.setOnItemClickListener((view, bean, position) -> {
            couponAdapter.setPosition(position);
            couponAdapter.notifyDataSetChanged();

            // The 500 ms delay keeps the highlighted choice on screen briefly. The event is posted
            // before finish, and a non-sticky post reaches only subscribers registered at that
            // moment.
            mHandler.postDelayed(() -> {
                double couponMoney = bean.getMoney();

                CheckCouponEvent event = new CheckCouponEvent();
                event.setCouponMoney(couponMoney);
                event.setCouponUserId(bean.getId());
                EventBus.getDefault().post(event);

                finish();
            }, 500);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 511:
                CheckCouponBean couponBean = (CheckCouponBean) msg.obj;
                if (couponBean != null && couponBean.getData() != null) {
                    setData(couponBean);
                }
                break;
            case -511:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("选择优惠券");

        // getStringExtra returns null when the caller set no such extra, and that null is passed
        // on to the request unchanged.
        String fullMoney = getIntent().getStringExtra("fullMoney");
        String rootId = getIntent().getStringExtra("rootId");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler, fullMoney, rootId);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCheckCouponBinding.inflate(getLayoutInflater());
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
