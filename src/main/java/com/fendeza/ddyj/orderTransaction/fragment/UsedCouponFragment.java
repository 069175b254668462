/*
 * Shows a paginated, pull-to-refresh list of coupons. The list is fetched by
 * HttpParameterUtil.requestMajorCouponList with the fixed third argument "2", and the reply comes
 * back on mMyHandler as message 510 or -510. refresh and mPage decide whether a reply replaces or
 * extends mListBeans, the list the CouponListAdapter displays. Every reply, success or failure,
 * closes both the refresh header and the load-more footer.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCanCouponBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.CouponListAdapter;
import com.fendeza.ddyj.orderTransaction.bean.MyCouponBean;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class UsedCouponFragment extends BaseFragment {
    private FragmentCanCouponBinding binding;
    private CouponListAdapter mCouponListAdapter;
    /**
     * Page asked for last: 1 after a refresh, raised by load-more and lowered again when a
     * load-more fails.
     */
    private int mPage = 1;
    private boolean mHasNextPage;
    /**
     * True while the awaited reply is page 1 and must replace the list rather than extend it.
     */
    private boolean refresh = true;

    /**
     * Passed to CouponListAdapter in initView; setData changes this list in place and then
     * notifies the adapter.
     */
    List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    private void setData(MyCouponBean data) {
        List<MyCouponBean.DataBean.ListBean> dataBeans = data.getData().getList();
        if (refresh) {
            mListBeans.clear();
        }
        mListBeans.addAll(dataBeans);
        mCouponListAdapter.notifyDataSetChanged();
        // Compares the total accumulated count, not the page just received. Example: if PAGE_SIZE
        // were 10, a first page of 4 items ends loading here; once 10 or more items are held, this
        // check no longer fires, and the end is reported by onLoadMore when mHasNextPage is false.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(@NonNull Message msg) {
        switch (msg.what) {
            case 510:
                MyCouponBean data = (MyCouponBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A reply without data leaves the list and mHasNextPage as they were.
                if (data == null || data.getData() == null) {
                    return;
                }
                mHasNextPage = data.getData().isHasNextPage();
                setData(data);
                break;
            case -510:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more gives its page back, so the next pull retries it; the
                // error text in msg.obj is shown as a throttled toast.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no in-flight check here: each pull with mHasNextPage true advances
                // mPage and sends another request.
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "2");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "2");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refresh = true;
        mPage = 1;
        // The request goes out before the adapter is built below; setData needs mCouponListAdapter
        // set by the time the 510 reply is handled.
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "2");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        mCouponListAdapter = new CouponListAdapter(mListBeans);
        binding.recyclerView.setAdapter(mCouponListAdapter);
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCanCouponBinding.inflate(inflater, container, false);
        return binding;
    }

    public static UsedCouponFragment getInstance() {
        UsedCouponFragment myBoughtFragment = new UsedCouponFragment();
        return myBoughtFragment;
    }
}
