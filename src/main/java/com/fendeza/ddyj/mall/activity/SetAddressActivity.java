/*
 * Lets the user enter a delivery address and either create it or edit an existing one, depending
 * on whether the intent's "type" extra is "modify". initView stores that type and initData reads
 * it, so initView has to run first. initData then fills the form from intent extras when editing,
 * or from saved province, city and district preferences when adding. The region fields are shared
 * by initData, the city picker callback and both submit methods. When a result arrives, handleMsg
 * closes the progress dialog and shows a toast; on success it also posts a MainEvent and closes
 * the screen.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySetAddressBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import org.greenrobot.eventbus.EventBus;
import app.util.KeyboardUtils;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ToastUtils;

/**
 * 添加收货地址 修改
 */
public class SetAddressActivity extends BaseActivity {

    /**
     * Only createViewBinding assigns this; every other method reads its views through it.
     */
    private ActivitySetAddressBinding binding;
    /**
     * Created and initialised once in initData; each tap on the region views reconfigures and
     * shows this same instance.
     */
    private JDCityPicker mCityPicker;
    /**
     * The three region parts hold the last loaded or picked values and are what gets submitted,
     * rather than the tvAddress text; mId is filled only in edit mode and goes only to the modify
     * request.
     */
    private String mProvince, mCity, mDistrict, mStreet, mAddress, mId, mName, mType, mIsDefault;
    private String mMobile;
    protected final int REQUEST_PERMISSION_ADDRESSBOOK = 10;
    protected final int REQUEST_ADDRESSBOOK = 11;
    /**
     * 1 when the default-address box is checked and 0 otherwise; both requests receive it as the
     * string "1" or "0".
     */
    private int isCheck = 0;

    @Override
    protected void handleMsg(Message msg) {
        // Every handled case first closes the progress dialog opened by setCommit or setModify.
        // The -321 and -323 cases use msg.obj as the toast text, so it must be a String; 321 and
        // 323 show a fixed success text instead.
        switch (msg.what) {
            case -321:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 321:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("添加成功");
                // Posts a MainEvent tagged "address_add" on the default EventBus before finishing,
                // so subscribers learn an address was added.
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("address_add");
                EventBus.getDefault().post(mainEvent);
                finish();
                break;
            case -323:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 323:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("修改成功");
                // Same as the add case but tagged "modify_address", so subscribers can tell the
                // two outcomes apart.
                MainEvent mainEventModify = new MainEvent();
                mainEventModify.setStrSkip("modify_address");
                EventBus.getDefault().post(mainEventModify);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        //初始化控件
        mCityPicker = new JDCityPicker();
        // Must run before any tap on tvAddress or btnGetAddress, because setCityPickerData uses
        // this instance.
        mCityPicker.init(this);

        // mType comes from initView; null or any other value makes the screen act as a new-address
        // form.
        if ("modify".equals(mType)) {//表明是修改地址
            mId = getIntent().getStringExtra("id");
            mName = getIntent().getStringExtra("name");
            mMobile = getIntent().getStringExtra("mobile");
            mProvince = getIntent().getStringExtra("province");
            mCity = getIntent().getStringExtra("city");
            mDistrict = getIntent().getStringExtra("area");
            mAddress = getIntent().getStringExtra("address");
            mIsDefault = getIntent().getStringExtra("isDefault");
            mStreet = getIntent().getStringExtra("street");//预留，不使用

            binding.etName.setText(mName);
            binding.etPhone.setText(mMobile);
            // Joins the parts with no separator; for example 广东省, 广州市 and 天河区 display as
            // 广东省广州市天河区.
            binding.tvAddress.setText(mProvince + mCity + mDistrict);
            binding.etAddressContent.setText(mAddress);
            // Only the exact string "1" counts as default; any other value, or a missing extra,
            // leaves the box unchecked. isCheck is set directly here, so it matches the box even
            // if the change listener is not attached yet.
            if ("1".equals(mIsDefault)) {
                binding.checkDeduction.setChecked(true);
                isCheck=1;
            }else {
                binding.checkDeduction.setChecked(false);
                isCheck=0;
            }
        }else{//新增地址--获取省市区县
            // All three values are stored even if some are empty. The label is filled only when
            // all three are present, so with a partial set the user must still pick a region
            // before validation passes.
            mProvince = PrefsHelper.getInstance().getString("KEY_APP_PROVINCE", "");
            mCity = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");
            mDistrict = PrefsHelper.getInstance().getString("KEY_APP_DISTRICT", "");
            //设置获取到的地址
            if(!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)
                    && !TextUtils.isEmpty(mDistrict)){
                binding.tvAddress.setText(mProvince + mCity + mDistrict);
            }
        }
    }

