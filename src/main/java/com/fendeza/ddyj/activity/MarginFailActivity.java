/*
 * Shows the deposit-failure page along with how many job categories the user has chosen. initView
 * asks HttpParameterUtil for the selected categories, passing mHandler. handleMsg reads code 486
 * as a CanCategoryInfoBean and writes the size of its second-level list into tvCount, and reads
 * -486 as an error string to toast. The buttons close this page, return home by finishing all
 * activities except MainActivity, or dial customer service.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginFailBinding;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.List;

import app.util.KeyboardUtils;

public class MarginFailActivity extends BaseActivity {
    private ActivityMarginFailBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        this.binding = ActivityMarginFailBinding.inflate(getLayoutInflater());
        return this.binding;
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

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // If the reply or its data is null, the count text stays as the layout set it.
            case 486:
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                if (canCategoryInfoBean == null || canCategoryInfoBean.getData() == null) {
                    return;
                }
                showCategoryCount(canCategoryInfoBean);
                break;
            case -486:
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCategoryCount(CanCategoryInfoBean canCategoryInfoBean) {
        List<?> secondCategoryList = canCategoryInfoBean.getData().getSecondCategoryList();
        binding.tvCount.setText("您已选择" + secondCategoryList.size() + "个工种");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The result arrives later through mHandler as message 486 or -486.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);

  }

    @Override
    protected void initListener() {
        this.binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        this.binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        this.binding.btnBacks.setOnClickListener(this::onViewClicked);
        this.binding.btnMargin.setOnClickListener(this::onViewClicked);
        this.binding.tvCustomerServicePhone.setOnClickListener(this::onViewClicked);
        this.binding.content6.setOnClickListener(this::onViewClicked);
    }


    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // Closes the page just like the back buttons, returning to whatever opened it.
            case R.id.btn_margin:
                finish();
                break;
            case R.id.btn_backs:
                //返回首页
                intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // MainActivity is started before the others finish, so the home screen is what
                // remains.
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                //拨打客服电话
                CommonUtils2.dialServicePhone(this);
                break;
        }
    }

}
