/*
 * Shows a paged list of salary entries in one of two modes, chosen by a radio group, and fills it
 * from results posted to handleMsg through the base class's mHandler. setMode empties the shared
 * dataList, attaches a new adapter over that same list, rewinds page to 1 and calls request. The
 * refresh callback also sets page before calling request, and the load-more callback does so
 * whenever hasNextPage allows. handleMsg takes message 447 with a NeedsSalaryListBean or -447 with
 * an error text, stops both refresh spinners, and then either replaces or appends rows depending
 * on whether page is 1.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWaitBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.MyWagesAdapter2;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSalaryListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待到账工钱：两个选项，"waiting" 为待结算，"account" 为已结算；下拉刷新，上拉翻页。
 */
public class WaitAccountActivity extends BaseActivity {

    private ActivityWaitBinding binding;
    /**
     * One list owned by the activity and handed to each adapter built in setMode; it is cleared on
     * a mode change and on page-1 results, and appended to otherwise.
     */
    private final List<NeedsSalaryListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private MyWagesAdapter2 adapter;
    /**
     * Sent as the mode argument of every list request; only "waiting" or "account" is ever
     * assigned.
     */
    private String moneyMode = "waiting";
    /**
     * One-based page of the latest request; it is stepped back on failure so that a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Taken from the last successful response; while it is false, load-more ends without issuing a
     * request.
     */
    private boolean hasNextPage;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWaitBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("待到账");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Marks the waiting option to match the mode that the following setMode call loads.
        binding.checkWait.setChecked(true);
        setMode("waiting");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(v -> finish());
        // Any checked id other than check_js selects waiting mode, and every change reloads from
        // page 1 through setMode.
        binding.radCheck.setOnCheckedChangeListener((group, checkedId) ->
                setMode(checkedId == R.id.check_js ? "account" : "waiting"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                request();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances only when the last response reported another page; for example, after
                // page 2 with hasNextPage true, page becomes 3.
                if (hasNextPage) {
                    page++;
                    request();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * The adapter's row layout depends on the mode, so each mode gets its own adapter.
     */
    private void setMode(String mode) {
        moneyMode = mode;
        // Clearing the list and swapping the adapter drops the other mode's rows before the new
        // request returns.
        dataList.clear();
        adapter = new MyWagesAdapter2(dataList, mode);
        binding.recyclerView.setAdapter(adapter);
        page = 1;
        request();
    }

    private void request() {
        // The call is asynchronous; its result arrives later in handleMsg as message 447 or -447.
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList2(mHandler, page, moneyMode);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 447:
                // Both spinners are stopped whatever started the request, and this happens before
                // the null check, so an empty response still stops them.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                NeedsSalaryListBean bean = (NeedsSalaryListBean) msg.obj;
                // A missing body or data section leaves the list and hasNextPage as they were.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                hasNextPage = bean.getData().isHasNextPage();
                // Page 1 replaces the rows, as after a refresh or mode change; later pages append,
                // so 10 rows plus a second page of 10 gives 20.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // Shows the empty-state view instead of the list when no rows remain.
                binding.recyclerView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.contentNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case -447:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore so the next load-more requests the same
                // page; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }
}
