/*
 * Recharge-success result screen that finds its views by id in initView, using the layout from
 * getLayoutId rather than a view binding. initData requests the user center data; the 134 reply
 * copies identity verification, real name, ID number, user name, accepting distance and VIP level
 * into PrefsHelper, so other screens read the updated membership. Failure codes show a toast, and
 * the back views close the screen while the content row dials the service phone.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;

/**
 * @description: 支付成功
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private Button backButton;
    private RelativeLayout backLayout, contentLayout;

    //保存个人信息
    private void saveUserInfo(PersonCenterEntry userCenterEntry) {
        //保存实名认证数据
        PrefsHelper.getInstance().putString("IDCARDVERIFY", userCenterEntry.getData().getIdcardVerify() + "");
        //真实姓名
        PrefsHelper.getInstance().putString("REAL_NAME", userCenterEntry.getData().getRealName());
        //身份证号
        PrefsHelper.getInstance().putString("IDCARRDNO", userCenterEntry.getData().getIdcardNo());
        //登录名
        PrefsHelper.getInstance().putString("IS_SET_LOGIN_NAME", userCenterEntry.getData().getUserName());
        //监听距离
        PrefsHelper.getInstance().putString("ACCEPT_DISTANCE", userCenterEntry.getData().getAcceptDistance());
        //会员等级
        PrefsHelper.getInstance().putString("IS_VIP", userCenterEntry.getData().getVipLevel());
    }

    /**
     * A reply is saved only when both the entry and its data are non-null, since saveUserInfo
     * reads getData() without checking; the verification value is stored as text, so 1 becomes
     * "1".
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 134:
                //获取用户信息
                PersonCenterEntry userCenterEntry = (PersonCenterEntry) msg.obj;
                if (userCenterEntry != null && userCenterEntry.getData() != null) {
                    saveUserInfo(userCenterEntry);
                }
                break;
            case -134:
                //请求失败
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Unlike -134, this failure also dismisses the progress dialog.
            case -159:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The views found here are read by initListener, so initView has to run before it.
        backLayout = (RelativeLayout) findViewById(R.id.content_back);
        titleView = (TextView) findViewById(R.id.tv_title_center_name);
        backButton = (Button) findViewById(R.id.btn_back2);
        contentLayout = (RelativeLayout) findViewById(R.id.content);

        titleView.setText("充值结果");

        getIntent().getStringExtra("rechargeSn");
    }

    @Override
    public void onClick(View v) {
        // The toolbar back area and the back button both just close the screen.
        switch (v.getId()) {
            case R.id.content_back:
            case R.id.btn_back2:
                finish();
                break;
            case R.id.content:
                CommonUtils2.dialServicePhone(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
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
