/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and deletes an
 * entry when its item is clicked. Requests go through HttpParameterUtil with mHandler, and
 * handleMsg receives page replies (118, -118) and delete replies (119, -119). pageNum,
 * isRefreshing and hasNextPage are shared between the refresh listener and the handler. A refresh
 * resets to page 1 and replaces the list, a load-more moves to the next page and appends, and a
 * failed load-more steps the page back.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.BlackListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBlackListBinding;
import com.fendeza.ddyj.model.BlackListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends BaseActivity {

    private int pageNum = 1;
    /**
     * true means the next page reply replaces the list, and false means it is appended. It starts
     * true, so the first reply replaces.
     */
    private boolean isRefreshing = true;
    private boolean hasNextPage;
    private List<BlackListEntry.DataBean.ListBean> blackListItems = new ArrayList<>();
    private BlackListAdapter adapter;
    private BlackListEntry blackListEntry;
    private String userId;
    /**
     * The position of the last item whose delete was sent; the 119 reply removes this position.
     */
    private int deletePosition;
    private ActivityBlackListBinding binding;

    /**
     * autoRefresh starts the first page load through the refresh listener.
     */
    private void setupRecyclerView() {
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The adapter is given the same list object as blackListItems, so clearing or adding here
        // changes what it shows once notified.
        adapter = new BlackListAdapter(mContext, blackListItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, position) -> deleteBlackItem(view, item, position));
    }

    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentNoData.setVisibility(View.VISIBLE);
    }

    private void deleteBlackItem(View view, BlackListEntry.DataBean.ListBean item, int position) {
        deletePosition = position;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestDeleteBlackList(mHandler,item.getId());
    }

    /**
     * Assumes getData() is non-null, since the 118 case checks only the entry. A refresh that
     * returns zero items clears the list and shows the no-data view.
     */
    private void setData() {
        List<BlackListEntry.DataBean.ListBean> list = blackListEntry.getData().getList();
        if (isRefreshing) {
            blackListItems.clear();
            blackListItems.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            blackListItems.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // 如果返回的数据小于分页总条数则隐藏加载布局（则所有条目全部加载完了）
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (blackListItems.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message mMessage) {
        switch (mMessage.what) {
            case -118:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment in onLoadMore so the next load-more retries the same page.
                // A failed refresh leaves pageNum at 1.
                if (!isRefreshing) {
                    pageNum -= 1;
                }
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 118:
                blackListEntry = (BlackListEntry) mMessage.obj;
                // Load-more is finished even for a null entry, but the refresh spinner stops only
                // when an entry is present.
                binding.refreshLayout.finishLoadMore();
                if (blackListEntry != null) {
                    binding.refreshLayout.finishRefresh();
                    setData();
                    // hasNextPage from this reply decides whether the next onLoadMore requests a
                    // page or just stops the spinner.
                    hasNextPage = blackListEntry.getData().isHasNextPage();
                }
                break;
            case -119:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) mMessage.obj);
                break;
            case 119:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("删除成功");
                // The empty view is posted 100 ms later, after this message has been handled, when
                // no items remain.
                adapter.removeItem(deletePosition);
                if (blackListItems.size()==0){
                    mHandler.postDelayed(() -> showEmptyView(),100);
                }
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        userId = PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
        // Allows load-more even when the items do not fill the screen, so short pages can still
        // fetch the next one.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, only the spinner stops and pageNum stays unchanged.
                if (hasNextPage) {
                    isRefreshing = false;
                    pageNum += 1;
                    HttpParameterUtil.getInstance().requestBlaackList(mHandler,userId,pageNum);
                } else {
                    // 加载完成
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageNum=1;
                HttpParameterUtil.getInstance().requestBlaackList(mHandler,userId,pageNum);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("黑名单管理");
        setupRecyclerView();
    }

    /**
     * Only the toolbar back view is registered, so any click here closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        return binding;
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
}
