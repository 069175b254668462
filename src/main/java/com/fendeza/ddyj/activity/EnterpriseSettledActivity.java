/*
 * Collects a company's registration form, checks it on the device, and submits it through
 * HttpParameterUtil, whose replies come back as Handler messages into handleMsg. initView starts
 * the type-dictionary request and prefills the phone. That reply fills companyTypeNames, which the
 * picker built in initData shows, and picking an entry stores its item value in
 * selectedCompanyType. The address field is filled only by the result of the location search
 * started with request code 111. A success reply closes the screen, while a failure reply
 * dismisses the progress dialog and shows the server text so the user can try again.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEnterpriseSettledBinding;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import picker.PickerDialog;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业入驻，企业报名
 */
public class EnterpriseSettledActivity extends BaseActivity {
    private ActivityEnterpriseSettledBinding binding;
    /**
     * Item value of the chosen type, not its display name; it is sent with the submission and set
     * only by the picker callback, so it stays null until a choice is made.
     */
    private String selectedCompanyType;
    /**
     * Parallel lists: entry i of companyTypeNames is the name of entry i of companyTypes, which
     * lets a picker position map back to its value.
     */
    private List<EnterpriseTypeEntry.DataBean> companyTypes = new ArrayList<>();
    private ArrayList<String> companyTypeNames = new ArrayList<>();
    private PickerDialog companyTypePicker;

    /**
     * 提交企业入驻信息
     */
    private void commit() {
        // Checks run in form order and stop at the first failure, so one tap shows at most one
        // toast; the type check reads the displayed text, which the picker sets together with
        // selectedCompanyType.
        if (binding.etCompanyName.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入公司名称");
            return;
        }
        if (binding.tvAddress.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写公司地址");
            return;
        }
        if (binding.tvCompanyType.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择公司类型");
            return;
        }
        if (binding.etCompanyPhone.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入登录的手机号码");
            return;
        }
        // The format check comes after the empty check, so an empty field gets the specific prompt
        // rather than the format error.
        if (!PhoneValidator.isPhoneNumber(binding.etCompanyPhone.getText().toString())) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return;
        }
        if (binding.etCompanyLoginPwd.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入登录密码");
            return;
        }
        // The dialog is dismissed in handleMsg by either the success or the failure reply to this
        // request.
        showCustomProgressDialog();
        // Argument order is name, phone, note, password, type value, address; the note is optional
        // and is sent as typed even when empty.
        HttpParameterUtil.getInstance().requestCompanyAdmin(mHandler,
                binding.etCompanyName.getText().toString(),
                binding.etCompanyPhone.getText().toString(),
                binding.etNote.getText().toString(),
                binding.etCompanyLoginPwd.getText().toString(),
                selectedCompanyType,
                binding.tvAddress.getText().toString());
    }

    @Override
    protected void handleMsg(Message msg) {
        // Codes come in pairs: positive cases carry a parsed result in msg.obj and negative cases
        // carry an error text string.
        switch (msg.what) {
            case 144:
                EnterpriseTypeEntry enterpriseTypeEntry = (EnterpriseTypeEntry) msg.obj;
                if (enterpriseTypeEntry == null)
                    return;
                // Names are appended in the same order as companyTypes, so picker positions line
                // up with the entries they came from.
                companyTypes = enterpriseTypeEntry.getData();
                if (companyTypes != null) {
                    for (int i = 0; i < companyTypes.size(); i++) {
                        companyTypeNames.add(companyTypes.get(i).getItemName());
                    }
                }
                break;
            // Closing the screen after success means no second submission can be made from it.
            case 217:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "已提交入驻申请，请耐心等待审核");
                finish();
                break;
            // No progress dialog is shown for the type request, so this failure only shows the
            // message.
            case -143:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -217:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        companyTypePicker = new PickerDialog(mContext);
        // position indexes companyTypes directly, which works because the name list was built from
        // it in the same order.
        companyTypePicker.setOnItemSelectedListener((position, value) -> {
            binding.tvCompanyType.setText(value);
            selectedCompanyType = companyTypes.get(position).getItemValue();
            LogUtils.info("", "公司类型==============" + selectedCompanyType);
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);

        binding.tvCompanyType.setOnClickListener(this::onViewClicked);
        binding.contentCompanyType.setOnClickListener(this::onViewClicked);
        binding.btnEye.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.tvProtocol.setOnClickListener(this::onViewClicked);
        binding.tvUrl.setOnClickListener(this::onViewClicked);
        binding.contentAddress.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("企业入驻报名");
        // The type list arrives asynchronously, and until its reply the picker has no items to
        // show.
        HttpParameterUtil.getInstance().requestWorkDict(mHandler);
        binding.tvProtocol.setText(Html.fromHtml("1、提交后请耐心等待审核,提交即同意<font color='#F06600'>《企业入驻协议》</font>"));
        binding.tvUrl.setText(Html.fromHtml("3、蓝鲸优家企业版网址是:<font color='#666666'>http://enterprise.portal.example</font>"));
        // Prefills the login phone from the stored app phone, or leaves the field empty when none
        // is stored.
        binding.etCompanyPhone.setText(PrefsHelper.getInstance().getString("KEY_APP_PHONE", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request started from the address row; a null result leaves the previous
        // address in place.
        if (requestCode == 111) {
            if (data != null) {
                String locationName = data.getStringExtra("name");
                binding.tvAddress.setText(locationName);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_type:
            case R.id.content_company_type:
                // The picker exists only after initData; items are set again on each open, so
                // names that arrived late still appear.
                if (companyTypePicker != null)
                    companyTypePicker.builder()
                            .setTitle("选择类型")
                            .setItems(companyTypeNames)
                            .show();
                break;
            case R.id.btn_eye:
                CommonUtils2.togglePasswordVisible(binding.etCompanyLoginPwd, binding.btnEye);
                break;
            case R.id.btn_commit:
                //防止快速重复点击，只执行第一次点击时的任务
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                commit();
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_protocol:
                Intent i = new Intent(mContext, ProtocolWebViewActivity.class);
                i.putExtra("type", "companyInAgreement");
                startActivity(i);
                break;
            case R.id.content_address:
                Intent intent = new Intent(mContext, SearchLocationActivity.class);
                // SearchLocationActivity reads these extras; the "name" extra it returns becomes
                // the address text.
                intent.putExtra("name", "name");
                intent.putExtra("locationType", "4");
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_url:
                Intent intent1 = new Intent();
                intent1.setData(Uri.parse("http://enterprise.portal.example"));//Url 就是你要打开的网址
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1); //启动浏览器
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEnterpriseSettledBinding.inflate(getLayoutInflater());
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
