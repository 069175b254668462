/*
 * Collects a user's real name and ID-card number, checks them on the device, and sends them with
 * mHandler as the reply target; handleMsg receives the result. initView reads the stored
 * IDCARDVERIFY value once to choose the panel to show. Only value "0" shows the editable form with
 * btnCommit, which leads to Commit. Value "3" shows stored details and wires btnCommit2 to
 * verifyIdCard, which resends them. A success reply saves a REALNAME flag, posts a CategoryEvent
 * and closes the page.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRealNameBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.event.CategoryEvent;
import com.umeng.analytics.MobclickAgent;

import app.util.IdCardUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * @Description :  实名登记
 */
public class RealNameActivity extends BaseActivity {
    /**
     * Assigned only in createViewBinding; every other method reads views through it.
     */
    private ActivityRealNameBinding binding;
    //姓名
    private String name;
    private String idCard;

    /**
     * Runs the checks in a fixed order (non-empty name, IdCardUtils.isChinese name,
     * IdCardUtils.isValidIdCard number, agreement box ticked), and the first failure shows its
     * toast and stops. Only when all pass is the progress dialog shown and the request sent; the
     * dialog is closed again in handleMsg. Note that requestUserVerified takes the ID number
     * before the name.
     */
    private void Commit() {
        name = binding.etName.getText().toString().trim();
        idCard = binding.etProvincialCertificate.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"姓名不能为空");
            return;
        }
        if(!IdCardUtils.isChinese(name)){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"名字格式不正确");
            return;
        }
        if(!IdCardUtils.isValidIdCard(idCard)){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"身份证号码不合法，请检查");
            return;
        }
        if(!binding.check.isChecked()){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"请勾选同意《实名登记协议》");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserVerified(mHandler, idCard, name);
    }

    /**
     * Listener for btnCommit2, which initView sets only when IDCARDVERIFY is "3". It resubmits the
     * stored number and name shown in tvSucessCrad2 and tvSucessName2, checking only that they are
     * non-empty, with no format check as in Commit.
     */
    private void verifyIdCard(View v){
        // Ignores a tap that ThirdPartyAppUtils.isRapidClick reports as too soon after the last
        // one, so a double tap does not send two requests.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        if (binding.tvSucessCrad2.getText().toString().isEmpty()) {
            ToastUtils.showThrottledToast("请填写身份号码");
            return;
        }
        if (binding.tvSucessName2.getText().toString().isEmpty()) {
            ToastUtils.showThrottledToast("请填写名字");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserVerified(mHandler, binding.tvSucessCrad2.getText().toString(),
                binding.tvSucessName2.getText().toString());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Both handled cases close the progress dialog opened before the request; other codes
        // leave it open.
        switch (msg.what) {
            case 115://用户输入姓名 身份证成功回调
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("提交成功");
                // Stores the verified flag before finishing, so it is written even though this
                // page closes right after.
                PrefsHelper.getInstance().putBoolean("REALNAME",true);
                // Tells any EventBus subscriber of CategoryEvent that the upload finished.
                CategoryEvent categoryEvent = new CategoryEvent();
                categoryEvent.setType("upload");
                EventBus.getDefault().post(categoryEvent);
                finish();//提交成功 返回上一级
                break;
            case -115:
                cancelCustomProgressDialog();
                // On the error code, msg.obj carries the message text to show.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("smdj", "实名登记");
        // Records an analytics event each time the page's data is initialised.
        MobclickAgent.onEventObject(mContext, "smdj", map);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvXieyi.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("实名登记");
        // Defaults to an empty string, which matches no case, so the views keep their inflated
        // visibility.
        String idcardVerify = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
        LogUtils.info("","实名类型idcardVerify============="+idcardVerify);
        // Cases "1", "2"/"4" and "3" each hide the form, show one read-only panel filled from the
        // stored REAL_NAME and IDCARRDNO values, and hide btnCommit; only "3" gets a resubmit
        // button.
        switch (idcardVerify){
            case "0":
                binding.contentVisible.setVisibility(View.VISIBLE);
                binding.contentGone.setVisibility(View.GONE);
                binding.contentGone2.setVisibility(View.GONE);
                binding.contentGone3.setVisibility(View.GONE);
                binding.btnCommit.setVisibility(View.VISIBLE);
                break;
            case "1":
                binding.contentVisible.setVisibility(View.GONE);
                binding.contentGone3.setVisibility(View.VISIBLE);
                binding.tvSucessName3.setText(PrefsHelper.getInstance().getString("REAL_NAME", ""));
                binding.tvSucessCrad3.setText(PrefsHelper.getInstance().getString("IDCARRDNO", ""));
                binding.btnCommit.setVisibility(View.GONE);
                break;
            case "2":
            case "4":
                binding.contentVisible.setVisibility(View.GONE);
                binding.contentGone.setVisibility(View.VISIBLE);
                binding.tvSucessName.setText(PrefsHelper.getInstance().getString("REAL_NAME", ""));
                binding.tvSucessCrad.setText(PrefsHelper.getInstance().getString("IDCARRDNO", ""));
                binding.btnCommit.setVisibility(View.GONE);
                break;
            case "3":
                binding.contentVisible.setVisibility(View.GONE);
                binding.contentGone2.setVisibility(View.VISIBLE);
                binding.tvSucessName2.setText(PrefsHelper.getInstance().getString("REAL_NAME", ""));
                binding.tvSucessCrad2.setText(PrefsHelper.getInstance().getString("IDCARRDNO", ""));
                binding.btnCommit.setVisibility(View.GONE);
                binding.btnCommit2.setOnClickListener(this::verifyIdCard);
                break;
        }

    }

    /**
     * Shared click handler for the toolbar back view, the agreement link and the commit button,
     * told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // The rapid-click guard covers commit and the agreement link but not back.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                Commit();
                break;
            case R.id.tv_xieyi:
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                // Opens the agreement page; the "type" extra tells ProtocolWebViewActivity which
                // document to load.
                Intent intent_xy = new Intent(mContext,ProtocolWebViewActivity.class);
                intent_xy.putExtra("type","realName");
                startActivity(intent_xy);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityRealNameBinding.inflate(getLayoutInflater());
        return binding;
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
