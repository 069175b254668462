/*
 * Shows the signed-in member's recharge records as a paged list that supports pull-to-refresh and
 * load-more, and offers a toolbar shortcut to customer service. The autoRefresh in
 * initRecyclerView reaches the onRefresh listener registered in initData, which requests page 1.
 * The reply comes back to handleMsg through mHandler, and setData either replaces the rows or
 * appends to them. The refreshing flag, the page counter and hasNextPage are shared between the
 * listener callbacks and handleMsg. Together they decide whether rows are replaced or appended,
 * which page to request next, and whether load-more sends a request at all.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.RechargeAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMemberRechargeBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.MemberRechargeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/*
充值记录
 */
public class MemberRechargeActivity extends BaseActivity{
    /**
     * Assigned only in createViewBinding; every view access in this class goes through it, so that
     * method must have run before initView, initData or initListener.
     */
    private ActivityMemberRechargeBinding memberRechargeBinding;

    /**
     * True while the outstanding request came from pull-to-refresh. setData replaces the list when
     * it is true and appends when it is false, and the failure branch rolls back page only when it
     * is false.
     */
    private boolean refreshing = true;
    /**
     * One-based number of the page last requested. Load-more increments it before sending, so a
     * failed load-more must undo that: page 3 becomes 4 on load-more, and a -158 reply brings it
     * back to 3.
     */
    private int page = 1;
    /**
     * Starts false, so a load-more gesture before the first successful reply only closes the
     * footer and sends no request.
     */
    private boolean hasNextPage;
    /**
     * The adapter is built over this same list instance, so it is only ever cleared and refilled
     * in place and never reassigned.
     */
    private List<MemberRechargeEntry.DataBean.ListBean> rechargeList = new ArrayList<MemberRechargeEntry.DataBean.ListBean>();
    private MemberRechargeEntry rechargeEntry;
    private RechargeAdapter rechargeAdapter;

    @Override
    protected void handleMsg(Message msg) {
        // The positive code carries a MemberRechargeEntry in msg.obj and the negative code carries
        // an error text. Both branches close the dialog and both indicators, because the handler
        // does not know which gesture started the request.
        switch (msg.what) {
            case 158:
                cancelCustomProgressDialog();
                rechargeEntry = (MemberRechargeEntry) msg.obj;
                memberRechargeBinding.refreshLayout.finishRefresh();
                memberRechargeBinding.refreshLayout.finishLoadMore();
                // A null entry leaves the rows and hasNextPage as they were, so the next load-more
                // still uses the previous page flag.
                if (rechargeEntry != null) {
                    setData();
                    hasNextPage = rechargeEntry.getData().isHasNextPage();
                }
                break;
            case -158:
                cancelCustomProgressDialog();
                memberRechargeBinding.refreshLayout.finishRefresh();
                memberRechargeBinding.refreshLayout.finishLoadMore();
                if (!refreshing) {
                    page -= 1;
                }
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        memberRechargeBinding.toolbar.tvTitleCenterName.setText("会员记录");
        memberRechargeBinding.toolbar.tvTitleRightName.setVisibility(View.VISIBLE);
        memberRechargeBinding.toolbar.tvTitleRightName.setText("在线客服");
        initRecyclerView();

    }

    @Override
    protected void initData() {
        // Lets load-more fire even when the first page is too short to fill the screen.
        memberRechargeBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        memberRechargeBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends a request only when the last successful reply reported another page;
                // otherwise it just closes the load-more footer.
                if (hasNextPage) {
                    refreshing = false;
                    page += 1;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestRecharge(mHandler, page);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 and marks the reply to replace the
                // list rather than append to it.
                refreshing = true;
                page = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestRecharge(mHandler, page);
            }
        });
    }

    @Override
    protected void initListener() {
        memberRechargeBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        memberRechargeBinding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    private void initRecyclerView() {
        // Starts the first load: the auto-refresh reaches onRefresh, which requests page 1.
        memberRechargeBinding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        memberRechargeBinding.recyclerView.setLayoutManager(layoutManager);
        memberRechargeBinding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));

        // The adapter shares rechargeList, so setData only needs to mutate the list and call
        // notifyDataSetChanged.
        rechargeAdapter = new RechargeAdapter(mContext, rechargeList);
        memberRechargeBinding.recyclerView.setAdapter(rechargeAdapter);
    }

    private void setData() {
        // Assumes the entry's data and list are non-null; only the entry itself is null-checked in
        // handleMsg.
        List<MemberRechargeEntry.DataBean.ListBean> list = rechargeEntry.getData().getList();
        if (refreshing) {
            rechargeList.clear();
            rechargeList.addAll(list);
            rechargeAdapter.notifyDataSetChanged();
        } else {
            rechargeList.addAll(list);
            rechargeAdapter.notifyDataSetChanged();
        }

        // A page with fewer rows than Constants.PAGE_SIZE shows the no-more-data footer. This is
        // separate from hasNextPage, which comes from the server's flag.
        if (list.size() < Constants.PAGE_SIZE) {//小于默认条数，底部显示没有更多数据
            memberRechargeBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view depends on the accumulated list, not on the last page, so an empty later
        // page keeps the earlier rows visible.
        if (rechargeList.size() > 0) {
            memberRechargeBinding.recyclerView.setVisibility(View.VISIBLE);
            memberRechargeBinding.contentNoData.setVisibility(View.GONE);
        } else {
            memberRechargeBinding.recyclerView.setVisibility(View.GONE);
            memberRechargeBinding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.content_back) {
            finish();
        } else if (id == R.id.tv_title_right_name) {
            // isRapidClick guards against opening the customer service screen twice from a double
            // tap.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
            }
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        memberRechargeBinding = ActivityMemberRechargeBinding.inflate(getLayoutInflater());
        return memberRechargeBinding;
    }

    @Override
    public void hideKeyboard(View v) {
        app.util.KeyboardUtils.hideKeyboard(MemberRechargeActivity.this, v);
    }

    @Override
    public void showKeyboard(View v) {
        app.util.KeyboardUtils.showKeyboard(MemberRechargeActivity.this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        app.util.KeyboardUtils.toggleSoftInput(MemberRechargeActivity.this, view);
    }

}
