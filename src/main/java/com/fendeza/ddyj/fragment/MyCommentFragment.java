/*
 * Shows the current user's comments in a list that pages forward. Pull-to-refresh loads page 1 and
 * replaces the list, and load-more asks for the next page only when the last reply reported one.
 * Both call requestMyComment with the user id saved in preferences, and the reply arrives in
 * handleMsg as message 127 or -127. The refresh flag, set by whichever gesture started the
 * request, tells setData whether to replace the list or append to it.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.OtherAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMyCommentBinding;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 描    述：我的评论
 */
public class MyCommentFragment extends BaseFragment {
    private FragmentMyCommentBinding binding;
    public static MyCommentFragment getInstance() {
        MyCommentFragment fragment = new MyCommentFragment();
        return fragment;
    }

    /**
     * Number of the page most recently requested. It is reset to 1 on refresh and rolled back if a
     * load-more fails.
     */
    private int mPage = 1;
    /**
     * Starts false, so a load-more before the first successful reply only closes the footer.
     */
    private boolean hasNextPage;
    /**
     * True for a refresh and false for a load-more. setData and the failure branch read it to know
     * which gesture the reply belongs to.
     */
    private boolean refresh = true;
    private OtherEntry otherEntry;
    private OtherAdapter otherAdapter;
    /**
     * The adapter keeps this same list, so it is only cleared and appended to, never replaced.
     */
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();

    private void initRecycle() {
        // Starts the first load of page 1 through the refresh listener.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(manager);
        otherAdapter = new OtherAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(otherAdapter);
    }

    private void setData() {
        // Called only after a non-null reply. It reads the list from that reply's data.
        List<OtherEntry.DataBean.ListBean> listBeans = otherEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(listBeans);
            otherAdapter.notifyDataSetChanged();
        } else { //加载更多
            mDataBeans.addAll(listBeans);
            otherAdapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is taken as the last one, and the footer
        // switches to its no-more-data state.
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 127: //我的评论成功
                otherEntry = (OtherEntry) msg.obj;
                binding.refreshLayout.finishLoadMore();
                // A null reply closes only the footer. The list and hasNextPage stay as they were.
                if (otherEntry != null) {
                    binding.refreshLayout.finishRefresh();
                    setData();
                    // Read by the next load-more to decide whether to send a request.
                    hasNextPage = otherEntry.getData().isHasNextPage();
                }
                break;
            case -127: //我的评论失败
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A failed load-more takes mPage back, so the next try asks for the same page. For
                // example, if page 2 fails, mPage returns to 1 and the next load-more asks for
                // page 2 again.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyCommentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage advances before the request. The footer is closed when the result arrives.
                if (hasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMyComment(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 replaces the whole list once its reply arrives.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMyComment(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycle();
    }

    @Override
    protected void initListener() {

    }
}
