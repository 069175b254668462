/*
 * Signs the user up with a company: it reads the company from the intent extras, asks the server
 * for the user's current status with that company, and posts the user's stored profile as the
 * sign-up. initView reads the extras and starts requestCompanyCheck under a progress dialog.
 * initData, which needs the picLogo set there, fills the logo and the profile fields from stored
 * preferences. Replies arrive in handleMsg: 233/-233 answer the status check and 215/-215 answer
 * the sign-up. Each case closes the progress dialog.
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
import com.fendeza.ddyj.databinding.ActivitySignUpBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CompanyCheckEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;

import app.util.KeyboardUtils;

/**
 * 用户报名
 */
public class MySignUpActivity extends BaseActivity {
    private ActivitySignUpBinding binding;
    /**
     * Label from the "identificaName" extra, shown in tvIdentification.
     */
    private String identificaName;
    private String picLogo;
    /**
     * Company id from the "id" extra, sent with both the status check and the sign-up.
     */
    private String companyId;

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvProtocol.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // Logo from the "picLogo" extra, with zhanweitu shown as the placeholder.
        GlideImage.getInstance().loadImage(mContext,picLogo,R.mipmap.zhanweitu,binding.imageLogo);
        binding.tvName.setText(PrefsHelper.getInstance().getString("REAL_NAME",""));
        binding.tvCard.setText(PrefsHelper.getInstance().getString("IDCARRDNO",""));
        binding.tvPhone.setText(PrefsHelper.getInstance().getString("KEY_APP_PHONE",""));
        binding.tvAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_REGADDRESS",""));
        binding.tvIdentification.setText(identificaName);
        // The agreement title is drawn in blue with HTML; tapping this text opens the agreement
        // page.
        binding.tvProtocol.setText(Html.fromHtml("提交报名即同意"+"<font color='#3D9CE8'>《企业招工用户报名协议》</font>"));
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "name" extra becomes the toolbar title.
        String identId = getIntent().getStringExtra("name");
        identificaName = getIntent().getStringExtra("identificaName");
        picLogo = getIntent().getStringExtra("picLogo");
        companyId=getIntent().getStringExtra("id");
        binding.toolbar.tvTitleCenterName.setText(identId);
        // The dialog opened here is closed by handleMsg on either 233 or -233.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyCheck(mHandler,companyId);
    }
    private void showCompanyStatus(CompanyCheckEntry entry){
        // Any non-null status, whatever its value, makes the button unclickable and relabels it
        // with the server's status name. A null status leaves it active.
        if (entry.getData().getStatus()!=null){
            binding.btnCommit.setClickable(false);
            binding.btnCommit.setBackgroundResource(R.drawable.shape_btn12);
            binding.btnCommit.setTextColor(Color.parseColor("#ffffff"));
            binding.btnCommit.setText(entry.getData().getStatusName());
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    showCustomProgressDialog();
                    // The values sent are read back from the displayed text views, which initData
                    // filled from preferences.
                    HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, binding.tvAddress.getText().toString(), binding.tvCard.getText().toString(),
                            binding.tvPhone.getText().toString(), binding.tvName.getText().toString(), companyId);
                }
                break;
            case R.id.tv_protocol:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent.putExtra("type", "companyTechAgreement");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Successful sign-up: the user's sign-up list opens and this screen closes.
            case 215:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"成功提交");
                startActivity(new Intent(mContext, MySignUpListActivity.class));
                finish();
                break;
            case -215:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -233:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 233:
                cancelCustomProgressDialog();
                CompanyCheckEntry entry= (CompanyCheckEntry) msg.obj;
                // A null entry only leaves, and the dialog has already been closed above.
                if(entry==null){
                    return;
                }
                showCompanyStatus(entry);
                break;
        }
    }
    @Override
    protected ViewBinding createViewBinding() {
        binding=ActivitySignUpBinding.inflate(getLayoutInflater());
        return binding;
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
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
