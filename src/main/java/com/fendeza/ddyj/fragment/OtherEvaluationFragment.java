/*
 * Lists evaluation entries requested for the user id stored under KEY_APP_USER_ID, in a paged,
 * pull-to-refresh RecyclerView. The refresh layout's listeners request a page through
 * HttpParameterUtil with mMyHandler. handleMsg then either merges the returned page into
 * mDataBeans through setData or, on failure, shows the error and undoes a load-more page step.
 * refresh, mPage and hasNextPage are shared between the listeners and handleMsg and decide whether
 * a page replaces or extends the list.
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
import com.fendeza.ddyj.databinding.FragmentOtherEvaluationBinding;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class OtherEvaluationFragment extends BaseFragment {

    private OtherAdapter otherAdapter;
    /**
     * 1-based page number: reset to 1 on refresh, advanced before each load-more request and
     * stepped back if that request fails.
     */
    private int mPage = 1;
    /**
     * Passed to OtherAdapter in initRecycle; setData edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<OtherEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * True when the pending request is a pull-to-refresh, false for load-more. It decides whether
     * setData replaces or appends and whether a failure undoes the page increment.
     */
    private boolean refresh = true;
    private OtherEntry otherEntry;
    /**
     * Starts false, so a load-more before the first successful response only finishes the load
     * animation.
     */
    private boolean hasNextPage;
    private FragmentOtherEvaluationBinding binding;

    /**
     * Starts an automatic refresh, then installs a vertical linear layout with dividers and an
     * adapter over mDataBeans.
     */
    private void initRecycle() {
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        otherAdapter = new OtherAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(otherAdapter);
    }

    /**
     * Expects otherEntry and its data to be set. A page shorter than Constants.PAGE_SIZE marks the
     * end of the data and stops further load-more. The empty layout replaces the list whenever the
     * merged list is empty.
     */
    private void setData(){
        List<OtherEntry.DataBean.ListBean> datas = otherEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(datas);
            otherAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(datas);
            otherAdapter.notifyDataSetChanged();
        }
        if (datas.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 126:
                // Load-more is finished for every success message, but refresh only for a non-null
                // entry. hasNextPage is read after setData, so the next onLoadMore uses this
                // page's flag.
                otherEntry = (OtherEntry) msg.obj;
                binding.refreshLayout.finishLoadMore();
                if (null != otherEntry) {
                    binding.refreshLayout.finishRefresh();
                    setData();
                    hasNextPage = otherEntry.getData().isHasNextPage();
                }
                break;
            // On failure both animations stop. A failed load-more moves mPage back: a failed
            // request for page 3 returns mPage to 2, so the next load-more asks for page 3 again.
            case -126:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) {
                    mPage -= 1;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    public static OtherEvaluationFragment getInstance() {
        OtherEvaluationFragment evaluationFragment = new OtherEvaluationFragment();
        return evaluationFragment;
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOtherEvaluationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page no request is sent, and the load-more state is simply
                // finished.
                if (hasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and marks the result to replace the list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestOtherEvaluation(mMyHandler, mPage, PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecycle();
    }
}
