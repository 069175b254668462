/*
 * Shows the user's own second-hand listings in a paged list that supports pull-to-refresh,
 * load-more and deleting a listing. Refresh and load-more both call requestSecondList and report
 * back through handleMsg: code 190 delivers a page, -190 an error message. Deleting records the
 * row position and then calls requestDeleteSecond, whose reply arrives as 191 or -191. The
 * refreshing flag decides whether setData replaces or extends dataList.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.SecondListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySecondListBinding;
import com.fendeza.ddyj.model.MySecondListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 我的二手
 */
public class SecondListActivity extends BaseActivity {

    private ActivitySecondListBinding binding;

    private SecondListAdapter adapter;

    /**
     * 1-based page number; load-more raises it before the request and a failed load-more lowers it
     * again.
     */
    private int page = 1;
    /**
     * True when the next page response should replace the list, false when it should be appended.
     */
    private boolean refreshing = true;
    /**
     * Taken from the last successful response; until one arrives it is false, so load-more only
     * closes its spinner.
     */
    private boolean hasNextPage;
    private List<MySecondListEntry.DataBean.ListBean> dataList = new ArrayList<>();
    private MySecondListEntry listEntry;
    /**
     * Row removed when the delete reply (191) arrives.
     */
    private int deletePos;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Both the refresh and the load-more spinner are closed, because the reply does not
            // say which gesture asked for it.
            case 190:
                cancelCustomProgressDialog();
                listEntry = (MySecondListEntry) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (listEntry != null) {
                    setData();
                    // Read after setData, so the next load-more uses this response's flag.
                    hasNextPage = listEntry.getData().isHasNextPage();
                }
                break;
            case -190:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more is rolled back. Example: loading page 3 fails, page
                // drops back to 2, and the next load-more asks for 3 again; a failed refresh keeps
                // page at 1.
                if (!refreshing) {
                    page--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 191:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                // When dataList has no entries left, the empty view appears after a 100 ms delay.
                adapter.removeItem(deletePos);
                if (dataList.size() == 0) {
                    mHandler.postDelayed(this::showEmptyView, 100);
                }
                break;
            case -191:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.btnAdd.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySecondListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的二手");
        initRecycler();
    }

    private void initRecycler() {
        // Starts the first load through the refresh listener set in initData.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SecondListAdapter(mContext, dataList);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnDeleteClickListener(this::onDeleteClick);
    }

    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentNoData.setVisibility(View.VISIBLE);
    }

    private void onDeleteClick(View v, MySecondListEntry.DataBean.ListBean bean, int pos) {
        deletePos = pos;
        HttpParameterUtil.getInstance().requestDeleteSecond(mHandler, bean.getId());
    }

    /**
     * Example: with refreshing true and a 4-item page, dataList becomes those 4 items; with
     * refreshing false they are added to the end.
     */
    private void setData() {
        List<MySecondListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE switches load-more to no-more-data, whatever
        // hasNextPage says.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Toggles between the list and the no-data view based on the combined list, not the last
        // page.
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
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

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refreshing = false;
                    page++;
                    HttpParameterUtil.getInstance().requestSecondList(mHandler, page, "new");
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                HttpParameterUtil.getInstance().requestSecondList(mHandler, page, "new");
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_add:
                // Opens MySeconndActivity and closes this list.
                startActivity(new Intent(mContext, MySeconndActivity.class));
                finish();
                break;
        }
    }
}
