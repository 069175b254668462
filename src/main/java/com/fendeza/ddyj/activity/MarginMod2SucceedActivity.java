/*
 * Result screen that loads the user's selected categories and offers exits. initView sends the
 * category request; handleMsg shows the category names as tags on success, or a toast on failure.
 * Home, the main action and back return to MainActivity and close the other activities. btn_bzj
 * opens MarginList2Activity, and both phone controls dial the service line.
 */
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
import com.fendeza.ddyj.databinding.ActivityMarginMod2Binding;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.List;

public class MarginMod2SucceedActivity extends BaseActivity {
    private ActivityMarginMod2Binding binding;


    @Override
    protected void handleMsg(Message msg) {
        // No progress dialog is shown here, so replies only toast or render.
        switch (msg.what) {
            // request failed
            case -486:
                final String str = (String) msg.obj;
                ToastUtils.showThrottledToast(str);

                break;
            // selected categories loaded
            case 486:
                CanCategoryInfoBean body = (CanCategoryInfoBean) msg.obj;
                // A reply without data leaves the flow layout empty.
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
        binding.btnJh.setOnClickListener(this::onViewClicked);
        binding.btnBzj.setOnClickListener(this::onViewClicked);
        binding.tvCustomerServicePhone.setOnClickListener(this::onViewClicked);
        binding.content6.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_jh:
            case R.id.content_back:
                // All three return to MainActivity; finishActivitiesExceptMain then closes this
                // screen along with the others.
                startActivity(new Intent(mContext, MainActivity.class));
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.btn_bzj:
                Intent intent = new Intent(this, MarginList2Activity.class);
                // The record list is opened with "type" set to "1", before the other activities
                // are closed.
                intent.putExtra("type", "1");
                startActivity(intent);
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                //拨打客服电话
                CommonUtils2.dialServicePhone(this);
                break;
        }

    }

    @Override
    protected ViewBinding createViewBinding () {
        binding = ActivityMarginMod2Binding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Builds a TagAdapter over the reply's category list; each tag inflates textview_item and
     * shows the category name. A later reply replaces the adapter.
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
        binding.flowLayoutCategory.setAdapter(mHobbyAdapter);
    }
}
