/*
 * Shows the user's sign-ups as a paged list. The refresh layout's listener requests page 1 on
 * pull-to-refresh and the next page on load-more, both through requestCompanyUserTech(mHandler,
 * pageNum). Replies arrive in handleMsg as 216/-216. pageNum, isRefreshing and hasNextPage are
 * shared between the listener and the handler, so the handler knows whether to replace or append
 * rows and whether to undo a page step.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.MySignUpListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMySignListBinding;
import com.fendeza.ddyj.model.MySignUpListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 我的报名
 */
public class MySignUpListActivity extends BaseActivity {
    private ActivityMySignListBinding binding;
    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // Load-more runs only when the user pulls up, not when the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage starts false and is set only by a 216 reply, so load-more before any
                // reply just closes the footer.
                if (hasNextPage) {
                    // Setting isRefreshing to false makes showList append rows and lets -216 step
                    // pageNum back.
                    isRefreshing = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, pageNum);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and makes the next reply replace the list.
                isRefreshing = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, pageNum);
            }
        });
    }
    /**
     * Page to request; starts at 1 and only load-more raises it.
     */
    private int pageNum = 1;
    private boolean isRefreshing = true;
    private boolean hasNextPage;
    /**
     * Rows shared with the adapter; showList changes this list in place, then notifies.
     */
    private List<MySignUpListEntry.DataBean. ListBean> dataList  =new ArrayList<>();
    private MySignUpListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的报名");
        initRec();
    }

    private void initRec(){
        // autoRefresh starts the first load, which arrives as a refresh and fills the list.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        adapter = new MySignUpListAdapter(this, dataList);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Only the back button is wired to this handler, so any click finishes.
     */
    public void onViewClicked(View view) {
        finish();
    }

    private void showList(MySignUpListEntry entry){
        List<MySignUpListEntry.DataBean. ListBean> list = entry.getData().getList();
        //如果是刷新
        if (isRefreshing){
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else{
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        //小于一页不能加载
        if (list.size() < Constants.PAGE_SIZE){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view replaces the list whenever no rows are held, including after a refresh
        // returns none.
        if (dataList.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 216:
                MySignUpListEntry entry= (MySignUpListEntry) msg.obj;
                // Both finish calls run because the reply may answer either a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if(entry==null){
                    return;
                }
                showList(entry);
                // hasNextPage is stored after the rows are shown and decides the next onLoadMore.
                hasNextPage = entry.getData().isHasNextPage();
                break;
            case -216:
                // On a failed load-more pageNum is lowered again, so the next load-more asks for
                // the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!isRefreshing) {
                    pageNum--;
                }
                // The failure text comes in obj and is shown through a throttled toast.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding=ActivityMySignListBinding.inflate(getLayoutInflater());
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
