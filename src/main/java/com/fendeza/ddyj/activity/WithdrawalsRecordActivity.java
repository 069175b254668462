/*
 * Lists withdrawal records page by page in a RecyclerView with pull-to-refresh and load-more.
 * initView and onRefresh both reset to page 1 with isRefresh true. onLoadMore moves to the next
 * page only while the last reply reported hasNextPage. Each request is given mHandler, and
 * handleMsg treats what=183 as a UserWithdrawEntry reply and -183 as an error text; both stop the
 * refresh and load-more animations. A reply is passed to setData, which replaces or appends to
 * records, the list WithdrawAdapter was built with.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.WithdrawAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWithdrawalsBinding;
import com.fendeza.ddyj.model.UserWithdrawEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

public class WithdrawalsRecordActivity extends BaseActivity {

    private ActivityWithdrawalsBinding binding;

    private UserWithdrawEntry withdrawEntry;

    private WithdrawAdapter adapter;

    /**
     * 1-based page number sent with each request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;

    /**
     * True while the pending request is a refresh of page 1, so setData clears records first;
     * false for load-more, which appends.
     */
    private boolean isRefresh = true;

    /**
     * Taken from the last successful reply; while it is false, onLoadMore sends no request and
     * only ends the load-more animation.
     */
    private boolean hasNextPage;

    /**
     * The list handed to WithdrawAdapter in initRecy; setData changes this same list in place and
     * then notifies the adapter.
     */
    private List<UserWithdrawEntry.DataBean.ListBean> records = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("邀请记录");
        isRefresh = true;
        page = 1;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, page, "");
        initRecy();
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWithdrawalsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // 183 carries a UserWithdrawEntry and -183 carries an error text for a toast. Both close
        // the progress dialog.
        switch (msg.what) {
            case 183:
                cancelCustomProgressDialog();
                withdrawEntry = (UserWithdrawEntry) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A null entry leaves hasNextPage and the rows from earlier replies unchanged.
                if (null != withdrawEntry) {
                    hasNextPage = withdrawEntry.getData().isHasNextPage();
                    setData();
                }
                break;
            case -183:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page;
                // for example, a failed page 3 sets page back to 2, and the retry raises it to 3
                // again. A failed refresh leaves page at 1.
                if (!isRefresh) {
                    page--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    /**
     * A page shorter than Constants.PAGE_SIZE, including an empty one, triggers finishLoadMoreWithNoMoreData().
     */
    private void setData() {
        List<UserWithdrawEntry.DataBean.ListBean> listBeans = withdrawEntry.getData().getList();
        if (isRefresh) {
            records.clear();
            records.addAll(listBeans);
            adapter.notifyDataSetChanged();
        } else {
            records.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is chosen from the whole list, not the last page, so an empty later page
        // keeps earlier rows visible; only a refresh that returns nothing shows contentNoData.
        if (records.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setData calls adapter.notifyDataSetChanged, so this must have run before any 183 reply is
     * handled.
     */
    private void initRecy() {
        adapter = new WithdrawAdapter(mContext, records);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                // Unlike initView, a pull refresh opens no progress dialog; the refresh header
                // shows until handleMsg calls finishRefresh.
                HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, page, "");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    isRefresh = false;
                    page++;
                    HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, page, "");
                } else {
                    // Without this call the load-more footer would stay in its loading state with
                    // no request pending.
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showKeyboard(final View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(final View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(final View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
