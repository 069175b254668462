/*
 * Collects a name, phone number, province and city, and an optional note for a custom request, and
 * submits them through HttpParameterUtil, whose reply comes back to handleMsg. Province and city
 * names saved in preferences seed the address picker. Picking an address fills both the display
 * names and the codes that commit() requires. commit() checks the fields in order and stops at the
 * first one that fails, showing a throttled toast. Only when every check passes does it show the
 * progress dialog and send the request; handleMsg dismisses that dialog before showing success or
 * the error text.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCustomMadeBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.CustomPickerDialogFragment;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.gyf.immersionbar.ImmersionBar;

import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import app.util.KeyboardUtils;

public class CustomMadeActivity extends BaseActivity implements OnAddressPickedListener {

    /**
     * Names handed to the picker as its starting selection; they start from preferences and are
     * replaced by each pick.
     */
    private String mProvince;
    private String mCity;
    /**
     * Set only in onAddressPicked, so they stay null until the user picks, and commit() refuses to
     * submit even when preferences already held names.
     */
    private String provinceCode;
    private String cityCode;
    private ActivityCustomMadeBinding binding;

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so the dialog closes for every message code, including ones that
        // are otherwise ignored.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 516 shows a modal confirmation; -516 expects msg.obj to be the error String shown in
            // the toast.
            case 516:
                AlertDialogUtil.showAlertDialog(this, "温馨提示", "提交成功,请耐心等待工作人员与您联系", "知道了");
                break;
            case -516:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:

                break;
        }
    }


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FEFCC9")
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体和导航栏图标颜色切换
                .autoNavigationBarDarkModeEnable(true)//自动导航栏字体和导航栏图标颜色切换
                .navigationBarColor(R.color.text_color_white)
                .init();
    }


    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.tvSelectCity.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.tvCity.setOnClickListener(this::onViewClicked);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //剩余字数
                enteredWords = 200 - s.length();
                //显示已输入字数
                binding.countText.setText(200 - enteredWords + "/200字以内");
                selectionStart = binding.contentEdit.getSelectionStart();
                selectionEnd = binding.contentEdit.getSelectionEnd();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // With nothing saved, both default to empty strings, which are then passed to the picker.
        mProvince = PrefsHelper.getInstance().getString("KEY_APP_PROVINCE", "");
        mCity = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");

    }


    private void commit() {
        // Trimming makes a whitespace-only name count as empty.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写您的姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请填写您的手机号码");
            return;
        }
        // The format check runs only after the emptiness check passes, on the same trimmed text.
        if (!PhoneValidator.isPhoneNumber(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("手机号码错误，请重新输入");
            return;
        }
        // Both codes are required; they come only from a pick in this screen.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
            ToastUtils.showThrottledToast("请选择所在城市");
            return;
        }
        showCustomProgressDialog();
        // The note is sent trimmed and is never validated, so it may be empty.
        HttpParameterUtil.getInstance().requestMajorCustom(mHandler, binding.nameEdit.getText().toString().trim(),
                binding.phoneEdit.getText().toString().trim(), provinceCode, cityCode,
                binding.contentEdit.getText().toString().trim());
    }

    /**
     * 选择地址
     */
    private void onSelectCity() {
        // Passes the current names under the keys "province" and "city".
        Bundle bnd = new Bundle();
        bnd.putString("province", mProvince);
        bnd.putString("city", mCity);
        CustomPickerDialogFragment dialog = CustomPickerDialogFragment.getInstance(bnd);
        // Registers this activity so the selection comes back through onAddressPicked.
        dialog.setOnAddressPickedListener(this);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // The county argument is ignored; only the province and city codes are kept for
        // submission.
        provinceCode = province.getCode();
        cityCode = city.getCode();

        mProvince = province.getName();
        mCity = city.getName();
        // Names are joined with no separator, so province "A" and city "B" display as "AB".
        binding.tvCity.setText(province.getName() + city.getName());
        Log.d("onAddressPicked", mProvince + "provinceCode=======" + provinceCode);
        Log.d("onAddressPicked", mCity + "cityCode=======" + cityCode);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_city:
            // Both the select label and the city text open the same picker.
            case R.id.tv_city:
                onSelectCity();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding field is assigned only here, so initListener, commit and the text watcher
        // depend on this having run first.
        binding = ActivityCustomMadeBinding.inflate(getLayoutInflater());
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
