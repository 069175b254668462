/*
 * Customer-service centre screen. It sends a request for the help categories, logs an analytics
 * event and lays out the returned categories in a three-column grid. Tapping a category opens
 * ArticleListActivity for it. The contact and feedback entries first check the login state and
 * send users who are not logged in to the password login screen. The category result comes back
 * through mHandler as message 111 on success or -111 on failure, and handleMsg reads it. The chat
 * service is released when the screen is destroyed.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CustomerServiceAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.FragmentCustomerservice2Binding;
import com.fendeza.ddyj.model.CustomerEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.util.ChatService;
import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity {

    private FragmentCustomerservice2Binding binding;
    private CustomerServiceAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on each successful category response.
     */
    private List<CustomerEntry.DataBean> entries = new ArrayList<>();


    /**
     * The category id is sent as a String, with type "1", so ArticleListActivity gets the id, the
     * display name and the list type.
     */
    private void openArticleList(View view, CustomerEntry.DataBean bean) {
        Intent intent = new Intent(mContext, ArticleListActivity.class);
        intent.putExtra("id", String.valueOf(bean.getId()));
        intent.putExtra("name", bean.getName());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    /**
     * Builds the grid again on each successful response. Each call creates a new adapter over the
     * current entries and connects the item click to openArticleList.
     */
    private void initRecy() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CustomerServiceAdapter(mContext, entries);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openArticleList);
    }

    /**
     * Reads the result of requestCustomer. Code 111 carries a CustomerEntry, and code -111 carries
     * the error text to show.
     */
    @Override
    protected void handleMsg(Message msg) {
        //111：客服分类请求成功，-111：请求失败，obj为提示信息
        switch (msg.what) {
            case 111:
                CustomerEntry entry = (CustomerEntry) msg.obj;
                // A null entry leaves the grid as it was. A non-null entry replaces the list and
                // rebuilds the grid.
                if (entry != null) {
                    entries = entry.getData();
                    initRecy();
                }
                break;
            case -111:
                String s = (String) msg.obj;
                ToastUtils.showThrottledToast(s);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.customerServiceLayout.setOnClickListener(this::onViewClicked);
        binding.feedbackLayout.setOnClickListener(this::onViewClicked);
        binding.content.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets dark status-bar text and the status and navigation bar colours, and lets the
        // library switch dark mode for each bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        binding.toolbar.tvTitleCenterName.setText("客服中心");
        // The category request is sent from initView, so the grid appears once handleMsg gets code
        // 111.
        HttpParameterUtil.getInstance().requestCustomer(mHandler);
        //统计事件
        HashMap<String, Object> map = new HashMap<String, Object>();
        String eventId = "service";
        String eventType = "客服中心";
        // The event map uses "service" as its key, which is also the Umeng event id; the value is
        // the screen name.
        map.put(eventId, eventType);
        MobclickAgent.onEventObject(mContext, eventId, map);
    }

    @Override
    protected void initData() {
        LoginUtils.isLoggedIn(this);
        // The service-read marker is hidden whenever this screen sets up its data.
        binding.serviceRead.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared ChatService singleton when this screen is destroyed.
        ChatService.getInstance().release();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            // Contact and feedback both require login. A user who is not logged in is sent to
            // LoginPwdActivity instead of the chat or feedback page.
            case R.id.ll_customer_service://联系客服
                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, ChatWebActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
                break;
            case R.id.ll_feedback:
                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
                break;
            case R.id.content6:
                // Dialling is left to CommonUtils2, which gets this activity as its context.
                CommonUtils2.dialServicePhone(this);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = FragmentCustomerservice2Binding.inflate(getLayoutInflater());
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
