/*
 * Shows a result screen titled with a company name passed in the launching intent. One handler
 * routes three clicks: back closes the screen, one row dials the service phone, and the commit
 * button opens EnterpriseSettledActivity. initListener dereferences binding, so createViewBinding
 * must have run before it.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityFailureReviewBinding;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;

import app.util.KeyboardUtils;

public class FailureReviewActivity extends BaseActivity {

    private ActivityFailureReviewBinding binding;

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The launcher must put the title under the key "companyName"; nothing else is read from
        // the intent.
        String companyName = intent.getStringExtra("companyName");
        binding.toolbar.tvTitleCenterName.setText(companyName);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.btn_commit:
                // Proceeds only when ThirdPartyAppUtils.isRapidClick() returns false, so a
                // repeated tap is dropped.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent i = new Intent(mContext, EnterpriseSettledActivity.class);
                    startActivity(i);
                    // Finishing right after starting the next screen takes this one off the back
                    // stack, so going back from EnterpriseSettledActivity skips it.
                    finish();
                }
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityFailureReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
