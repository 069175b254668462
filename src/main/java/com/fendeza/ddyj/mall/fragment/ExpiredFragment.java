/*
 * Shows a paged list of rebate order rows, using the same layout binding and adapter as the
 * credited list. Pull-to-refresh asks for page 1 through requestMallOrderRebateList2, and
 * load-more asks for the next page only while the last response said there is one. Results come
 * back to handleMsg through mMyHandler: 395 carries a WitdrawaListEntry and -395 carries an error
 * string. The refresh flag chooses between replacing and appending rows in setData, and mPage is
 * rolled back when a load-more request fails.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCreditedBinding;
import com.fendeza.ddyj.mall.adapter.MallWithdListAdapter;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.WitdrawaListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * <p>
 * Description:已失效商城-货返订单
 */
public class ExpiredFragment extends BaseFragment {
    /**
     * Inflated from the FragmentCreditedBinding layout in createViewBinding.
     */
    private FragmentCreditedBinding binding;
    /**
     * Page number for the next request, starting at 1; onLoadMore raises it and a -395 during
     * load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Set from each non-null response; while false, onLoadMore makes no request.
     */
    private boolean mHasNextPage;
    // 刷新标记
    private boolean refresh = true;
    /**
     * Shared with mMallWithdListAdapter, which reads this same list, so rows are changed here and
     * then announced with notifyDataSetChanged.
     */
    private List<WitdrawaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallWithdListAdapter mMallWithdListAdapter;


    /**
     * Starts the first load with autoRefresh(), which leads to onRefresh, and attaches a vertical
     * list with a divider and the adapter.
     */
    private void initRec() {
        binding.smartRefresh.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mMallWithdListAdapter = new MallWithdListAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallWithdListAdapter);
    }

    /**
     * refresh true clears the list before adding the new page, and false appends. For example, 10
     * rows plus a load-more of 4 gives 14 rows.
     */
    private void setData(WitdrawaListEntry categoryEntry) {
        List<WitdrawaListEntry.DataBean.ListBean> list = categoryEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMallWithdListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMallWithdListAdapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE counts as the last one. If PAGE_SIZE were 10, a
        // page of 7 rows would call finishLoadMoreWithNoMoreData().
        if (list.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Checked on the whole list, so the empty view only appears when no rows are held at all.
        if (mListBeans.size() > 0) {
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
            // Error path: the string in msg.obj is shown as a toast. mPage-- undoes only a
            // load-more increment, because on refresh the page stays at 1.
            case -395:
                binding.smartRefresh.finishRefresh();
                if (!refresh) mPage--;
                String result1 = (String) msg.obj;
                ToastUtils.showThrottledToast(result1);
                binding.smartRefresh.finishLoadMore();
                break;
            case 395:
                WitdrawaListEntry witdrawaListEntry = (WitdrawaListEntry) msg.obj;
                // finishRefresh() runs before the null checks, so it is reached even when the response has no
                // data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A null entry or null data skips setData, leaving rows and mHasNextPage
                // unchanged.
                if (witdrawaListEntry != null) {
                    if (witdrawaListEntry.getData() != null) {
                        mHasNextPage = witdrawaListEntry.getData().isHasNextPage();
                        setData(witdrawaListEntry);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the fragment with no arguments or extra state.
     */
    public static ExpiredFragment getInstance() {
        ExpiredFragment fragment = new ExpiredFragment();
        return fragment;
    }

    @NonNull
    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The binding is kept in the field and also returned to the base class.
        binding = FragmentCreditedBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mHasNextPage false, no request is sent and the footer shows that no more
                // data exists.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMallOrderRebateList2(mMyHandler, mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 with refresh true, so the answer replaces everything shown.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallOrderRebateList2(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }
}
