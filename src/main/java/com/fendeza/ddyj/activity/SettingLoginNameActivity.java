/*
 * Lets the user set a login name, or shows the one already stored. initView uses the
 * "IS_SET_LOGIN_NAME" preference to choose between showing the stored name and showing the input
 * form. initData limits typed characters to letters and digits, and save validates the trimmed
 * name before sending it. The 114 reply closes the screen, and -114 toasts the error text.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityLoginNameBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * Describe: 设置登录名
 */
public class SettingLoginNameActivity extends BaseActivity {

    private ActivityLoginNameBinding mBinding;
    /**
     * Last trimmed value read when save is tapped.
     */
    private String loginName;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -114:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,(String) msg.obj);
                break;
            case 114:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"设置用户名成功");
                finish();
                break;
            default:
        }
    }

    @Override
    protected void initListener() {
        mBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        mBinding.btnSave.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // Restricts typed characters to ASCII digits and letters through a DigitsKeyListener
        // subclass.
        mBinding.etLoginName.setKeyListener(new DigitsKeyListener() { //数字+26个字母
            @Override
            protected char[] getAcceptedChars() {
                char[] data = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                return data;
            }

            /** 返回一个控制输入的常数。 */
            @Override
            public int getInputType() {
                // DigitsKeyListener reports a numeric input type by default; returning the text
                // class lets the keyboard show letters.
                return InputType.TYPE_CLASS_TEXT;//输入字符类型
            }

        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.toolbar.tvTitleCenterName.setText("设置登录名");

        // An empty stored value means no login name yet, which shows the input section instead of
        // the stored name.
        String isLoginName = PrefsHelper.getInstance().getString("IS_SET_LOGIN_NAME", "");
        if (!isLoginName.isEmpty()){
            mBinding.contentGone2.setVisibility(View.VISIBLE);
            mBinding.contentGone.setVisibility(View.GONE);
            mBinding.tvLogingName.setText(isLoginName);
        }else {
            mBinding.contentGone2.setVisibility(View.GONE);
            mBinding.contentGone.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back: //返回
                finish();
                break;
            case R.id.btn_save: //保存
                // The save runs only when isRapidClick returns false.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    loginName = mBinding.etLoginName.getText().toString().trim();
                    // Checks run in order and stop at the first failure: "abc12" fails on length,
                    // "1abcde" fails the letter-first rule, and "abc123" passes and is sent.
                    if (loginName.isEmpty()) {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"用户名不能为空");
                        return;
                    } else if (loginName.length() < 6) {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"用户名长度低于6位");
                        return;
                    } else if (!Character.isLetter(loginName.charAt(0))) {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"用户名必须是字母开头");
                        return;
                    } else {
                        // The 114 or -114 reply dismisses this dialog.
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestSetLoginName(mHandler, loginName);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        mBinding = ActivityLoginNameBinding.inflate(getLayoutInflater());
        return mBinding;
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
