/*
 * Loads one company's details by the "id" intent extra and fills the header, contact, introduction
 * and registration views from the response. While the app bar collapses, a top bar fades from
 * transparent to opaque white. Name, logo, id and identification name are kept from the response.
 * The sign-up button passes them to MySignUpActivity, but only when a stored verification status
 * allows it. Until the details response arrives those fields are null, so an early tap sends null
 * extras.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBusinessDetailsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CompanyDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 类描述：企业详情
 **/
public class BusinessDetailsActivity extends BaseActivity {

    private ActivityBusinessDetailsBinding binding;
    /**
     * These four fields are filled in handleMsg from the details response and forwarded as extras
     * on sign-up.
     */
    private String companyName;
    private String companyId;
    private String picLogo;
    private String identificaName;

    private void initImmersionBar() {
        // Dark status-bar icons over a tinted status bar and a white navigation bar, applied after
        // the detail request is sent.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .statusBarColor(R.color.color_bg_46435A)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    private void onAppBarOffsetChanged(@NonNull AppBarLayout appBarLayout, int i) {
        // i is the negative downward offset. For example, an offset of -150 with a scroll range of
        // 300 gives 0.5.
        float percentage = (Float.valueOf(Math.abs(i))) / (Float.valueOf(appBarLayout.getTotalScrollRange()));
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        float curPosition = Math.abs(i);
        // Clamps colouring to the scroll range. At 0.5, the alpha is (int)(0.5*255) = 127 over
        // white.
        if (curPosition <= totalScrollRange) {
            //颜色渐变
            int color = Color.argb((int) ((curPosition / totalScrollRange) * 255), 255, 255, 255);
            binding.flLayout.setBackgroundColor(color);
        }

        //改变状态栏内容透明度
        binding.flLayout.setAlpha(percentage);
    }

    @SuppressLint("SetTextI18n")
    private void fillCompanyDetails(CompanyDetailsEntry entry) {
        binding.tvBusinessName.setText(entry.getData().getName());
        binding.tvKefu.setText("负责人：" + entry.getData().getPerson());
        if (entry.getData().getPhone() != null && !TextUtils.isEmpty(entry.getData().getPhone())) {
            // Masks any run of 11 digits down to its first 3 and last 4. For example, 13812345678
            // becomes 138****5678. When the phone is empty, the label keeps its layout text.
            binding.tvPhone.setText("联系电话：" + entry.getData().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        GlideImage.getInstance().loadImage(mContext, entry.getData().getPicLogo(), R.mipmap.zhanweitu, binding.logo);
        // Two full-width spaces indent the first line, as in Chinese paragraphs.
        binding.tvGsjj.setContent("　　" + entry.getData().getIntroduc());
        // Assumes jobDescribe is non-null. An empty string shows a placeholder saying no openings
        // are posted.
        if (!entry.getData().getJobDescribe().isEmpty()) {
            binding.tvZhaoxiannashi.setText("　　" + entry.getData().getJobDescribe());
        } else {
            binding.tvZhaoxiannashi.setText("该公司暂未发布招聘信息!");
        }
        binding.tvBusinessAddress.setText(entry.getData().getAddress());
        binding.tvBusinessName2.setText(entry.getData().getRegisterName());
        binding.registerDate.setText(entry.getData().getEstablishTime());
        binding.registerMoney.setText(entry.getData().getCapital());

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 214:
                CompanyDetailsEntry detailsEntry = (CompanyDetailsEntry) msg.obj;
                // The dialog is dismissed before the null check, so a null result still closes it.
                cancelCustomProgressDialog();
                if (detailsEntry == null) {
                    return;
                }
                fillCompanyDetails(detailsEntry);
                // These values are kept for the sign-up intent built in onViewClicked.
                companyName = detailsEntry.getData().getName();
                identificaName = detailsEntry.getData().getIdentificaName();
                picLogo = detailsEntry.getData().getPicLogo();
                companyId = detailsEntry.getData().getId();
                break;
            case -214:
                // The failure case carries a message string that is shown as a short toast.
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.contentBack2.setOnClickListener(this::onViewClicked);
        binding.btnAdd.setOnClickListener(this::onViewClicked);

    }

    /**
     * 基础详情查询
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTltleCenterName3.setText("企业详情");
        String id = getIntent().getStringExtra("id");
        // The progress dialog stays up until one of the handleMsg cases dismisses it.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyDetails(mHandler, id);
        initImmersionBar();
        setAppBarListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.content_back2:
                finish();
                break;
            case R.id.btn_add:
                // Drops repeated rapid taps so only one screen is opened.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                // Only the stored values "2" or "4" open sign-up. A missing value defaults to ""
                // and falls to the prompt.
                String idcardxin = PrefsHelper.getInstance().getString("IDCARDVERIFY", "");
                if ("2".equals(idcardxin) || "4".equals(idcardxin)) {
                    Intent intent = new Intent(mContext, MySignUpActivity.class);
                    intent.putExtra("name", companyName);
                    intent.putExtra("picLogo", picLogo);
                    intent.putExtra("id", companyId);
                    intent.putExtra("identificaName", identificaName);
                    startActivity(intent);
                } else {
                    // Confirming the prompt opens RealNameActivity and closes this screen, so the
                    // user comes back to a fresh details page.
                    showMessageDialog(BusinessDetailsActivity.this, "温馨提示", "您还未实名，现在去实名？", "去认证", "取消", v -> {
                        Intent intent3 = new Intent(mContext, RealNameActivity.class);
                        startActivity(intent3);
                        finish();
                    });

                }
                break;
        }
    }


    //监听AppBarLayout偏移
    private void setAppBarListener() {
        // Fires on every app-bar scroll step, keeping the top bar's colour and alpha in step with
        // the collapse.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int i) -> {
            onAppBarOffsetChanged(appBarLayout, i);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBusinessDetailsBinding.inflate(getLayoutInflater());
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
