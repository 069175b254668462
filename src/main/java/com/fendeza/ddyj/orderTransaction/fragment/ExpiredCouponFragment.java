/*
 * Pages through the coupon list requested with the filter "3", reusing the can-coupon layout and
 * CouponListAdapter. mPage and refresh decide which page is asked for and whether setData clears
 * or appends. handleMsg stops the spinners before handling success or failure. Unlike
 * CanCouponFragment, items get no click listener and no count event is posted.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ExpiredCouponFragment extends BaseFragment {

    private FragmentCanCouponBinding binding;
    private int mPage = 1;
    /**
     * mHasNextPage stays false until a reply arrives, so a load-more before then finishes with no
     * more data.
     */
    private boolean mHasNextPage, refresh = true;
    private CouponListAdapter mCouponListAdapter;
    List<MyCouponBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    public static ExpiredCouponFragment getInstance() {
        return new ExpiredCouponFragment();
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentCanCouponBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refresh = true;
        mPage = 1;
        // Page 1 is requested before the list view is configured.
        HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "3");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mCouponListAdapter = new CouponListAdapter(mListBeans);
        binding.recyclerView.setAdapter(mCouponListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 510: {//优惠卷列表成功
                MyCouponBean bean = (MyCouponBean) msg.obj;
                // The spinners stop first, so a null reply or missing data still ends the refresh
                // or load-more gesture.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (bean == null || bean.getData() == null) {
                    return;
                }
                mHasNextPage = bean.getData().isHasNextPage();
                setData(bean);
                break;
            }
            case -510: {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Rolls back the increment made in onLoadMore. A failed page 2 leaves mPage at 1,
                // so the next attempt retries page 2. A failed refresh keeps page 1.
                if (!refresh) mPage--;
                // 网络请求过程中出现错误，错误信息见Object 消息内容
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            }
        }
    }


    private void setData(MyCouponBean bean) {
        List<MyCouponBean.DataBean.ListBean> listBeans = bean.getData().getList();
        // A refresh replaces the items; a load-more appends them.
        if (refresh) {
            mListBeans.clear();
        }
        mListBeans.addAll(listBeans);
        mCouponListAdapter.notifyDataSetChanged();

        // Tests the total loaded so far. For example, if PAGE_SIZE were 10 and a refresh returned
        // 4 items, load-more would be closed off at once.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view is shown only when no items are loaded at all.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    // Cleared before the request, so a failure knows this was a load-more.
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "3");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and makes setData drop the old items.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCouponList(mMyHandler, mPage, "3");
            }
        });
    }


}
