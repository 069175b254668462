/*
 * Lists the user's own nearby posts with paged pull-to-refresh, and deletes any of them after a
 * confirm dialog. onRefresh and onLoadMore set pageNo and refreshing, then request a page.
 * handleMsg reads the reply, takes hasNextPage from the server and passes the items to showWorks,
 * which replaces or appends according to refreshing. A failed load-more rolls pageNo back, and a
 * successful delete starts a fresh refresh from page 1.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.MyNearWorksAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyPubBinding;
import com.fendeza.ddyj.model.NearbyMyListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 我发布的附近资料
 */
public class MyPublishedNearActivity extends BaseActivity {
    private ActivityMyPubBinding binding;

    /**
     * The page last requested: 1 after a refresh, raised by one on each load-more and lowered
     * again if that load fails.
     */
    private int pageNo = 1;
    /**
     * True when the pending request is a refresh and false for a load-more. showWorks reads it to
     * choose between replace and append, and the failure branch reads it to decide whether to roll
     * pageNo back.
     */
    private boolean refreshing = true;
    /**
     * Set from the server's flag on each successful list reply; onLoadMore sends nothing while it
     * is false.
     */
    private boolean hasNextPage;
    private MyNearWorksAdapter adapter;
    private List<NearbyMyListEntry.DataBean.ListBean> works = new ArrayList<>();

    private void initRec() {
        // Triggers the refresh listener set in initData, so the first page loads through the same
        // path as a pull-down.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MyNearWorksAdapter(mContext, works);
        binding.recyclerView.setAdapter(adapter);
        // An item click opens the delete confirmation rather than a detail view.
        adapter.setOnItemClickListener(this::confirmDeleteWork);
    }

    /**
     * Replaces the list on refresh and appends on load-more. A page shorter than
     * Constants.PAGE_SIZE triggers refreshLayout.finishLoadMoreWithNoMoreData().
     */
    private void showWorks(NearbyMyListEntry entry) {
        List<NearbyMyListEntry.DataBean.ListBean> worksTemp = entry.getData().getList();
        if (refreshing) {
            works.clear();
            works.addAll(worksTemp);
            adapter.notifyDataSetChanged();
        } else {
            works.addAll(worksTemp);
            adapter.notifyDataSetChanged();
        }
        if (worksTemp.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty state is judged on the whole list, not on the page, so an empty load-more page
        // keeps the existing items visible.
        if (works.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // -197 is the list-load failure. For a failed load-more it rolls the page back, for
            // example pageNo 3 back to 2, so the next pull-up asks for page 3 again.
            case -197:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refreshing) {
                    pageNo--;
                }
                String toastError = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, toastError);
                break;
            case 197:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                NearbyMyListEntry entry = (NearbyMyListEntry) msg.obj;
                if (entry == null) {
                    // Returns before hasNextPage or the list is touched, so a null reply leaves
                    // the previous state as it was.
                    return;
                }
                hasNextPage = entry.getData().isHasNextPage();
                showWorks(entry);
                break;
            // -198 and 198 are the delete failure and success. A failure only shows the text; a
            // success reloads from page 1 through autoRefresh.
            case -198:
                String toastErrorUncan = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, toastErrorUncan);
                break;
            case 198:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                binding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.addButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的发布");
        initRec();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 添加按钮
            case R.id.btn_add:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    // The publish screen opens and this one finishes, so pressing back there does
                    // not return to this list.
                    startActivity(new Intent(mContext, PublishedNearbyActivity.class));
                    finish();
                }
                break;
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 删除这条发布（接口）
     * @param work     要删除的数据
     * @param v        点击的视图
     */
    private void deleteWork(NearbyMyListEntry.DataBean.ListBean work, View v) {
        // Sends only the post's id; the outcome arrives in handleMsg as 198 or -198.
        HttpParameterUtil.getInstance().requestDeleteMyNearby(mHandler, work.getId());
    }

    /**
     * 是否要删除这条数据
     * @param v        点击的视图
     * @param work     item data
     */
    private void confirmDeleteWork(View v, NearbyMyListEntry.DataBean.ListBean work) {
        // Only the "确定" button's listener sends the delete request.
        showMessageDialog(this, "提示", "确定删除？", "确定", "取消", view -> deleteWork(work ,view));
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyPubBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the server has reported no next page, the pull-up is closed at once and no
                // request is sent.
                if (hasNextPage) {
                    refreshing = false;
                    pageNo += 1;
                    showCustomProgressDialog();
                    // The progress dialog shown just above is closed by either the 197 or the -197
                    // reply.
                    HttpParameterUtil.getInstance().requestNearWorksMyList(mHandler, pageNo, "new");
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both before the request makes the reply replace the list instead of
                // adding to it.
                refreshing = true;
                pageNo = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNearWorksMyList(mHandler, pageNo, "new");
            }
        });
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
