/*
 * Lets the user choose an after-sale type for one ordered item: refund only, return and refund, or
 * exchange. initView reads the item details and order status from intent extras, and the status
 * decides which options are shown. initData fills in the item summary. Tapping an option forwards
 * the same item details to MallReturnsActivity, adding a "dictType" that names the chosen type.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAfterSaleBinding;
import com.fendeza.ddyj.glide.GlideImage;

import app.util.KeyboardUtils;

/**
 * ClassName: MallAfterSaleActivity <br/>
 * Function: 售后选择类型 <br/>
 */
public class MallAfterSaleActivity extends BaseActivity {

    /**
     * Set by createViewBinding and used by all other methods.
     */
    private ActivityAfterSaleBinding binding;
    private String mImage;
    private String mBrand;
    private String mName;
    private String mSpec;
    /**
     * Quantity and unit price default to 0 when the caller omits them.
     */
    private int mNum;
    private double mPrice;
    private String mOrderId;
    /**
     * Order status string; "2" allows refund only, while "3", "4" and "5" allow all three options.
     */
    private String mStatus;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("选择售后类型");
        binding.toolbar.tvTitleRightName.setText("退换货说明");

        mImage = getIntent().getStringExtra("image");
        mBrand = getIntent().getStringExtra("brand");
        mName = getIntent().getStringExtra("name");
        mSpec = getIntent().getStringExtra("spec");
        mNum = getIntent().getIntExtra("num", 0);
        mPrice = getIntent().getDoubleExtra("price", 0);
        mOrderId = getIntent().getStringExtra("id");
        mStatus = getIntent().getStringExtra("status");

        // A status outside these cases leaves the options as the layout declares them.
        switch (mStatus) {
            case "2":
                // Only the refund row is shown, so the divider is hidden too.
                binding.contentTk.setVisibility(View.VISIBLE);
                binding.contentTh.setVisibility(View.GONE);
                binding.contentHh.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                break;
            case "3":
            case "4":
            case "5":
                binding.contentTk.setVisibility(View.VISIBLE);
                binding.contentTh.setVisibility(View.VISIBLE);
                binding.contentHh.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        binding.goodsNameText.setText(mBrand + " | " + mName);
        GlideImage.getInstance().loadImage(mContext, mImage, R.mipmap.zhanweitu, binding.goodsImage);
        binding.goodsSpecText.setText("规格: " + mSpec);
        // Price and count are joined into colored HTML; for example price 12.5 and num 2 render as
        // "¥12.5 ×2", and a whole price like 12.0 keeps its ".0".
        String price = "<font color='#F06600'>¥" + mPrice + "</font><font color='#888888'> ×</font><font color='#888888'>" + mNum + "</font>";
        binding.goodsPriceAndNumText.setText(Html.fromHtml(price));
    }

    @Override
    protected void initListener() {
        // Every clickable view shares onViewClicked, which tells them apart by view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.contentTk.setOnClickListener(this::onViewClicked);
        binding.contentTh.setOnClickListener(this::onViewClicked);
        binding.contentHh.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityAfterSaleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Both back views close the screen, and the right title opens the return policy page in
        // the web view.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent explain = new Intent(mContext, ProtocolWebViewActivity.class);
                explain.putExtra("type", "mallReturnsExplain");
                startActivity(explain);
                break;
            case R.id.content_tk://仅退款
                // Each option opens the same returns screen with the same item extras; only
                // dictType differs: "returnPay", "returnReason" or "replaceReason".
                intent = new Intent(mContext, MallReturnsActivity.class);
                intent.putExtra("dictType", "returnPay");
                intent.putExtra("image", mImage);
                intent.putExtra("brand", mBrand);
                intent.putExtra("name", mName);
                intent.putExtra("spec", mSpec);
                intent.putExtra("price", mPrice);
                intent.putExtra("id", mOrderId);
                intent.putExtra("num", mNum);
                startActivity(intent);
                break;
            case R.id.content_th://退货退款
                intent = new Intent(mContext, MallReturnsActivity.class);
                intent.putExtra("dictType", "returnReason");
                intent.putExtra("image", mImage);
                intent.putExtra("brand", mBrand);
                intent.putExtra("id", mOrderId);
                intent.putExtra("name", mName);
                intent.putExtra("spec", mSpec);
                intent.putExtra("price", mPrice);
                intent.putExtra("num", mNum);
                startActivity(intent);
                break;
            case R.id.content_hh://换货
                intent = new Intent(mContext, MallReturnsActivity.class);
                intent.putExtra("dictType", "replaceReason");
                intent.putExtra("image", mImage);
                intent.putExtra("brand", mBrand);
                intent.putExtra("id", mOrderId);
                intent.putExtra("name", mName);
                intent.putExtra("spec", mSpec);
                intent.putExtra("price", mPrice);
                intent.putExtra("num", mNum);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showKeyboard(View editText) {
        KeyboardUtils.showKeyboard(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    @Override
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }
}
