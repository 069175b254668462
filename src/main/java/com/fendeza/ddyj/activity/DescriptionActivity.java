/*
 * Paged article list for one task category. The id and name come from the starting Intent.
 * Pull-to-refresh reloads page 1, and load-more asks for the next page through requestArticleList.
 * Each result comes back through mHandler as message 112 on success or -112 on failure, and
 * handleMsg reads it. setData then replaces or extends the shared items list, depending on the
 * refreshing flag. A failed load-more puts the page counter back, so the same page is asked for
 * again on the next try.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.DesciptionAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityDescriptionBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.DescriptionEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

/**
 * 任务说明
 */
public class DescriptionActivity extends BaseActivity {

    private ActivityDescriptionBinding binding;
    private String name;
    private String id;
    /**
     * 1-based page number of the most recent request.
     */
    private int page = 1;
    /**
     * True for a pull-to-refresh, which replaces items. False for a load-more, which appends to
     * items. setData and the error path both read it.
     */
    private boolean refreshing = true;
    private DesciptionAdapter adapter;
    private List<DescriptionEntry.DataBean.ListBean> items = new ArrayList<>();
    private DescriptionEntry entry;

    /**
     * Taken from the last successful response; while false, load-more ends at once without a
     * request.
     */
    private boolean hasNextPage;

    /**
     * 初始化recyclerView,设置数据
     */
    private void initRecyclerView() {
        // Starts a refresh as if the user had pulled down; the page-1 request itself is sent by
        // the onRefresh listener set in initData.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds a 1-pixel divider in the bg_line colour between rows.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.bg_line)));
        adapter = new DesciptionAdapter(mContext, items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openWebPage);
    }

    /**
     * Opens the article in WebViewActivity by its id.
     */
    private void openWebPage(View view, DescriptionEntry.DataBean.ListBean listBean) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("id", listBean.getId());
        startActivity(intent);
    }

    /**
     * Reads the list from the last response. A refresh clears items first, and a load-more
     * appends, so the adapter always shows the shared items list.
     */
    private void setData() {
        List<DescriptionEntry.DataBean.ListBean> newItems =
                entry.getData().getList();
        if (refreshing) {
            items.clear();
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE is taken as the last page. For example, 3 items
        // when the page size is larger sets the footer to no more data.
        if(newItems.size() < Constants.PAGE_SIZE){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is driven by the total item count, not by the latest page, so an empty
        // load-more page does not hide items already loaded.
        if (items.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        //112：文章列表请求成功，-112：请求失败，obj为提示信息
        switch (msg.what) {
            case 112:
                entry = (DescriptionEntry) msg.obj;
                // Load-more is always finished; refresh is finished only when a body came back.
                binding.refreshLayout.finishLoadMore();
                if (entry != null) {
                    binding.refreshLayout.finishRefresh();
                    setData();
                    // Read after setData, so the next onLoadMore uses this response's flag.
                    hasNextPage = entry.getData().isHasNextPage();
                }
                break;
            case -112:
                String error = (String) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more puts the counter back. For example, a failure on page 3
                // goes back to 2, so the next load-more asks for page 3 again. A failed refresh
                // stays on page 1.
                if (!refreshing && page > 1) {
                    page--;
                }
                ToastUtils.showThrottledToast(error);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        binding.toolbar.tvTitleCenterName.setText(name);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the -112 handler can undo the step if the
                // request fails.
                if (hasNextPage) {
                    refreshing = false;
                    page++;
                    HttpParameterUtil.getInstance().requestArticleList(mHandler, id, page);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sets refreshing before the request, so setData will clear the old items when
                // page 1 comes back.
                refreshing = true;
                page = 1;
                HttpParameterUtil.getInstance().requestArticleList(mHandler, id, page);
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityDescriptionBinding.inflate(getLayoutInflater());
        return binding;
    }

    public void onViewClicked(View view) {
        finish();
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
