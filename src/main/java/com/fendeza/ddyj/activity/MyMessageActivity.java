/*
 * Shows the list of system-notice categories, loads it over HTTP and opens a detail screen for the
 * tapped category. Requests go out from initListener with a progress dialog, from pull-to-refresh
 * and from every onResume. Each reply comes back through handleMsg, which closes the dialog,
 * replaces noticeTypes and rebuilds the adapter. The click listener reads noticeTypes by position,
 * so it always uses the same list the current adapter was built with.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.NoticeTypeAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyMessageBinding;
import com.fendeza.ddyj.model.NoticeTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class MyMessageActivity extends BaseActivity {

    private ActivityMyMessageBinding binding;

    /**
     * Replaced whole, not changed in place, by each successful reply; it starts empty, so a reply
     * with a null entry still builds an adapter over an empty list.
     */
    private List<NoticeTypeEntry.DataBean> noticeTypes = new ArrayList<>();
    private NoticeTypeAdapter adapter;

    private void initRecy() {
        adapter = new NoticeTypeAdapter(mContext, noticeTypes);
        binding.recyclerView.setAdapter(adapter);
        // Passes the tapped category's id and name as the "id" and "name" extras; taps for which
        // isRapidClick returns true are ignored.
        binding.recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                Intent intent = new Intent(mContext, SystemNoticeActivity.class);
                intent.putExtra("id", noticeTypes.get(position).getId());
                intent.putExtra("name", noticeTypes.get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every reply, success or failure, and closes the dialog opened in initListener.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 128:
                NoticeTypeEntry entry = (NoticeTypeEntry) msg.obj;
                if (entry != null) {
                    binding.refreshLayout.finishRefresh();
                    // Swaps in the new list; initRecy below builds its adapter over this
                    // reference, so no notify call is needed.
                    noticeTypes = entry.getData();
                }
                // Runs even when the entry is null, and builds a fresh adapter over whatever list
                // noticeTypes holds at that point.
                initRecy();
                break;
            case -128:
                String toastError = (String) msg.obj;
                // The -128 reply carries the error text as a String.
                ToastUtils.showThrottledToast(toastError);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        // A pull-down only sends a new request; the 128 reply is what ends the spinner and
        // replaces the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestMessage());
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        showCustomProgressDialog();
        requestMessage();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        binding.toolbar.tvTitleCenterName.setText("我的消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the categories each time the screen comes back to the foreground, and again when
        // it first appears.
        requestMessage();
    }

    /**
     * 请求消息
     */
    private void requestMessage() {
        // 请求系统通知的消息分类数据
        HttpParameterUtil.getInstance().requestNoticeType(mHandler);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyMessageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    public void onViewClicked(View view) {
        finish();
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
