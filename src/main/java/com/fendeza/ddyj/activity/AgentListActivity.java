/*
 * Shows a paged list of AgentListEntry records. Pull-to-refresh resets to page 1, and load-more
 * asks for the next page only while the last reply said one exists. Every reply comes back through
 * mHandler to handleMsg, which replaces or extends dataList and notifies the adapter that shares
 * it. The binding is set in createViewBinding and read by the other hooks.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.AgentMoneyAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBusinessAgentBinding;
import com.fendeza.ddyj.model.AgentListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录：代理收益提现到微信的记录，下拉刷新，上拉翻页。
 */
public class AgentListActivity extends BaseActivity {

    private ActivityBusinessAgentBinding binding;
    /**
     * Shared with the adapter, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<AgentListEntry.DataBean.ListBean> dataList = new ArrayList<>();
    private AgentMoneyAdapter adapter;
    /**
     * The page last requested. It is moved up before load-more and moved back down if that request
     * fails.
     */
    private int page = 1;
    /**
     * Starts false, so load-more before the first reply ends with the no-more-data footer.
     */
    private boolean hasNextPage;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBusinessAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AgentMoneyAdapter(mContext, dataList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next reply clear the list instead of appending to
                // it.
                page = 1;
                HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // For example, page 4 becomes 5 before the request; a failure resets it to 4.
                    page++;
                    HttpParameterUtil.getInstance().requestPersonalAgentMoneyList(mHandler, page);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 402:
                // Both indicators are closed, since either gesture could have started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                AgentListEntry entry = (AgentListEntry) msg.obj;
                // A null entry or null data keeps the current rows and page number.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                hasNextPage = entry.getData().isHasNextPage();
                // Page 1 replaces the rows; any later page adds to them.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(entry.getData().getList());
                adapter.notifyDataSetChanged();
                // Switches to the no-data view when the combined list is empty.
                binding.recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.contentNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -402:
                // Rolls back the load-more increment so the same page is fetched again; a refresh
                // failure stays on page 1.
                if (page > 1) {
                    page--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }
}
