/*
 * Shows a company's detail page. initView reads the "id" extra, shows the progress dialog and
 * requests the company with mHandler. On 240, handleMsg fills name, contact person, logo,
 * introduction, recruiting text, address, registered name, date and capital from the
 * CoworkerDateilsEntry; on -240 it shows the error. It also keeps the name, identification name,
 * logo URL and id in fields. A listener on the AppBarLayout fades the header layout in as the page
 * scrolls up.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCowokerDetailsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CoworkerDateilsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 同事详情
 */
public class CoworkerDetailsActivity extends BaseActivity {

    /**
     * These fields are filled from the loaded company data in handleMsg and stay null until the
     * 240 reply arrives.
     */
    private String companyName, identificationName, logoUrl,companyId;
    private ActivityCowokerDetailsBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -240:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 240:
                // The dialog is closed before the null check, so it does not stay open on an empty
                // reply.
                CoworkerDateilsEntry obj = (CoworkerDateilsEntry) msg.obj;
                cancelCustomProgressDialog();
                if (obj == null) {
                    return;
                }
                binding.tvBusinessName.setText(obj.getData().getName());
                binding.tvKefu.setText("负责人：" + obj.getData().getPerson());
                GlideImage.getInstance().loadImage(mContext, obj.getData().getPicLogo(), R.mipmap.zhanweitu, binding.logo);
                // Two full-width spaces indent the first line of the introduction and of the
                // recruiting text.
                binding.tvGsjj.setContent("　　" + obj.getData().getIntroduc());
                // A null or empty job description shows the no-recruiting notice instead.
                if (obj.getData().getJobDescribe() == null || TextUtils.isEmpty(obj.getData().getJobDescribe())) {
                    binding.tvZhaoxiannashi.setText("该公司暂未发布招聘信息!");
                } else {
                    binding.tvZhaoxiannashi.setText("　　" + obj.getData().getJobDescribe());
                }
                binding.tvBusinessAddress.setText(obj.getData().getAddress());
                binding.tvBusinessName2.setText(obj.getData().getRegisterName());
                binding.registerDate.setText(obj.getData().getEstablishTime());
                binding.registerMoney.setText(obj.getData().getCapital());
                companyName = obj.getData().getName();
                identificationName = obj.getData().getIdentificaName();
                logoUrl = obj.getData().getPicLogo();
                companyId = obj.getData().getId();


                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentBack2.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTltleCenterName3.setText("企业详情");
        // The company id passed by the launching screen, sent with the request.
        String id = getIntent().getStringExtra("id");

        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyCoworker(mHandler, id);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.color_bg_46435A)
                .navigationBarColor(R.color.text_color_white)
                .init();

        // verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when it
        // is collapsed. For a range of 400 and an offset of -100, scrollRatio is 0.25 and alpha is
        // (int)(0.25*255) = 63. flLayout then gets a white background at alpha 63 and a view alpha
        // of 0.25. At -400 both reach full opacity.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 滑动比例，取值为0-1
            float scrollRatio = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
            // AppBarLayout可滚动的总距离
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int absoluteOffset = Math.abs(verticalOffset);

            // 设置background的透明度
            if (absoluteOffset <= totalScrollRange) {
                int alpha = (int) ((absoluteOffset / (float) totalScrollRange) * 255);
                binding.flLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }

            // 设置控件的透明度
            binding.flLayout.setAlpha(scrollRatio);
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the toolbar back button and the second back button in the layout close the
            // screen.
            case R.id.content_back:
            case R.id.content_back2:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCowokerDetailsBinding.inflate(getLayoutInflater());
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
