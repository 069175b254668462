/*
 * Shows a paged list of the user's sign-ups. A pull-to-refresh asks HttpParameterUtil for page 1,
 * and a load-more asks for the next page. Each result comes back as a Handler message to
 * handleMsg, which renders the list or, on failure, rolls the page number back. The fields page,
 * refreshing and hasNextPage are shared between the refresh listener and handleMsg. They tell each
 * response whether to replace or extend dataList.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.BusinessListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBusinessAgentBinding;
import com.fendeza.ddyj.model.BusinessListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 类描述：我的报名
 **/
public class BusinessAgentActivity extends BaseActivity {
    /**
     * 页码 默认1
     */
    private int page = 1;
    /**是否还有下一页**/
    private boolean hasNextPage;

    private BusinessListAdapter adapter;

    /**
     * True means the next successful response replaces the list, and false means it appends. It
     * starts true so the first automatic refresh replaces the list.
     */
    private boolean refreshing = true;

    /**
     * This is the same list instance the adapter displays. It is only cleared and appended to,
     * never reassigned, so the adapter keeps seeing the changes.
     */
    private List<BusinessListEntry.DataBean.ListBean> dataList = new ArrayList<>();

    private ActivityBusinessAgentBinding binding;

    private void initRec() {
        // Starts the layout's refresh, which drives onRefresh and the request for page 1.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        //添加Android自带的分割线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new BusinessListAdapter(this, dataList);
        binding.recyclerView.setAdapter(adapter);
    }

    private void renderList(BusinessListEntry entry) {
        // Assumes getData() is non-null; handleMsg only checks the entry itself for null.
        List<BusinessListEntry.DataBean.ListBean> listBeans = entry.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }

        // A page shorter than PAGE_SIZE is treated as the last one. For example, if PAGE_SIZE were
        // 10 and 7 items arrived, the footer switches to its no-more-data state.
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view depends on the whole accumulated list, not on the page that just arrived.
        if (dataList.size() > 0) {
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
            case 241:
                // Both animations are ended because the same case serves refresh and load-more.
                // They end before the null check, so a null result still stops the spinner.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                BusinessListEntry listEntry = (BusinessListEntry) msg.obj;
                if (listEntry == null) {
                    return;
                }
                renderList(listEntry);
                // Stored after rendering; onLoadMore reads this flag to decide whether to request
                // another page.
                hasNextPage = listEntry.getData().isHasNextPage();
                break;
            // The failure case carries a message string in msg.obj. A failed load-more undoes its
            // page++. For example, a failed request for page 3 sets page back to 2, so the next
            // load-more asks for 3 again.
            case -241:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refreshing && page > 1) {
                    page--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的报名");
        initRec();
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBusinessAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page, the load-more animation is simply ended and no request is
                // sent.
                if (hasNextPage) {
                    // Cleared before the request so that renderList appends the new page instead
                    // of replacing the list.
                    refreshing = false;
                    page++;
                    com.fendeza.ddyj.okhttp.HttpParameterUtil.getInstance().requestCompanyUserAgentList(mHandler, page);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the response replaces the list starting from the first page.
                refreshing = true;
                page = 1;
                HttpParameterUtil.getInstance().requestCompanyUserAgentList(mHandler, page);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * Every view routed here closes the screen; only the toolbar back button is wired to it.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
