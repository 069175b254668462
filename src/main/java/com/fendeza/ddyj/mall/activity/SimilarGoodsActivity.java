/*
 * Shows a read-only summary of one product passed in through intent extras. initView copies the
 * extras into fields and sets the title. initData then renders the name, image, spec and price
 * from those fields, so initView has to run first. Of the controls, only the back ones close the
 * screen.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySimilarGoodsBinding;
import com.fendeza.ddyj.glide.GlideImage;

import app.util.KeyboardUtils;

/**
 * 看相似商品页
 */
public class SimilarGoodsActivity extends BaseActivity {

    private ActivitySimilarGoodsBinding binding;
    /**
     * Filled from intent extras in initView; a missing string extra stays null and appears as the
     * text "null" when concatenated.
     */
    private String mImage, mName, mBrand, mSpec;
    private String mProductSkuId;
    /**
     * Set to 0 when the "price" extra is absent.
     */
    private double mPrice;

    @Override
    protected void handleMsg(Message msg) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        binding.tvGoodsName.setText(mBrand + " | " + mName);
        GlideImage.getInstance().loadImage(this, mImage, R.mipmap.zhanweitu, binding.goodsImage);
        binding.tvGoodsSpec.setText("规格: " + mSpec);
        // Plain double-to-string concatenation with no fixed decimals, so 12.5 shows as ¥12.5 and
        // 10 shows as ¥10.0.
        binding.tvPrice.setText("¥" + mPrice);
    }

    @Override
    protected void initListener() {
        // The back button and the back area both end the screen through onViewClicked.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnOrderRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取信息
        mImage = getIntent().getStringExtra("image");
        mName = getIntent().getStringExtra("name");
        mBrand = getIntent().getStringExtra("brand");
        mSpec = getIntent().getStringExtra("spec");
        mPrice = getIntent().getDoubleExtra("price", 0);
        mProductSkuId = getIntent().getStringExtra("productSkuId");
        binding.toolbar.tvTitleCenterName.setText("看相似");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySimilarGoodsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard overrides forward to KeyboardUtils with this activity.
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
