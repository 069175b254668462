/*
 * Registers the user for a project. initView reads the project id and identification name from the
 * Intent and asks the server for the current registration state. initData fills the form from
 * stored profile values. The submit button sends those shown values together with the id. A state
 * reply with a non-null status turns the submit button into an unclickable status label, and a
 * success reply opens BusinessAgentActivity and closes this screen.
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
import com.fendeza.ddyj.databinding.ActivityProjectRegistrationBinding;
import com.fendeza.ddyj.model.ProjectEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

/**
 * 项目报名
 */

public class ProjectRegistrationActivity extends BaseActivity {
    private ActivityProjectRegistrationBinding binding;
    /**
     * Read from the "identificaName" extra and shown in the form; initData relies on initView
     * having set it first.
     */
    private String identificationName;
    /**
     * Read from the "id" extra and sent with both the state check and the registration.
     */
    private String companyId;

    /**
     * Any non-null status makes the button unclickable, gives it the shape_btn12 background with
     * white text and shows the server's status name; a null status leaves the button unchanged.
     */
    private void showProjectStatus(ProjectEntry projectEntry) {
        if (projectEntry.getData().getStatus() != null) {
            binding.btnCommit.setClickable(false);
            binding.btnCommit.setBackgroundResource(R.drawable.shape_btn12);
            binding.btnCommit.setTextColor(Color.parseColor("#ffffff"));
            binding.btnCommit.setText(projectEntry.getData().getStatusName());
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each handled case cancels the dialog itself, while unlisted codes leave it open. A 242
        // reply with a null entry returns early, and -242 and -243 toast msg.obj as a String.
        switch (msg.what) {
            case 242:
                cancelCustomProgressDialog();
                ProjectEntry projectEntry = (ProjectEntry) msg.obj;
                if (projectEntry == null) {
                    return;
                }
                showProjectStatus(projectEntry);
                break;
            case -242:
            case -243:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 243:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "提交成功，请耐心等待审核!");
                Intent intent = new Intent(mContext, BusinessAgentActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Missing preferences show as empty text, and the submission later reads these same
        // TextViews back.
        binding.tvName.setText(PrefsHelper.getInstance().getString("REAL_NAME", ""));
        binding.tvCard.setText(PrefsHelper.getInstance().getString("IDCARRDNO", ""));
        binding.tvPhone.setText(PrefsHelper.getInstance().getString("KEY_APP_PHONE", ""));
        binding.tvAddress.setText(PrefsHelper.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""));
        binding.tvIdentification.setText(identificationName);

        // Html.fromHtml colours only the agreement name, but the whole text view opens the
        // agreement page when tapped.
        binding.tvProtocol.setText(Html.fromHtml("提交报名即同意<font color='#3D9CE8'>《星禾报名协议》</font>"));
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvProtocol.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("项目报名");

        identificationName = getIntent().getStringExtra("identificaName");
        companyId = getIntent().getStringExtra("id");

        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyCheck2(mHandler, companyId);
    }

    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.content_back:    //返回
                finish();
                break;
            case R.id.tv_protocol:    //报名协议
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "companyAgentAgreement");
                startActivity(intent);
                break;
            case R.id.btn_commit:    //提交
                // Guards against sending the registration twice: a tap is ignored while
                // isRapidClick() returns true.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                showCustomProgressDialog();
                // Arguments go in the order address, ID card, phone, name, then the project id.
                HttpParameterUtil.getInstance().requestCompanyAdd(mHandler, binding.tvAddress.getText().toString(),
                        binding.tvCard.getText().toString(), binding.tvPhone.getText().toString(),
                        binding.tvName.getText().toString(), companyId);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityProjectRegistrationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
