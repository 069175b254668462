/*
 * Menu screen with two choices: one pair of views opens MyWorkerActivity, and the other pair opens
 * MyWorkActivity with an empty "id" extra. initListener routes all six clickable views to
 * onViewClicked, which picks the action by view id. Both back controls finish the activity. No
 * data is loaded, and handleMsg ignores every message.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWorkerCanBinding;
import com.fendeza.ddyj.orderTransaction.activity.MyWorkerActivity;

import app.util.KeyboardUtils;

public class WorkerCanCategoryActivity extends BaseActivity {

    private ActivityWorkerCanBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我会干的活");
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWorkerCanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvGd.setOnClickListener(this::onViewClicked);
        binding.tvZy.setOnClickListener(this::onViewClicked);
        binding.contentGd.setOnClickListener(this::onViewClicked);
        binding.contentZy.setOnClickListener(this::onViewClicked);
    }

    /**
     * Each choice has a text view and a container view that share one case, so tapping either
     * gives the same result; any id not listed reaches default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_gd:
            case R.id.content_gd:
                Intent mIntent = new Intent(this, MyWorkerActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_zy:
            case R.id.content_zy:
                Intent intent = new Intent(mContext, MyWorkActivity.class);
                // An empty string is put in the id extra instead of leaving it out, so
                // getStringExtra("id") on the receiving side gives "" rather than null.
                intent.putExtra("id", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(final View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(final View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(final View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