    @Override
    protected void initListener() {
        // The back controls, the region button and label, and the submit row all go through
        // onViewClicked, which dispatches on view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnGetAddress.setOnClickListener(this::onViewClicked);
        binding.rlSetAddressCommit.setOnClickListener(this::onViewClicked);
        binding.tvAddress.setOnClickListener(this::onViewClicked);
        // Keeps isCheck in step with the box for both submit methods.
        binding.checkDeduction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isCheck = 1;
            } else {
                isCheck = 0;
            }

        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置标题
        binding.toolbar.tvTitleCenterName.setText("添加收货地址");
        // Read here so it is already set when initData chooses between edit and new mode.
        mType = getIntent().getStringExtra("type");

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The button and the address label open the same region picker.
            case R.id.btn_get_address://获取省市区
            case R.id.tv_address:
                setCityPickerData();
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.rl_set_address_commit:
                // The same type check as in initData decides between updating the existing address
                // and creating a new one.
                if ("modify".equals(mType)) {//表明是修改地址
                    setModify();
                } else {
                    setCommit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交新增地址
     */
    private void setCommit() {
        // Checks run in a fixed order and stop at the first failure, showing one toast and sending
        // nothing; trimming means input made only of spaces counts as empty.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "手机号码不能为空");
            return;
        }
        // The format check runs only once the number is known to be non-empty.
        if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "手机号码格式错误，请重新输入");
            return;
        }
        // The region is validated through the label text, not through the mProvince, mCity and
        // mDistrict fields that are actually sent.
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择收货人所在地区");
            return;
        }
        if (TextUtils.isEmpty(binding.etAddressContent.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写收货人详细地址");
            return;
        }
        // The dialog stays up until handleMsg closes it for one of its result codes.
        showCustomProgressDialog();
        // Region parts come from the fields and the rest from the trimmed views; the street
        // argument is passed as an empty string rather than mStreet.
        HttpParameterUtil.getInstance().requestMallAddAdress(mHandler, binding.etName.getText().toString().trim(),
                binding.etPhone.getText().toString().trim(), mProvince, mCity, mDistrict, "",
                binding.etAddressContent.getText().toString().trim(), String.valueOf(isCheck)
        );
    }

    /**
     * 修改地址信息
     */
    private void setModify() {
        // Same checks, messages and order as setCommit.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "手机号码不能为空");
            return;
        }
        if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "手机号码格式错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择收货人所在地区");
            return;
        }
        if (TextUtils.isEmpty(binding.etAddressContent.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写收货人详细地址");
            return;
        }
        showCustomProgressDialog();
        // Differs from the add request only by leading with mId, which is set only in edit mode.
        HttpParameterUtil.getInstance().requestMallModifyAddress(mHandler, mId, binding.etName.getText().toString().trim(),
                binding.etPhone.getText().toString().trim(), mProvince, mCity, mDistrict, "",
                binding.etAddressContent.getText().toString().trim(), String.valueOf(isCheck)
        );
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Assigns the field before returning, so anything that runs after this call can use
        // binding.
        binding = ActivitySetAddressBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void setCityPickerData() {
        // A fresh config is built on every open, limited to province, city and district levels.
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        mCityPicker.setConfig(cityConfig);

        // The listener is replaced each time the picker opens, so only the latest one receives the
        // selection.
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省市区
                if (null != province && null != city && null != district) {
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();
                    binding.tvAddress.setText(mProvince + mCity + mDistrict);
                }
            }

            @Override
            public void onCancel() {
            }
        });

        mCityPicker.showCityPicker();
    }


    /**
     * The three keyboard overrides only forward to KeyboardUtils with this activity.
     */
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
