/*
 * Lists the user's uploaded craft entries with pull-to-refresh and paged load-more, and lets the
 * user delete an entry after a confirmation dialog. Refresh and load-more both call
 * requestUserCraftList with pageNum. handleMsg receives the page as 151, and setData replaces or
 * appends it depending on isRefresh. Deleting stores the tapped position, sends
 * requestUserCraftDeleteList, and on 152 removes that row, switching to the empty view if nothing
 * is left. The title-bar action opens MyCraftActivity to add an entry.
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
import com.fendeza.ddyj.adapter.MyCraftAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCraftListBinding;
import com.fendeza.ddyj.model.MyCraftListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

public class MyCraftListActivity extends BaseActivity {

    private MyCraftAdapter adapter;
    /**
     * Taken from the last page response; load-more requests another page only while this is true.
     */
    private boolean hasNextPage;
    /**
     * Reset to 1 on refresh and raised before each load-more. A failed load-more lowers it again,
     * so a retry asks for the same page.
     */
    private int pageNum = 1; //分页码
    private MyCraftListEntry entry;
    /**
     * Decides whether setData replaces or appends, and whether a failure rolls back pageNum.
     */
    private boolean isRefresh = true;
    /**
     * Row index waiting on the delete reply, read when 152 arrives.
     */
    private int position;
    private List<MyCraftListEntry.DataBean.ListBean> dataList = new ArrayList<>();

    private ActivityCraftListBinding binding;

    private void initRecy() {
        // autoRefresh fires the onRefresh callback, which loads page 1 with the progress dialog.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new MyCraftAdapter(mContext, dataList);
        binding.recyclerView.setAdapter(adapter);
        // Tapping a row opens the delete confirmation for that row.
        adapter.setOnItemClickListener((view, item, p) -> showDeleteConfirm(view, item, p));
    }

    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataContainer.setVisibility(View.VISIBLE);
    }

    private void showDeleteConfirm(View view, MyCraftListEntry.DataBean.ListBean bean, int p) {
        position = p;
        showMessageDialog(this,
                "温馨提示",
                "确认删除当前手艺信息?",
                "确定",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request is sent only when the confirm button is pressed. Its
                        // reply arrives as 152 or -152.
                        HttpParameterUtil.getInstance().requestUserCraftDeleteList(mHandler, bean.getId());
                    }
                });
    }

    private void setData() {
        List<MyCraftListEntry.DataBean.ListBean> lists = entry.getData().getList();
        // A refresh replaces the whole list, while load-more appends the new page after the rows
        // already shown.
        if (isRefresh) {
            dataList.clear();
            dataList.addAll(lists);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(lists);
            adapter.notifyDataSetChanged();
        }
        // a page shorter than the page size is the last one
        if (lists.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The list and the empty-state container are toggled to match whether any rows remain
        // after the merge.
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContainer.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCraftListBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的手艺");
        binding.toolbar.tvTitleRightName.setText("上传手艺");
        initRecy();
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response said there is no next page, the loading indicator is
                // stopped without a request.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNum++;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserCraftList(mHandler, pageNum);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCraftList(mHandler, pageNum);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 151:
                cancelCustomProgressDialog();
                entry = (MyCraftListEntry) msg.obj;
                // Both indicators are finished because this one case serves refresh and load-more
                // alike. A null entry leaves the list and hasNextPage unchanged.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (null != entry) {
                    setData();
                    hasNextPage = entry.getData().isHasNextPage();
                }
                adapter.notifyDataSetChanged();
                break;
            case -151:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Worked case: a load-more raised pageNum from 2 to 3; its failure sets it back to
                // 2. A failed refresh keeps pageNum at 1.
                if (!isRefresh) {
                    pageNum--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 152:
                ToastUtils.showThrottledToast("删除成功");
                // The row at the stored position is removed. The empty view is shown after a 100
                // ms delay when the list is empty.
                adapter.removeItem(position);
                if (dataList.size() == 0) {
                    mHandler.postDelayed(() -> {
                        showEmptyView();
                    }, 100);
                }
                break;
            case -152:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_title_right_name) {
            // The rapid-click guard applies only to the upload action.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            startActivity(new Intent(mContext, MyCraftActivity.class));
        } else if (i == R.id.content_back) {
            finish();
        }
    }
}
