/*
 * Shows a paged list of mall rebate records. It loads pages through requestMallOrderRebateList,
 * and replies come back to handleMsg as message 392 on success or -392 on failure. The flags
 * refresh, mPage and mHasNextPage decide whether a reply replaces or appends rows in mListBeans,
 * which MallWithdList2Adapter renders. The first load starts from initRec when the view is set up.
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
import com.fendeza.ddyj.mall.adapter.MallWithdList2Adapter;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.MallListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * mall方案
 */
public class WithdrawnFragment extends BaseFragment {
    private MallWithdList2Adapter mMallWithdListAdapter;
    private int mPage = 1;
    private boolean mHasNextPage; //是否有下一页
    private FragmentCreditedBinding binding;
    /**
     * True for a refresh, so the reply replaces the rows; false for load-more, so the reply is
     * appended and a failed request is rolled back in handleMsg.
     */
    private boolean refresh = true;

    /**
     * Passed to MallWithdList2Adapter in initRec; setData changes this list in place and then
     * notifies that adapter.
     */
    private List<MallListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Uses binding, so it must run after createViewBinding. autoRefresh() is called before the adapter is
     * attached.
     */
    private void initRec() {
        binding.smartRefresh.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,2, getResources().getColor(R.color.bg_line)));
        mMallWithdListAdapter = new MallWithdList2Adapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallWithdListAdapter);

    }

    /**
     * 设置数据 + 刷新状态
     *
     * @param entry
     */
    private void setData(MallListEntry entry) {
        // getList() must be non-null, because addAll(null) throws NullPointerException. handleMsg
        // checks only the entry and its data before calling this.
        List<MallListEntry.DataBean.ListBean> lists = entry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(lists);
            mMallWithdListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(lists);
            mMallWithdListAdapter.notifyDataSetChanged();
        }
        // Unlike the count of all rows held, this checks only the page just received. For example,
        // a final page of 3 rows with PAGE_SIZE above 3 triggers finishLoadMoreWithNoMoreData().
        if (lists.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }

        // Chooses between the list and contentNoData on every reply, based on the total number of
        // rows held, not only the new page.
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
        // Message 392 carries a MallListEntry and -392 carries an error string in msg.obj. Both
        // stop the refresh and load-more indicators before anything else.
        switch (msg.what) {
            case 392://mall商城 m商城 钱包 商城提现列表
                MallListEntry mallListEntry = (MallListEntry) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if ((mallListEntry != null) && (mallListEntry.getData() != null)) {
                    // The next-page flag is read before the rows are applied, and the next
                    // onLoadMore call uses it to decide whether to request another page.
                    mHasNextPage = mallListEntry.getData().isHasNextPage();
                    setData(mallListEntry);

                }

                break;
            case -392://mall商城 m商城 钱包 商城提现列表  错误
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A failed load-more lowers mPage again. For example, if the request for page 4
                // fails, mPage drops to 3 and the next load-more retries page 4.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the fragment without arguments. Its rows come only from the requests made after it
     * is created.
     */
    public static WithdrawnFragment getInstance() {
        WithdrawnFragment fragment = new WithdrawnFragment();
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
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
                // The page is incremented before the request and refresh is false, so the reply is
                // appended. With no next page only finishLoadMoreWithNoMoreData() is called.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallOrderRebateList(mMyHandler, mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always resets to page 1 and marks the reply to replace the current
                // rows.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallOrderRebateList(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }


}
