package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginModFailBinding;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ToastUtils;

import java.util.List;

/**
 * Failure screen that still shows the user's selected second-level categories as tags.
 */
public class MarginModFailActivity extends BaseActivity {
    private ActivityMarginModFailBinding binding;
    @Override
    protected void handleMsg(Message msg) {
        // Only 486 and -486 are handled; other message codes fall through silently.
        switch (msg.what) {
            // request failed
            case -486:
                final String str = (String) msg.obj;
                ToastUtils.showThrottledToast(str);

                break;
            // selected categories loaded
            case 486:
                CanCategoryInfoBean body = (CanCategoryInfoBean) msg.obj;
                if (null != body && null != body.getData()) {
                    showSecondCategories(body);
                }
                break;

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.backButton.setOnClickListener(this::onViewClicked);
        binding.marginButton.setOnClickListener(this::onViewClicked);
        binding.customerServicePhoneText.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    /**
     * Here back, margin_button and content_back only finish this screen. btn_backs, a different id
     * from back_button, returns to MainActivity and closes the other activities.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.margin_button:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_backs:
                startActivity(new Intent(mContext, MainActivity.class));
                MyApplication.finishActivitiesExceptMain();
                break;
        }

    }

    @Override
    protected ViewBinding createViewBinding () {
        binding = ActivityMarginModFailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Each category becomes a tag inflated from textview_item, which must have a TextView root
     * because of the cast.
     */
    private void showSecondCategories(CanCategoryInfoBean bean) {
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> mVals = bean.getData().getSecondCategoryList();
        TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean>
                mHobbyAdapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean o) {
                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item, parent,
                        false);
                tv.setText(o.getCategoryName());
                return tv;
            }
        };
        binding.categoryFlowLayout.setAdapter(mHobbyAdapter);
    }
}
