/*
 * Displays a fare estimate whose figures all arrive as intent string extras; they are only shown,
 * and nothing is computed here. initView reads the extras into fields and initData writes them
 * into the labels, so initData must run after initView. The right title button opens the charge
 * rules screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEstimatedChargeBinding;

import app.util.KeyboardUtils;

/**
 * 预计费用
 */
public class EstimatedChargeActivity extends BaseActivity {
    private ActivityEstimatedChargeBinding binding;
    /**
     * All of these fields hold raw extra strings, and a missing extra shows as the text "null" in
     * its label through string concatenation.
     */
    private String distanceKm;
    private String initialPrice;
    private String workType;
    private String initialKm;
    private String exceedKm;
    private String exceedPrice;
    private String totalMoney;

    @Override
    protected void handleMsg(Message msg) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Each value is wrapped in its unit or currency text; for example, a distance of "12.5"
        // shows as 12.5公里.
        binding.tvCountNumber.setText(distanceKm + "公里");
        binding.qibuPrice.setText("起步价（" + initialKm + "公里内/" + workType + "）");
        binding.tvPrice.setText("¥" + initialPrice);
        binding.mileageFee.setText("里程费（超出" + exceedKm + "公里）");
        binding.tvMileageFee.setText("¥" + exceedPrice);
        // The total is shown on its own, and its currency prefix comes from the separate tips
        // label.
        binding.tvMoney.setText(totalMoney);
        binding.tvTips.setText("合计 ¥ ");
        binding.tvCount.setText("预计总里程");
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("预计价格");
        binding.toolbar.tvTitleRightName.setText("收费标准");
        // These extra keys must match the ones set by the caller that starts this screen.
        distanceKm = getIntent().getStringExtra("mDis");
        initialPrice = getIntent().getStringExtra("mInitPrice");
        workType = getIntent().getStringExtra("work");
        initialKm = getIntent().getStringExtra("mInitKm");
        exceedKm = getIntent().getStringExtra("mExceedKm");
        exceedPrice = getIntent().getStringExtra("mExceedPrice");
        totalMoney = getIntent().getStringExtra("mMoney");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext, ChargesActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEstimatedChargeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }
}
