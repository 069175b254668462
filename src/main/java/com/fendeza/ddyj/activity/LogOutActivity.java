/*
 * First step of account deletion: it shows a formatted warning, lets the user open the deletion
 * notice and requires a checkbox before moving on. The checkbox listener only recolors the button,
 * and commit checks the box again at tap time. An unchecked tap shows a toast, while a checked one
 * opens LogOutCodeActivity without closing this screen.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityLogoutBinding;

import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 注销账号
 */
public class LogOutActivity extends BaseActivity {

    private ActivityLogoutBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

        // Html.fromHtml renders the font tags, so grey and black runs alternate inside one
        // TextView.
        binding.tvTips.setText(Html.fromHtml("<font color='#FF666666'>(2) 帐号</font><font color='#000000'>所有信息都会清除</font><font color='#FF666666'>" +
                "(个人身份信息、发布的订单、接到的订单、工友之家互动消息等)，请自行备份相关信息和数据</font> "));

    }

    @Override
    protected void initListener() {

        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvLogoutXy.setOnClickListener(this::onViewClicked);
        binding.btnLoginOut.setOnClickListener(this::onViewClicked);

        // The button turns yellow when the box is checked and grey otherwise. This is only a
        // visual cue, and the real gate is in commit.
        binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.btnLoginOut.setBackgroundColor(Color.parseColor("#FFFFD240"));
            } else {
                binding.btnLoginOut.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("注销账号");
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            // Both toolbar back controls share one case and just close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.btn_login_out:
                commit();
                break;

            // 注销协议
            case R.id.tv_logout_xy:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "cancelUserExplain");
                startActivity(intent);
                break;
        }
    }

    private void commit() {
        // The checkbox state is read at tap time rather than taken from the button color. The
        // button stays tappable but does nothing past this toast until the box is checked.
        if (!binding.check.isChecked()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请勾选并阅读《示例应用用户注销须知》");
            return;
        }
        // This screen is not finished, so backing out of the code screen returns here.
        Intent intent = new Intent(mContext, LogOutCodeActivity.class);
        startActivity(intent);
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
