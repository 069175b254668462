/*
 * Shows another user's craft entries, identified by the "uid" argument, as a read-only, paged,
 * pull-to-refresh list. getInstance attaches the caller's Bundle, and initView reads the uid from
 * it before calling initRecy, whose autoRefresh fires the onRefresh listener set in initData. Each
 * request passes mMyHandler, and handleMsg applies the returned page through setData or rolls back
 * the page number on failure. The refresh flag chooses between replacing and appending, and
 * mHasNextPage decides whether load-more sends a request.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.OtherSkillsAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCase2Binding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.OtherSkillsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例列表
 */
public class CompletionCaseFragment2 extends BaseFragment {

    private FragmentCase2Binding binding;
    private OtherSkillsAdapter mOtherSkillsAdapter;
    private int mPage = 1;
    private List<OtherSkillsEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * True when the next response should replace the list, and false when it should be appended
     * after a load-more.
     */
    private boolean refresh = true;
    private boolean mHasNextPage;
    private int mPosition;
    /**
     * User id sent with every list request. It stays null when the fragment was created without
     * arguments or without a "uid" entry.
     */
    private String mUid;

    /**
     * The Bundle is expected to carry "uid". It is stored as the fragment's arguments, which the
     * framework keeps across fragment recreation.
     */
    public static CompletionCaseFragment2 getInstance(Bundle bundle) {
        CompletionCaseFragment2 completionCaseFragment2 = new CompletionCaseFragment2();
        completionCaseFragment2.setArguments(bundle);
        return completionCaseFragment2;
    }

    private void initRecy() {
        // Triggers the onRefresh listener from initData, which sends the page-1 request for mUid.
        binding.refreshLayout.autoRefresh();

        LinearLayoutManager managerCase = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(managerCase);
        //线
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mOtherSkillsAdapter = new OtherSkillsAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(mOtherSkillsAdapter);
    }

    /**
     * Replaces or appends the page depending on refresh, ends load-more when the page is shorter
     * than Constants.PAGE_SIZE, and shows the no-data view when the combined list is empty.
     */
    private void setData(OtherSkillsEntry obj) {
        List<OtherSkillsEntry.DataBean.ListBean> data = obj.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(data);
            mOtherSkillsAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(data);
            mOtherSkillsAdapter.notifyDataSetChanged();
        }
        if (data.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size() > 0) {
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
            //列表数据
            case 161:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                OtherSkillsEntry craftListEntry = (OtherSkillsEntry) msg.obj;
                if (craftListEntry != null && craftListEntry.getData() != null) {
                    setData(craftListEntry);
                    // Set only when the response has data, after the page has been applied.
                    mHasNextPage = craftListEntry.getData().isHasNextPage();
                }
                break;
            case -161:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) {
                    // Undoes the load-more increment so that the next load-more requests the
                    // failed page again. A failed refresh keeps mPage at 1.
                    --mPage;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The uid is read before initRecy so that the refresh it starts already sends the
            // right user id.
            mUid = arguments.getString("uid");
        }
        initRecy();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCase2Binding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestHisUserCraftList(mMyHandler,mPage,mUid);
                } else {
                    // With no next page, this only stops the load-more indicator.
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestHisUserCraftList(mMyHandler,mPage,mUid);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
