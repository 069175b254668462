/*
 * Entry screen for joining as a supervisor, a professional or a merchant, plus a hotline link.
 * When the user is logged in, initData requests the user's check state. The reply comes back
 * through the base activity's handler as message 490, and handleMsg stores its apply step. The
 * professional button later forwards that step to NewRealNameActivity. The supervisor and
 * professional buttons send logged-out users to LoginPwdActivity, while the merchant button opens
 * BusinessActivity for anyone.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.BusinessActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAddMajorBinding;
import com.fendeza.ddyj.model.MajorCheckBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonUtils2;
import app.util.LoginUtils;

import app.util.KeyboardUtils;

public class AddMajorActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding, so that hook has to run before initListener touches any view.
     */
    private ActivityAddMajorBinding binding;
    /**
     * Stays null for logged-out users, before the 490 reply arrives, and when that reply has no
     * data. In those cases the applyStep extra is sent as null.
     */
    private String mApplyStep;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 490:
                MajorCheckBean majorCheckBean = (MajorCheckBean) msg.obj;
                // Replies without a bean or without data leave mApplyStep unchanged.
                if (majorCheckBean != null) {
                    if (majorCheckBean.getData() != null) {
                        setMajorCheck(majorCheckBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);
        }
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.tvAddSupervision.setOnClickListener(this::onViewClicked);
        binding.tvAddMaster.setOnClickListener(this::onViewClicked);
        binding.tvBusiness.setOnClickListener(this::onViewClicked);
        binding.tvCallPhone.setOnClickListener(this::onViewClicked);
        // Html.fromHtml renders the two font tags, so the label and the number show in different
        // colours.
        binding.tvCallPhone.setText(Html.fromHtml("<font color='#666666'>客服热线：</font><font color='#F06600'>400-0000-000</font>"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives this screen a light tinted status bar with dark icons and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#d4ebfc")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white).init();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.tv_add_supervision: {
                //  添加监理
                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, SettledApplyActivity.class));
                } else {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_add_master: {
                //  添加专业
                if (LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, NewRealNameActivity.class);
                    intent.putExtra("applyStep", mApplyStep);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_call_phone:
                //  拨打客服电话
                CommonUtils2.dialServicePhone(this);
                break;
            case R.id.tv_business: {
                //  商家入驻
                Intent intent = new Intent(mContext, BusinessActivity.class);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    private void setMajorCheck(MajorCheckBean majorCheckBean) {
        mApplyStep = majorCheckBean.getData().getApplyStep();
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAddMajorBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The three keyboard hooks pass this activity and the target view to KeyboardUtils.
     */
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
