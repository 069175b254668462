/*
 * Lets the user edit one text value and submit it to the server. initView fills the editor from
 * the "content" intent extra. The submit branch sends the trimmed text through HttpParameterUtil
 * with mHandler, and handleMsg closes the page on success (code 132) or shows the error text on
 * failure (code -132).
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEditInfoBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;

public class EditInfoActivity extends BaseActivity {

    private ActivityEditInfoBinding binding;
    /**
     * This holds the starting text from the intent; the submitted value is always read from the
     * editor, not from this field.
     */
    private String content;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // On success the user sees a confirmation and the screen closes.
            case 132:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("修改成功");
                finish();
                break;
            // On failure msg.obj carries the error text, and the screen stays open so the user can
            // retry.
            case -132:
                cancelCustomProgressDialog();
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
        //顶部标题
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //顶部标题
        binding.toolbar.tvTitleCenterName.setText("编辑资料");
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        binding.editText.setText(content);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEditInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.edit_submit:
                //提交按钮
                if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("请输入你要编辑的内容");
                    return;
                } else {
                    // No progress dialog is shown before this request, though both reply branches
                    // call cancelCustomProgressDialog.
                    HttpParameterUtil.getInstance().requestEditInfo(mHandler, binding.editText.getText().toString().trim());
                }
                break;
            default:
                break;
        }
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
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
