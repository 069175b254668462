/*
 * Lists the evaluations of the user whose id arrives in the "uid" extra, one page at a time, with
 * pull-to-refresh and load-more. The refresh gestures update page and refreshing, and then call
 * requestOtherEvaluation with page and uid. handleMsg receives code 126 with an OtherEntry, or
 * -126 with an error text. A successful reply is kept in evaluation, and setData merges its rows
 * into items, the list the adapter renders, and toggles the empty view.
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

import com.fendeza.ddyj.adapter.OtherAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEvaluation2Binding;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 他人评价
 */
public class HisEvaluationActivity extends BaseActivity {
    private ActivityEvaluation2Binding binding;
    /**
     * Passed unchanged to every request and may be null if the extra is absent.
     */
    private String uid;
    /**
     * The last reply received. setData reads it, so it must be assigned before setData is called.
     */
    private OtherEntry evaluation;
    private int page = 1;
    private boolean hasNextPage;
    /**
     * True means the next reply replaces the rows, and false means it appends them.
     */
    private boolean refreshing = true;
    private List<OtherEntry.DataBean.ListBean> items = new ArrayList<>();
    private OtherAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("他的评价");
        uid = getIntent().getStringExtra("uid");
        initRecyclerView();
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When no further page exists, the load-more indicator simply stops. The
                // no-more-data footer is set by setData when a short page arrives.
                if(hasNextPage) {
                    refreshing = false;
                    page += 1;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, uid);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshing = true;
                page = 1;
                // Only a refresh shows the blocking progress dialog, while a load-more relies on
                // the list footer. handleMsg cancels the dialog in both outcomes.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, uid);
            }
        });
    }

    private void initRecyclerView() {
        // The first page is fetched by autoRefresh calling onRefresh on the listener set in
        // initData.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new OtherAdapter(mContext, items);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setData() {
        List<OtherEntry.DataBean.ListBean> list = evaluation.getData().getList();
        if(refreshing) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Here the size of the page just received is compared, not the total. A page shorter than
        // Constants.PAGE_SIZE is treated as the last one.
        if (list.size() < Constants.PAGE_SIZE) {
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
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 126:
                // evaluation is overwritten even by a null payload, but setData only runs when it
                // is non-null.
                evaluation = (OtherEntry) msg.obj;
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (evaluation != null) {
                    setData();
                    hasNextPage = evaluation.getData().isHasNextPage();
                }
                break;
            case -126:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more beyond the first page rolls back. For example, page 2
                // fails and page returns to 1. The page > 1 guard keeps page from ever reaching 0.
                if (!refreshing && page > 1) {
                    page -= 1;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEvaluation2Binding.inflate(getLayoutInflater());
        return binding;
    }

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
