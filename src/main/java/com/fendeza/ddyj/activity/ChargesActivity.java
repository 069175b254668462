/*
 * Shows the freight charge standard for each vehicle type. initView requests the charge list with
 * mHandler. On success, handleMsg passes the ChargesEntry to showChargePages, which builds one
 * ViewPager page per vehicle with createChargeView and fills the shared price fields for the first
 * vehicle. On each page change it moves the indicator and refills those fields through
 * showChargeDetails. pageViews is created in initData and filled when the response arrives.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.AdapterViewpager;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityChargesBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.ChargesEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;

import app.util.KeyboardUtils;

/**
 * 货运收费标准
 */
public class ChargesActivity extends BaseActivity {

    private ActivityChargesBinding binding;
    /**
     * Holds one inflated page per entry in ChargesEntry.getData(), in the same order, so the page
     * index and the data index match.
     */
    private ArrayList<View> pageViews;

    @SuppressLint("SetTextI18n")
    private View createChargeView(int index, ChargesEntry entry) {
        View inflate = View.inflate(this, R.layout.view, null);
        ImageView iv_images = (ImageView) inflate.findViewById(R.id.iv_images);
        TextView tv_type = (TextView) inflate.findViewById(R.id.tv_type);
        TextView tv_kg = (TextView) inflate.findViewById(R.id.tv_kg);
        TextView tv_width_height = (TextView) inflate.findViewById(R.id.tv_width_height);
        TextView tv_count = (TextView) inflate.findViewById(R.id.tv_count);
        GlideImage.getInstance().loadImage(mContext, entry.getData().get(index).getImageUrl(), 0, iv_images);
        tv_type.setText(entry.getData().get(index).getName());
        tv_kg.setText(entry.getData().get(index).getLoads() + "吨");
        tv_width_height.setText(entry.getData().get(index).getLength() + "*" + entry.getData().get(index).getWidth()
                + "*" + entry.getData().get(index).getHeight() + "米");
        tv_count.setText(entry.getData().get(index).getVolume() + entry.getData().get(index).getVolumeUnit());
        return inflate;
    }

    private void showChargePages(ChargesEntry entry) {
        for (int i = 0; i < entry.getData().size(); i++) {
            pageViews.add(createChargeView(i, entry));
        }
        // With an empty list no details are filled, and the indicator gets a total of 0.
        if (entry.getData().size() > 0) {
            showChargeDetails(0, entry);
        }
        AdapterViewpager adapter = new AdapterViewpager(pageViews);
        // The indicator total matches the page count, so every position passed to setCurrentIndex
        // lies within it.
        binding.indicator.setTotalIndex(pageViews.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setCurrentIndex(position);
                showChargeDetails(position, entry);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showChargeDetails(int position, ChargesEntry entry) {
        binding.tvInitkm.setText("起步价（" + entry.getData().get(position).getInitKm() + "公里内）");
        binding.tvInitPrice.setText(entry.getData().get(position).getInitPrice() + "元");
        binding.tvKmPrice.setText(entry.getData().get(position).getPerPrice() + "元/公里");
        binding.tvMianfeiDate.setText(entry.getData().get(position).getWaitTime() + "分钟");
        binding.tvExkmPrice.setText(entry.getData().get(position).getOverWait() + "元/10分钟");
        // A doubleSeat value of exactly "0" is shown as free; any other value, such as "30", is
        // shown as "30元".
        if ("0".equals(entry.getData().get(position).getDoubleSeat())) {
            binding.tvShuangpaiMianfei.setText("免费");
        } else {
            binding.tvShuangpaiMianfei.setText(entry.getData().get(position).getDoubleSeat() + "元");
        }
        // A returnFee of "0" shows the negotiate-with-driver text; any other value is shown as a
        // percentage, so "20" gives "附收20%路费".
        if ("0".equals(entry.getData().get(position).getReturnFee())) {
            binding.tvFujialufei.setText("需与司机协商");
        } else {
            binding.tvFujialufei.setText("附收" + entry.getData().get(position).getReturnFee() + "%路费");
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The error text for a failed request is in msg.obj.
            case -271:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 271:
                cancelCustomProgressDialog();
                ChargesEntry obj = (ChargesEntry) msg.obj;
                // Nothing is built when the reply or its list is null; the dialog has already been
                // closed just above.
                if (obj == null || obj.getData() == null) {
                    return;
                }
                showChargePages(obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // showChargePages appends to this list, so the list has to exist before the 271 reply is
        // handled.
        pageViews = new ArrayList<View>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("货运收费标准");
        // Html.fromHtml colours the tip prefix orange; the rest is plain text.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>" +
                "预计价格只作参考，具体费用您可与接单师傅自行商量，平台不参与交易。" +
                "<font color='#F06600'></font>"));

        //收费标准
        showCustomProgressDialog();
        // The progress dialog shown just above is closed in handleMsg on either 271 or -271.
        HttpParameterUtil.getInstance().requestNeedsCharge(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityChargesBinding.inflate(getLayoutInflater());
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
