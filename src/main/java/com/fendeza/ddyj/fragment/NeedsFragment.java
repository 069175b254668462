/*
 * Shows a paged list of needs from the server, with pull-to-refresh and load-more. initView
 * requests page 1, and the refresh listener requests either page 1 again or the next page. Results
 * come back to handleMsg as message 492 on success or -492 on failure. The refresh flag and mPage
 * link the request side to handleMsg: refresh decides whether setNeedsData replaces or appends to
 * mListBeans, and a failed load-more rolls mPage back. Tapping an item opens the order screen, or
 * the login screen when the user is not logged in.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.adapter.NeedsListAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNeedsBinding;
import com.fendeza.ddyj.model.NeedsAcceptListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.RecyclerViewScrollHelper;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.LoginUtils;
import app.util.PrefsHelper;
import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class NeedsFragment extends BaseFragment {

    private FragmentNeedsBinding binding;
    private NeedsListAdapter mNeedsListAdapter;
    /**
     * Taken from each successful response; onLoadMore only sends a request while this is true.
     */
    private boolean mHasNextPage;
    private int mPage = 1;
    /**
     * True for the first load and for pull-to-refresh, false for load-more. It is read when the
     * response arrives, so it must be set before the request is sent.
     */
    private boolean refresh = true;

    /**
     * The adapter is given this same list in initData, so the list is changed in place rather than
     * replaced.
     */
    List<NeedsAcceptListBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * Replaces the list on refresh and appends on load-more. A page shorter than
     * Constants.PAGE_SIZE closes load-more whatever mHasNextPage said. Visibility then follows the
     * total list size, not this page's size.
     */
    private void setNeedsData(NeedsAcceptListBean needsBean) {
        List<NeedsAcceptListBean.DataBean.ListBean> listBeans = needsBean.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mNeedsListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mNeedsListAdapter.notifyDataSetChanged();
        }
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        //需求列表数据
        if (msg.what == 492) {
            NeedsAcceptListBean needsBean = (NeedsAcceptListBean) msg.obj;
            // Both finish calls run whichever request was pending, so the refresh or load-more
            // indicator stops in every case.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A missing body or data counts as a failure. Undoing the onLoadMore increment makes
            // the next load-more retry the same page: if page 3 fails, mPage drops back to 2 and
            // the next load-more asks for 3 again.
            if (needsBean == null || needsBean.getData() == null) {
                if (!refresh) {
                    mPage--;
                }
                return;
            }
            mHasNextPage = needsBean.getData().isHasNextPage();
            setNeedsData(needsBean);
        } else if (msg.what == -492) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!refresh) {
                mPage--;
            }
        }
    }

    @Override
    protected void initData() {
        //RecycleView 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        mNeedsListAdapter = new NeedsListAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mNeedsListAdapter);
        // Only logged-in users reach the order screen, which gets the item id and the fixed type
        // "other".
        mNeedsListAdapter.setItemClickListener((view, goodsDataBean, position) -> {
            boolean loginStatus = LoginUtils.isLoggedIn(mContext);
            if (!loginStatus) {
                Intent intent = new Intent(mContext, LoginPwdActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
            intent.putExtra("id",goodsDataBean.getId());
            intent.putExtra("type","other");
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        // Read once when the listener is installed; the lambdas capture these values, so later
        // preference changes are not seen by refresh or load-more in this fragment.
        String lon = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String lat = PrefsHelper.getInstance().getString("key_app_latitude", "");
        //刷新加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    // Coordinates are sent only when both are present; otherwise both go as empty
                    // strings. Sorting is always by create_time, descending.
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                        HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,lon,lat,
                                "create_time", "desc", "");
                    } else {
                        HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,"","",
                                "create_time", "desc", "");
                    }
                } else {
                    // Called when the last response reported no next page; no request is made.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,lon,lat,
                            "create_time", "desc", "");
                } else {
                    HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,"","",
                            "create_time", "desc", "");
                }
            }
        });
        RecyclerViewScrollHelper.scrollToTop(binding.recyclerView, binding.floatingBinding.image);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String lon = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String lat = PrefsHelper.getInstance().getString("key_app_latitude", "");
        // Resets paging so the first response replaces the list.
        refresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,lon,lat,
                    "create_time", "desc", "");
        } else {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler,mPage,"","",
                    "create_time", "desc", "");
        }
    }

    /**
     * Creates a new fragment each call, with no arguments.
     */
    public static NeedsFragment getInstance() {
        return new NeedsFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because handleMsg and setNeedsData update these views later; the view is
        // not attached to the container here.
        binding = FragmentNeedsBinding.inflate(inflater, container, false);
        return binding;
    }
}
