/*
 * Lets the user set the listening range, in km, for incoming orders. initView shows the last
 * cached range from PrefsHelper as the input hint. submitListeningDistance sends the trimmed input
 * through HttpParameterUtil with mHandler, and handleMsg reacts to the reply codes. On success the
 * screen asks for the user center again, and the 134 reply writes its fields back into
 * PrefsHelper, including ACCEPT_DISTANCE, which is the same key initView reads. When the
 * adActivityFlag extra matches, both the toolbar back button and the hardware back key open
 * MainActivity before closing.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityIsteninBinding;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 听单活动
 */

public class ListeningDistanceActivity extends BaseActivity {

    /**
     * Holds the last trimmed text taken from the input when save is pressed, and is set only in
     * submitListeningDistance.
     */
    private String listeningDistance;
    private ActivityIsteninBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityIsteninBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnSave.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("听单范围");
        // An empty default means no range has been cached yet, so the hint keeps its layout value.
        String acceptDistance = PrefsHelper.getInstance().getString("ACCEPT_DISTANCE", "");
        if (!TextUtils.isEmpty(acceptDistance)) {
            binding.etNum.setHint("您最近一次设置的听单范围是 " + acceptDistance + "km");
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Only the message carried in obj is shown for this code, and the progress dialog is
            // not touched.
            case -134:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            // Save failed: the progress dialog opened in submitListeningDistance is closed, and
            // obj is shown as a String message.
            case -116:

                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);

                break;

            case 116:
                // 设置成功
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("设置听单距离成功");
                HttpParameterUtil.getInstance().requestUserCenter(mHandler);//重新请求下用户中心的接口去本地更新接单距离
                finish();

                break;

            case 134:
                // 获取用户中心
                PersonCenterEntry personCenterEntry = (PersonCenterEntry) msg.obj;
                // Only obj is checked for null here. idcardVerify is turned into a string with ""
                // + so that it fits putString. These cached values are read back by later screens
                // through PrefsHelper.
                if (personCenterEntry != null) {
                    PrefsHelper.getInstance().putString("IDCARDVERIFY", "" + personCenterEntry.getData().getIdcardVerify());
                    PrefsHelper.getInstance().putString("REAL_NAME", personCenterEntry.getData().getRealName());// 姓名
                    PrefsHelper.getInstance().putString("IDCARRDNO", personCenterEntry.getData().getIdcardNo());// 身份证号
                    PrefsHelper.getInstance().putString("IS_SET_LOGIN_NAME", personCenterEntry.getData().getUserName());
                    // initView reads this same key, so the next visit shows the newly saved range
                    // in the hint.
                    PrefsHelper.getInstance().putString("ACCEPT_DISTANCE", personCenterEntry.getData().getAcceptDistance());// 听单距离
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. When the intent extra adActivityFlag equals
        // "adActivityFlag", MainActivity is started before the screen finishes. Otherwise the
        // screen simply finishes, and every key still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 重写返回键 适配跳首页的适应
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))
                    && "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_save: // 保存
                submitListeningDistance();
                break;

            case R.id.content_back: // 返回
                // 重写返回键 适配跳首页的适应
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))
                        && "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    // This mirrors the hardware back path in onKeyDown, so both exits lead to the
                    // same screen.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    private void submitListeningDistance() {
        // Only emptiness is checked. Any non-empty trimmed text, such as "5", is sent as it is,
        // and handleMsg shows the outcome.
        listeningDistance = binding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(listeningDistance)) {
            ToastUtils.showThrottledToast("请输入听单距离");
            return;
        }
        // The dialog stays up until handleMsg gets 116 or -116, and both of those cases cancel it.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestListeningDistance(mHandler, listeningDistance);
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
