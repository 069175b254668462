/*
 * Loads one project's details by the id passed in the intent, renders them, and lets the user
 * start registration. initView shows a progress dialog and sends the request. The reply arrives in
 * handleMsg, where bindDetails fills the views and keeps the company id and identification name.
 * The register button passes those two stored values on, so they are null if it is tapped before
 * the reply arrives. Registration first checks the locally stored ID-verification status, and
 * otherwise a dialog offers the verification screen.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEntrepreneurshipDetailsBinding;
import com.fendeza.ddyj.model.CompanyDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 创业项目详情
 */
public class EntrepreneurshipDetailsActivity extends BaseActivity {
    private ActivityEntrepreneurshipDetailsBinding binding;
    /**
     * This field and companyId are set by bindDetails and forwarded to the registration screen.
     */
    private String identificationName;
    private String companyId;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 214:
                cancelCustomProgressDialog();
                CompanyDetailsEntry details = (CompanyDetailsEntry) msg.obj;
                if (details == null)
                    return;
                bindDetails(details);
                break;
            case -214:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindDetails(CompanyDetailsEntry entry) {
        //项目标题，无标题时显示项目描述
        if (entry.getData().getAgentTitle() == null || TextUtils.isEmpty(entry.getData().getAgentTitle())) {
            binding.tvTitle.setText(entry.getData().getAgent());
        } else {
            binding.tvTitle.setText(entry.getData().getAgentTitle());
        }
        //公司名称
        binding.tvName.setText(entry.getData().getName());
        //项目描述
        binding.tvHzsm.setContent("　　" + entry.getData().getAgent());
        //公司介绍
        binding.tvGsjj.setContent("　　" + entry.getData().getIntroduc());
        //负责人
        binding.tvContactName.setText("负责人:  " + entry.getData().getPerson());
        // When no phone is given, the phone row keeps its layout text.
        if (entry.getData().getPhone() != null && !TextUtils.isEmpty(entry.getData().getPhone())) {
            //电话，隐藏中间四位
            String phone = entry.getData().getPhone();
            // Masks the middle four digits of an 11-digit run, so 12345678901 becomes 123****8901;
            // strings without such a run are shown unchanged.
            binding.tvContactPhone.setText("电    话:  " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        //保存一些数据，报名要用
        identificationName = entry.getData().getIdentificaName();
        companyId = entry.getData().getId();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnAdd.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("详情");
        String id = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyDetails(mHandler, id);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add:
                //防止快速重复点击，只执行第一次点击时的任务
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                //实名认证状态为"2"或"4"时才能报名
                String idCardStatus = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
                boolean authentication = "2".equals(idCardStatus) || "4".equals(idCardStatus);
                if (!authentication) {
                    showMessageDialog(EntrepreneurshipDetailsActivity.this, "温馨提示", "您还未实名认证，现在去认证？", "去认证", "取消", view1 -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                        // The details screen closes when the user goes to verification, so the
                        // user returns here only by opening it again.
                        finish();
                    });
                } else {
                    Intent intent = new Intent(mContext, ProjectRegistrationActivity.class);
                    intent.putExtra("id", companyId);
                    intent.putExtra("identificaName", identificationName);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEntrepreneurshipDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }
}
