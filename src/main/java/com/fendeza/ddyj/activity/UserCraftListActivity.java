/*
 * Lists the user's crafts a page at a time in a pull-to-refresh RecyclerView and lets each one be
 * deleted after a confirm dialog. Refresh and load-more share one request method, and the
 * refreshing flag tells showCraftList whether to replace craftList or append to it. The page
 * counter and hasNextPage come from the replies that handleMsg receives on mHandler. A
 * UserListEvent tagged "Successfully" reloads the list from page 1. The screen registers on
 * EventBus in initView and unregisters in onDestroy.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.MyCraftAdapter2;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityUserCraftListBinding;
import com.fendeza.ddyj.event.UserListEvent;
import com.fendeza.ddyj.model.UserCraftListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 我的手艺 list
 */

public class UserCraftListActivity extends BaseActivity {

    private ActivityUserCraftListBinding binding;
    /**
     * Page number of the last request; it is set to 1 on refresh and advanced on load-more.
     */
    private int page = 1;
    /**
     * Starts true so the first reply replaces the list; it is false only while a load-more request
     * is pending.
     */
    private boolean refreshing = true;
    /**
     * Copied from each successful reply; onLoadMore reads it to decide whether another page
     * exists.
     */
    private boolean hasNextPage;
    private MyCraftAdapter2 adapter;
    private List<UserCraftListEntry.DataBean.ListBean> craftList = new ArrayList<>();

    /**
     * Remembered when the confirm dialog opens, because the delete reply carries no position.
     */
    private int deletePosition;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 235:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                cancelCustomProgressDialog();
                UserCraftListEntry userCraftListEntry = (UserCraftListEntry) msg.obj;
                // A null entry returns before hasNextPage is updated, so the previous value stays.
                if (userCraftListEntry == null) {
                    return;
                }

                showCraftList(userCraftListEntry);
                // Read after showCraftList, so it only affects the next load-more attempt.
                hasNextPage = userCraftListEntry.getData().isHasNextPage();
                break;
            case -235:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                cancelCustomProgressDialog();
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, page 2 fails, page returns to 1, and the next load-more requests 2
                // again. A failed refresh leaves page at 1.
                if (!refreshing) {
                    page--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case 152:
                ToastUtils.showThrottledToast("删除成功");
                // Removes the row recorded when the confirm dialog opened.
                adapter.removeItem(deletePosition);
                if (craftList.size() == 0) {
                    // The short delay lets the removal animation run before the list is swapped
                    // for the empty view.
                    mHandler.postDelayed(this::showEmptyView, 100);
                }
                break;

            case -152:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case -161:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;

        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的手艺");
        binding.toolbar.tvTitleRightName.setText("上传手艺");
        binding.toolbar.tvTitleRightName.setTextColor(Color.parseColor("#27B2CF"));

        initEventBus();
        initRecy();
    }

    @Override
    protected void initData() {
        // Both callbacks set the paging state before sending the request, so the handler sees the
        // right refreshing value when the reply arrives.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refreshing = false;
                    page += 1;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserMyCraftList(mHandler, page);
                } else {
                    // With no further page, the footer's loading state is simply ended and no
                    // request is made.
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserMyCraftList(mHandler, page);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initEventBus() {
        // The check keeps a repeated initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initRecy() {
        // Triggers the refresh listener set in initData, which loads page 1 with a progress
        // dialog.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new MyCraftAdapter2(mContext, craftList);
        binding.recyclerView.setAdapter(adapter);

        // Any row tap opens the delete confirmation for that row.
        adapter.setOnItemClickListener((View v, UserCraftListEntry.DataBean.ListBean listBean, int position) -> {
            showDeleteConfirm(v, listBean, position);
        });
    }

    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataContainer.setVisibility(View.VISIBLE);
    }

    private void showDeleteConfirm(View v, UserCraftListEntry.DataBean.ListBean listBean, int position) {
        deletePosition = position;
        // The deletion runs only from the confirm button; cancelling leaves deletePosition set but
        // unused.
        showMessageDialog(this, "温馨提示", "确定删除手艺信息？", "确定", "取消", (View v1) -> {
            deleteCraft(listBean, v1);
        });
    }

    private void deleteCraft(UserCraftListEntry.DataBean.ListBean listBean, View v1) {
        HttpParameterUtil.getInstance().requestUserCraftDeleteList(mHandler, listBean.getId());
    }

    private void showCraftList(UserCraftListEntry userCraftListEntry) {
        List<UserCraftListEntry.DataBean.ListBean> listBeans = userCraftListEntry.getData().getList();

        // A refresh replaces the whole list, and a load-more appends to it; both redraw every row.
        if (refreshing) {
            craftList.clear();
            craftList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        } else {
            craftList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE means the end of the data, so the footer shows
        // no more data even if hasNextPage is still true.
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Shows the empty container instead of the list whenever no items are loaded, including
        // after a refresh that returns nothing.
        if (craftList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContainer.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContainer.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // Opens MyCraftActivity to add a craft. The list reloads when a UserListEvent
                    // tagged "Successfully" arrives.
                    Intent intent = new Intent(mContext, MyCraftActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(UserListEvent eventBus) {
        // Events with any other tag are ignored.
        if ("Successfully".equals(eventBus.getStrSkip())) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityUserCraftListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
