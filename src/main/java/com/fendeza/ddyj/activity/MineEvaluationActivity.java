/*
 * Shows the current user's evaluations as a paged list with pull-to-refresh and load-more.
 * initRecyclerView's autoRefresh reaches the onRefresh listener set in initData, which requests
 * page 1 for the user id stored under "KEY_APP_USER_ID". handleMsg receives the reply through
 * mHandler and hands it to setData. The refreshing flag, page and hasNextPage are shared between
 * those callbacks: they choose between replace and append, which page comes next, and whether a
 * load-more request is sent.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.OtherAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEvaluation2Binding;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/*
我的评价
 */
public class MineEvaluationActivity extends BaseActivity {
    /**
     * Assigned only in createViewBinding; all view access in this class depends on that method
     * having run first.
     */
    private ActivityEvaluation2Binding evaluationBinding;

    /**
     * True for a pull-to-refresh request. setData replaces the rows when it is true and appends
     * when it is false, and a failed reply rolls back page only when it is false.
     */
    private boolean refreshing = true;
    /**
     * Incremented before a load-more request, so on -126 it is decremented again: page 2 becomes 3
     * on load-more, and a failure brings it back to 2.
     */
    private int page = 1;
    /**
     * False until a successful reply sets it, which blocks load-more requests before the first
     * page arrives.
     */
    private boolean hasNextPage;
    /**
     * Shared with OtherAdapter, so it is mutated in place rather than replaced.
     */
    private List<OtherEntry.DataBean.ListBean> evaluationList = new ArrayList<OtherEntry.DataBean.ListBean>();
    private OtherEntry evaluationEntry;
    private OtherAdapter evaluationAdapter;

    @Override
    protected void handleMsg(Message msg) {
        // The positive code carries an OtherEntry and the negative code carries an error text.
        // Both branches end both indicators because the triggering gesture is not tracked.
        switch (msg.what) {
            case 126:
                evaluationEntry = (OtherEntry) msg.obj;
                cancelCustomProgressDialog();
                evaluationBinding.refreshLayout.finishRefresh();
                evaluationBinding.refreshLayout.finishLoadMore();
                // A null response leaves the list and hasNextPage untouched.
                if (evaluationEntry != null) {
                    setData();
                    hasNextPage = evaluationEntry.getData().isHasNextPage();
                }
                break;
            case -126:
                cancelCustomProgressDialog();
                evaluationBinding.refreshLayout.finishRefresh();
                evaluationBinding.refreshLayout.finishLoadMore();
                if (!refreshing) {
                    page -= 1;
                }
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        evaluationBinding.toolbar.tvTitleCenterName.setText("我的评价");
        initRecyclerView();
    }

    @Override
    public void hideKeyboard(View v) {
        app.util.KeyboardUtils.hideKeyboard(MineEvaluationActivity.this, v);
    }

    @Override
    public void showKeyboard(View v) {
        app.util.KeyboardUtils.showKeyboard(MineEvaluationActivity.this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        app.util.KeyboardUtils.toggleSoftInput(MineEvaluationActivity.this, view);
    }

    @Override
    protected ViewBinding createViewBinding() {
        evaluationBinding = ActivityEvaluation2Binding.inflate(getLayoutInflater());
        return evaluationBinding;
    }

    @Override
    protected void initData() {
        evaluationBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Unlike refresh, load-more shows no progress dialog. It reads the user id from
                // prefs on every request, with an empty default when none is stored.
                if (hasNextPage) {
                    refreshing = false;
                    page += 1;
                    HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // A refresh always starts again from the first page.
                page = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestOtherEvaluation(mHandler, page, PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""));
            }
        });
    }

    @Override
    protected void initListener() {
        evaluationBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    private void initRecyclerView() {
        // Starts the first load through onRefresh.
        evaluationBinding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        evaluationBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        evaluationBinding.recyclerView.setLayoutManager(layoutManager);
        evaluationAdapter = new OtherAdapter(mContext,evaluationList);
        evaluationBinding.recyclerView.setAdapter(evaluationAdapter);
    }

    private void setData() {
        // Assumes the reply's data and list are non-null.
        List<OtherEntry.DataBean.ListBean> list = evaluationEntry.getData().getList();
        if (refreshing) {
            evaluationList.clear();
            evaluationList.addAll(list);
            evaluationAdapter.notifyDataSetChanged();
        } else {
            evaluationList.addAll(list);
            evaluationAdapter.notifyDataSetChanged();
        }

        // A short page, fewer rows than Constants.PAGE_SIZE, switches the footer to no more data.
        if (list.size() < Constants.PAGE_SIZE) {//小于默认条数，底部显示没有更多数据
            evaluationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view follows the accumulated list, so it appears only when nothing has loaded
        // at all.
        if (evaluationList.size() > 0) {
            evaluationBinding.recyclerView.setVisibility(View.VISIBLE);
            evaluationBinding.contentNoData.setVisibility(View.GONE);
        } else {
            evaluationBinding.recyclerView.setVisibility(View.GONE);
            evaluationBinding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Finishes on any click; only the back button is wired to this handler.
        finish();
    }

}
