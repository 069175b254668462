/*
 * Shows the details of an approved review. The company name, phone number and link come from the
 * "companyName", "mobile" and "url" intent extras. It sends no requests. Its clicks go back, dial
 * the service phone or open the link in an outside app.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySuccessfulReviewBinding;

import app.util.CommonUtils2;

import app.util.KeyboardUtils;

/**
 * 审核通过
 */
public class SuccessfulReviewActivity extends BaseActivity {

    private ActivitySuccessfulReviewBinding binding;
    /**
     * The "url" extra, kept for the link click.
     */
    private String url;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras are read once here and shown in the toolbar title, the phone field and the
        // link field.
        String companyName = getIntent().getStringExtra("companyName");
        String mobile = getIntent().getStringExtra("mobile");
        url = getIntent().getStringExtra("url");
        binding.toolbarBinding.tvTitleCenterName.setText(companyName);
        binding.phone.setText(mobile);
        binding.url.setText(url);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Clicks go through onViewClicked, which picks the action by the clicked view's id.
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
        binding.url.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.content6:
                // Dials the service number through CommonUtils2, not the number shown on the page.
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.tv_url:
                // The link opens in whichever installed app handles ACTION_VIEW for this URI. It
                // is parsed from the same "url" extra that is shown in url.
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
            /*使用一个动作常量作为参数*/
                intent.setAction(Intent.ACTION_VIEW);
            /*启动一个新的Activity*/
                startActivity(intent);
                break;
            case R.id.content_back:
                // Closes the page and returns to the previous screen.
                finish();
                break;
        }
    }

    /**
     * Nothing is requested from the server here, so there are no replies to handle.
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected ViewBinding createViewBinding() {
        // Keeps the binding that initView and initListener read.
        binding = ActivitySuccessfulReviewBinding.inflate(getLayoutInflater());
        return binding;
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
