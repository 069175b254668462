/*
 * Shows a pending-review screen whose toolbar title is the company name and whose body shows a
 * URL, both taken from the launching intent. It makes no network requests, so handleMsg is empty.
 * All three click listeners route to onViewClicked, which dispatches on the view id: back closes
 * the screen, the content6 id dials the service phone through CommonUtils2, and the tv_url id
 * opens pageUrl with ACTION_VIEW.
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
import com.fendeza.ddyj.databinding.ActivityUnderReviewBinding;

import app.util.CommonUtils2;

import app.util.KeyboardUtils;

/**
 * 待审核
 */

public class UnderReviewActivity extends BaseActivity {
    private ActivityUnderReviewBinding binding;

    /**
     * Kept in a field because the click handler needs the URL after initView has returned.
     */
    private String pageUrl;

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
        binding.url.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String companyName = getIntent().getStringExtra("companyName");
        pageUrl = getIntent().getStringExtra("url");
        binding.toolbarBinding.tvTitleCenterName.setText(companyName);
        binding.url.setText(pageUrl);
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.content6:
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.tv_url:
                // With no target class set, the system picks whichever installed app handles
                // ACTION_VIEW for the parsed URI. If pageUrl is null, Uri.parse fails before any
                // activity starts.
                Intent intent= new Intent();
                intent.setData(Uri.parse(pageUrl));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityUnderReviewBinding.inflate(getLayoutInflater());
        return binding;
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
