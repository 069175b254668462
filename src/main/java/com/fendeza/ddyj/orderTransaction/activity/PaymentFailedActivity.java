/*
 * Screen shown after an order payment fails. initView sets the title and stores the order id from
 * the launching intent. The re-pay and view-order buttons both open OrderReceivedActivity with
 * that id and then close this screen, while the toolbar back controls only close it.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPaymentFailedBinding;

import app.util.KeyboardUtils;

public class PaymentFailedActivity extends BaseActivity  {
    private ActivityPaymentFailedBinding binding;
    /**
     * Read in initView and used only when one of the two action buttons is pressed; it is null if
     * the launcher did not pass an "id" extra.
     */
    private String mId;

    @Override
    protected void initData() {

    }

    /**
     * Left empty because this screen starts no requests on mHandler.
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("订单支付失败");
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.viewOrderButton.setOnClickListener(this::onViewClicked);
        binding.rePayButton.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityPaymentFailedBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Routes all four registered click targets by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            // Both buttons lead to the same order screen, so they share one case.
            case R.id.btn_re_pay:
            case R.id.btn_view_order:
                Intent intent = new Intent(PaymentFailedActivity.this, OrderReceivedActivity.class);
                intent.putExtra("id",mId);
                startActivity(intent);
                // Finishing after starting the order screen removes the failure screen from the
                // back stack, so Back from the order screen does not return here.
                finish();
                break;
        }
    }

    /**
     * 键盘显示
     */
    @Override
    public void showKeyboard(View edittext) {
        KeyboardUtils.showKeyboard(PaymentFailedActivity.this, edittext);
    }

    /**
     * 键盘隐藏
     */
    @Override
    public void hideKeyboard(View edittext) {
        KeyboardUtils.hideKeyboard(PaymentFailedActivity.this, edittext);
    }

    /**
     * 键盘切换
     */
    @Override
    public void toggleSoftInput(View edittext) {
        KeyboardUtils.toggleSoftInput(PaymentFailedActivity.this, edittext);
    }
}
