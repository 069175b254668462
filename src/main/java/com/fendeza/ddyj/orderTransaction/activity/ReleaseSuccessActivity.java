/*
 * Screen shown after an order has been published. initView sets the title and keeps the order id
 * from the intent. The home button posts a MainEvent asking the main screen to switch to its order
 * tab and then opens MainActivity, the order button opens OrderReceivedActivity for the stored id,
 * and each of these closes this screen.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityReleaseSuccessBinding;
import com.fendeza.ddyj.event.MainEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class ReleaseSuccessActivity extends BaseActivity  {
    private ActivityReleaseSuccessBinding binding;
    /**
     * Set in initView from the "id" extra and read only by the btn_order case.
     */
    private String mOrderId;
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
        binding.toolbar.tvTitleCenterName.setText("订单发布成功");
        getIntent().getStringExtra("tradeNo");
        mOrderId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnBacks.setOnClickListener(this::onViewClicked);
        binding.btnOrder.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityReleaseSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            // Returns to the main screen with a request to show its order section.
            case R.id.btn_backs:
                Intent intent = new Intent(ReleaseSuccessActivity.this, MainActivity.class);

                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("order");
                // post, unlike postSticky, reaches only subscribers that are registered at this
                // moment, so a MainActivity that is already running is the one that receives the
                // event before it is brought forward.
                EventBus.getDefault().post(mainEvent);

                startActivity(intent);
                finish();
                break;

            // Opens the details of the order just published, using the id kept in initView.
            case R.id.btn_order:
                Intent intent1 = new Intent(ReleaseSuccessActivity.this, OrderReceivedActivity.class);
                intent1.putExtra("id",mOrderId);
                startActivity(intent1);
                // Finishing here keeps this screen out of the back stack of the order details
                // screen.
                finish();


                break;
        }
    }

    /**
     * 键盘显示
     */
    @Override
    public void showKeyboard(View edittext) {
        KeyboardUtils.showKeyboard(ReleaseSuccessActivity.this, edittext);
    }

    /**
     * 键盘隐藏
     */
    @Override
    public void hideKeyboard(View edittext) {
        KeyboardUtils.hideKeyboard(ReleaseSuccessActivity.this, edittext);
    }

    /**
     * 键盘切换
     */
    @Override
    public void toggleSoftInput(View edittext) {
        KeyboardUtils.toggleSoftInput(ReleaseSuccessActivity.this, edittext);
    }



}
