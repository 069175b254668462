/*
 * Bottom sheet with a linked province/city/county wheel picker. It loads the address tree from the
 * "city.json" asset and can preselect a province and city passed in the arguments. getArgument
 * reads those two keys and starts the load with a field mapping. The parsed list comes back
 * through onAddressReceived, which wraps it in AddressProvider and gives it to the wheel. Pressing
 * btn_next reports the three current wheel items to the listener set through
 * setOnAddressPickedListener. Every handled click closes the sheet.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseBottomDialogFragment;
import com.fendeza.ddyj.databinding.WheelPickerCustomUiAddressBinding;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

/**
 * Implements AddressReceiver so the asset loader can hand the parsed province list back to this
 * fragment.
 */
public class CustomPickerDialogFragment extends BaseBottomDialogFragment implements AddressReceiver {
    private WheelPickerCustomUiAddressBinding binding;
    private OnAddressPickedListener onAddressPickedListener;
    private String mProvince;
    private String mCity;

    public static CustomPickerDialogFragment getInstance(Bundle bundle) {
        CustomPickerDialogFragment dialogFragment = new CustomPickerDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProvince = bundle.getString("province");
            mCity = bundle.getString("city");
        }
        // Provinces and cities are keyed by "id" and counties by "code", all with "name", and
        // nesting follows "children". If the asset's keys change, these mappings must change with
        // them.
        AssetAddressLoader loader = new AssetAddressLoader(getContext(), "city.json");
        loader.loadJson(
                this,
                new AddressJsonParser.Builder()
                        .provinceCodeField("id").provinceNameField("name").provinceChildField("children")
                        .cityCodeField("id").cityNameField("name").cityChildField("children")
                        .countyCodeField("code").countyNameField("name")
                        .build()
        );
    }

    @Override
    protected void initView() {
        super.initView();
        // 关闭、确定按钮点击事件处理
        binding.ivClose.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        // 设置文本大小和颜色
        binding.wheelPickerAddressWheel.setTextSize(getResources().getDisplayMetrics().scaledDensity * 15f);
        binding.wheelPickerAddressWheel.setTextColor(Color.parseColor("#333333"));
        // 设置选中文本大小和加粗
        binding.wheelPickerAddressWheel.setSelectedTextSize(getResources().getDisplayMetrics().scaledDensity * 17f);
        binding.wheelPickerAddressWheel.setSelectedTextBold(true);
        // 设置是否显示幕布效果
        binding.wheelPickerAddressWheel.setCurtainEnabled(true);
        //设置选中项的背景色
        binding.wheelPickerAddressWheel.setCurtainColor(Color.parseColor("#F5F5F5"));
        // 设置选中项的圆角
        binding.wheelPickerAddressWheel.setCurtainRadius(24 * getResources().getDisplayMetrics().density);
        // Ten dp converted to pixels, for example 20px at density 2.0. Despite the variable name,
        // it is applied to left and right, and top and bottom get zero.
        int topAndBottomPadding = (int) (10 * getResources().getDisplayMetrics().density);
        binding.wheelPickerAddressWheel.setPadding(topAndBottomPadding, 0,
                topAndBottomPadding, 0);
        getProvinceWheelView().setCurtainCorner(
                4
        );
        getCityWheelView().setCurtainCorner(
                5
        );

        // Preselection happens only when both province and city were supplied; the county keyword
        // is always left empty.
        if (!TextUtils.isEmpty(mProvince)
                && !TextUtils.isEmpty(mCity)) {
            setDefaultValue(mProvince, mCity, "");
        }

    }

    /**
     * dismiss runs after the switch, so ivClose and btn_next both close the sheet. Only btn_next
     * reports a result, and only when a listener is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (onAddressPickedListener != null) {
                    // These casts assume the wheels hold the entity types supplied through
                    // AddressProvider in onAddressReceived.
                    ProvinceEntity province = (ProvinceEntity) getProvinceWheelView().getCurrentItem();
                    CityEntity city = (CityEntity) getCityWheelView().getCurrentItem();
                    CountyEntity county = (CountyEntity) getCountyWheelView().getCurrentItem();
                    onAddressPickedListener.onAddressPicked(
                            province,
                            city,
                            county
                    );
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        binding = WheelPickerCustomUiAddressBinding.inflate(layoutInflater, group, false);
        return binding;
    }

    /**
     * The second wheel holds cities; the first and third hold provinces and counties.
     */
    public final WheelView getCityWheelView() {
        return binding.wheelPickerAddressWheel.getSecondWheelView();
    }

    public final WheelView getCountyWheelView() {
        return binding.wheelPickerAddressWheel.getThirdWheelView();
    }

    public final WheelView getProvinceWheelView() {
        return binding.wheelPickerAddressWheel.getFirstWheelView();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.wheel_picker_custom_ui_address;
    }

    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> data) {
        // Replaces the wheel's data each time a province list arrives.
        AddressProvider dataAdapter = new AddressProvider(data, 1);
        binding.wheelPickerAddressWheel.setData(dataAdapter);
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    /**
     * With no listener, or a null one, btn_next simply closes the sheet without reporting.
     */
    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    /**
     * 地址项回显
     *
     * @param province 省份关键字
     * @param city     城市关键字
     * @param county   县区关键字
     */
    public void setDefaultValue(String province, String city, String county) {
        // Matches each wheel's entries against the given keywords; an empty string leaves that
        // level unconstrained as passed by initView.
        binding.wheelPickerAddressWheel.setDefaultValue(province, city, county);
    }
}
