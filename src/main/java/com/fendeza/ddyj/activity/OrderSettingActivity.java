/*
 * Order-acceptance settings screen. Each resume requests the user center data, and the 134 reply
 * stores the accepting distance in PrefsHelper under "ACCEPT_DISTANCE" and shows it with a "km"
 * suffix. Two rows open the work-category and listening-distance screens, and returning from them
 * resumes this activity, which fetches the value again.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.util.PrefsHelper;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderSettingBinding;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;

/**
 * 接单设置
 */
public class OrderSettingActivity extends BaseActivity {
    private ActivityOrderSettingBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    /**
     * The distance is stored even when null or empty, but it is shown only when non-empty: "5"
     * appears as "5km". Failure replies fall through to default and change nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 134:
                // 个人信息
                PersonCenterEntry userCenterEntry = (PersonCenterEntry) msg.obj;
                if (userCenterEntry != null && userCenterEntry.getData() != null) {
                    PrefsHelper.getInstance().putString("ACCEPT_DISTANCE", userCenterEntry.getData().getAcceptDistance());
                    if (userCenterEntry.getData().getAcceptDistance() != null
                    && !userCenterEntry.getData().getAcceptDistance().isEmpty()) {
                        binding.distanceText.setText(userCenterEntry.getData().getAcceptDistance() + "km");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.categoryLayout.setOnClickListener(this::onViewClicked);
        binding.distanceLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("接单设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The toolbar's back button and back area both close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_category:
                // 工种
                Intent intent = new Intent(mContext, MyWorkActivity.class);
                // Opens MyWorkActivity with an empty "id" extra.
                intent.putExtra("id", "");
                startActivity(intent);
                break;
            case R.id.content_distance:
                // 监听距离
                startActivity(new Intent(mContext, ListeningDistanceActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
