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
import com.fendeza.ddyj.databinding.ActivityMarginModBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Success screen listing the user's selected second-level categories. From here the user goes back
 * to the main screen or on to the margin page.
 */
public class MarginModSucceedActivity extends BaseActivity {
    private ActivityMarginModBinding binding;
    @Override
    protected void handleMsg(Message msg) {
        // Only 486 and -486 are handled; any other code is ignored.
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
        binding.customerServicePhone.setOnClickListener(this::onViewClicked);
        binding.categoryLayout.setOnClickListener(this::onViewClicked);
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
                // Unlike the other result screens, going home here also builds a MainEvent with
                // strSkip set to "order" and hands it to EventBus.getDefault().post.
                startActivity(new Intent(mContext, MainActivity.class));
                MainEvent event = new MainEvent();
                event.setStrSkip("order");
                EventBus.getDefault().post(event);
                MyApplication.finishActivitiesExceptMain();
                break;
            case R.id.margin_button:
                // margin_button opens MarginActivity without extras and then closes the other
                // activities.
                startActivity(new Intent(this, MarginActivity.class));
                MyApplication.finishActivitiesExceptMain();
                break;
        }

    }

    @Override
    protected ViewBinding createViewBinding () {
        binding = ActivityMarginModBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The categories feed a TagAdapter. The cast to TextView requires textview_item to have a
     * TextView root.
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
