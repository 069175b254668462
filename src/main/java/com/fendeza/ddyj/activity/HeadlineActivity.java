/*
 * Shows a paged, pull-to-refresh list of headline items and opens a detail screen for a tapped
 * item. A refresh sets page to 1 and marks the pending request as a refresh. A load-more raises
 * page and marks the request as an append. The reply comes back on mHandler: on success handleMsg
 * merges it into items, and on failure it rolls page back. items is the same list the adapter
 * renders, so each change is followed by notifyDataSetChanged. hasNextPage, taken from each
 * successful reply, decides whether the next load-more sends a request at all.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.HeadListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityHeadlineBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.HeadlineEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.umeng.analytics.MobclickAgent;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 叮叮头条
 */
public class HeadlineActivity extends BaseActivity {

    private ActivityHeadlineBinding binding;
    /**
     * The 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * True when the pending request should replace items (refresh) and false when it should append
     * them (load-more).
     */
    private boolean refreshing = true;
    /**
     * The adapter holds this same list instance, so it is only mutated in place and never
     * reassigned.
     */
    private List<HeadlineEntry.DataBean.ListBean> items = new ArrayList<>();
    private HeadListAdapter adapter;
    /**
     * Starts false, so a load-more attempted before the first successful reply just shows the
     * no-more-data footer.
     */
    private boolean hasNextPage;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityHeadlineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 199:
                cancelCustomProgressDialog();
                // Both the refresh and the load-more indicators are ended, whichever gesture
                // started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                HeadlineEntry han = (HeadlineEntry) msg.obj;
                if (han != null) {
                    showEntries(han);
                    // hasNextPage changes only on a successful reply, so after a failure the
                    // previous value still governs load-more.
                    hasNextPage = han.getData().isHasNextPage();
                }
                break;
            case -199:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // A failed load-more undoes its own increment. For example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again. A failed refresh leaves
                // page at 1. The obj of this message is the error text shown in the toast.
                if (!refreshing) {
                    page -= 1;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("叮叮头条");
        initRecyclerView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ddtt", "叮叮头条");
        // An analytics event keyed "ddtt" is logged each time the screen is set up.
        MobclickAgent.onEventObject(mContext,"ddtt",map);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if(hasNextPage) {
                    refreshing = false;
                    page += 1;
                    HttpParameterUtil.getInstance().requestDingDingTouTiaoList(mHandler, page);
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshing = true;
                page = 1;
                HttpParameterUtil.getInstance().requestDingDingTouTiaoList(mHandler, page);
            }
        });
    }

    private void initRecyclerView() {
        // No request is made directly here. The first page comes from autoRefresh invoking
        // onRefresh on the listener registered in initData.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HeadListAdapter(mContext, items);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        binding.recyclerView.setAdapter(adapter);
        // Item taps are routed to openDetail with the tapped row's bean.
        adapter.setListener((v, bean) -> {
            openDetail(v,bean);
        });
    }

    /**
     * 打开详情
     */
    private void openDetail(View v, HeadlineEntry.DataBean.ListBean bean) {
        Intent intent = new Intent(mContext, HeadlineDetailsActivity.class);
        // Only the item id is handed to the detail screen.
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    /**
     * 展示列表
     */
    private void showEntries(HeadlineEntry headlineEntry) {
        // A refresh replaces the rows and a load-more appends them. The no-more-data check then
        // compares the accumulated size of items with Constants.PAGE_SIZE. The visibility switch
        // shows the empty-state view whenever items ends up empty.
        List<HeadlineEntry.DataBean.ListBean> list = headlineEntry.getData().getList();
        if(refreshing) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (items.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (items.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * The back control is the only view wired here, so any click finishes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

}
