/*
 * Shows a paged list of the requester's cash-withdrawal records, with a pull-to-refresh and
 * load-more list. The intent extra "type" sets both the title and the filter sent to
 * requestMajorCashApplyList: "1" sends "6" and "2" sends an empty filter. Every request goes out
 * with mHandler, and results come back to handleMsg as what 465 on success or -465 on failure. The
 * refresh flag, set just before each request, decides whether the returned page replaces the list
 * or is appended to it. Tapping a row opens NeedsDetailActivity with that record's fields.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNeedsAccountBinding;
import com.fendeza.ddyj.model.NeedsListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.MyWagesAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * Description: 需求方已提现到账
 * 已提现记录
 */
public class NeedsAccountActivity extends BaseActivity {
    /**
     * Page number of the most recent request. It starts at 1 and is reset to 1 on refresh. It is
     * raised before each load-more request and lowered again if that request fails.
     */
    private int mPage = 1;

    /**
     * True means the next successful page replaces mDataBeans; false means it is appended. Each
     * request path sets this before sending.
     */
    private boolean refresh = true;
    /**
     * Backing list shared with MyWagesAdapter, so it is changed in place and never reassigned.
     */
    private List<NeedsListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private MyWagesAdapter mWagesAdapter;
    /**
     * Copied from the last successful response; onLoadMore sends no request while it is false.
     */
    private boolean mHasNextPage;
    /**
     * Read from the "type" extra; only "1" and "2" lead to a request.
     */
    private String mType;
    private ActivityNeedsAccountBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        return binding = ActivityNeedsAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // On failure both indicators are stopped, because either a refresh or a load-more may
            // be pending. The page is rolled back only for load-more, so a retry asks for the same
            // page: if page 3 fails, mPage returns to 2 and the next load-more requests 3 again.
            case -465:
                binding.smartRefresh.finishRefresh();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.smartRefresh.finishLoadMore();
                break;
            case 465:
                NeedsListBean data = (NeedsListBean) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // When the body or its data is null, the indicators stop but the list and
                // mHasNextPage stay as they were.
                if (data != null && data.getData() != null) {
                    mHasNextPage = data.getData().isHasNextPage();
                    setData(data);
                }
                break;
        }
    }

    private void setData(NeedsListBean data) {
        List<NeedsListBean.DataBean.ListBean> list = data.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mWagesAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mWagesAdapter.notifyDataSetChanged();
        }
        // A short page ends loading even if hasNextPage was true. For example, with a page size of
        // 10 and 7 rows returned, the footer switches to no-more-data.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on the total rows held, not on this page, so an empty later page
        // keeps earlier rows visible.
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refresh = true;
        mPage = 1;
        // The first request is sent here with page 1 and replace mode.
        mType = getIntent().getStringExtra("type");
        switch (mType) {
            case "1":
                binding.toolbar.tvTitleCenterName.setText("已提现到账");
                HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                break;
            case "2":
                binding.toolbar.tvTitleCenterName.setText("提现记录");
                HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                break;
        }
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        mWagesAdapter = new MyWagesAdapter(mDataBeans);
        binding.recyclerView.setAdapter(mWagesAdapter);
        // Every value goes out as a string extra; money is joined with "" so it is sent as text,
        // not as a number.
        mWagesAdapter.setOnItemClickListener((view, data) -> {
            Intent intent = new Intent(NeedsAccountActivity.this, NeedsDetailActivity.class);
            intent.putExtra("cashApplyId",data.getId());
            intent.putExtra("applySn",data.getApplySn());
            intent.putExtra("accountName",data.getAccountTypeName());
            intent.putExtra("account",data.getAccount());
            intent.putExtra("applyTime",data.getApplyTime());
            intent.putExtra("statusStr",data.getStatusStr());
            intent.putExtra("money",data.getMoney()+"");
            intent.putExtra("accountTime",data.getAccountTime());
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(v -> onViewClicked(v));
        binding.toolbar.contentBack.setOnClickListener(v -> onViewClicked(v));

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, no request is sent and the footer is set to no-more-data at
                // once.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    switch (mType) {
                        case "1":
                            HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                            break;
                        case "2":
                            HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                            break;
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 in replace mode, whatever page had been
                // reached.
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "1":
                        HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "6");
                        break;
                    case "2":
                        HttpParameterUtil.getInstance().requestMajorCashApplyList(mHandler, mPage, "");
                        break;
                }
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the back button and its surrounding container close the screen.
        if (id == R.id.content_back || id == R.id.btn_back) {
            finish();
        }
    }

}
