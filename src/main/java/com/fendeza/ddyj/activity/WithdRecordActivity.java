/*
 * Shows a paged list of withdrawal records. The "type" extra picks which endpoint supplies them,
 * and the "id" extra is also sent for "gongdao". Pull-to-refresh requests page 1 and replaces the
 * list. Load-more requests the next page, only while the last reply reported one, and appends it.
 * In handleMsg, success codes store hasNextPage and hand the entry to showRecords, which updates
 * the list the adapter reads. Failure codes show a toast and roll a load-more's page back. pageNo
 * and isRefresh carry each request's mode across that round trip.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.WithdrawRecordAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWithdrecorBinding;
import com.fendeza.ddyj.model.WithdRecordEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/*
 * 提现记录
 * */
public class WithdRecordActivity extends BaseActivity {
    private ActivityWithdrecorBinding binding;
    private WithdrawRecordAdapter adapter;//历史提现列表

    private String recordType, recordId;
    /**
     * Page of the most recent request, counting from 1.
     */
    private int pageNo = 1;
    /**
     * Tells showRecords whether to replace or append, and tells handleMsg whether a failed request
     * was a load-more whose page must be undone.
     */
    private boolean isRefresh = true;
    private boolean hasNextPage;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<WithdRecordEntry.DataBean.ListBean> recordList = new ArrayList<>();

    private void initRecy() {
        adapter = new WithdrawRecordAdapter(mContext, recordList);
        binding.listview.setAdapter(adapter);
    }

    /**
     * 历史提现记录列表
     */
    private void showRecords(WithdRecordEntry entry) {
        List<WithdRecordEntry.DataBean.ListBean> withdrawRecordList = entry.getData().getList();
        // Refresh replaces the rows and load-more appends them. Either way the adapter is notified
        // once.
        if (isRefresh) {
            recordList.clear();
            recordList.addAll(withdrawRecordList);
            adapter.notifyDataSetChanged();
        } else {
            recordList.addAll(withdrawRecordList);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than PAGE_SIZE ends paging. For example, with a page size of 10, a reply
        // of 7 rows turns further load-more off.
        if (withdrawRecordList.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty state depends on the whole list, so an empty appended page keeps the earlier
        // rows visible.
        if (recordList.size() > 0) {
            binding.listview.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.listview.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWithdrecorBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -391:
            case -276:
            case -246:
            case -494:
            case -498:
                // Each failure code shows the server text and ends the refresh animation.
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.refreshLayout.finishRefresh(false);
                // Undoes the load-more increment. A failed request for page 3 leaves pageNo at 2,
                // so the next load-more asks for page 3 again.
                if (!isRefresh) {
                    pageNo--;
                }
                break;
            case 246:
            case 276:
            case 391:
            case 402:
            case 494:
            case 498:
                // All listed success codes share one path. A null entry only stops the animation.
                binding.refreshLayout.finishRefresh();
                WithdRecordEntry entry = (WithdRecordEntry) msg.obj;
                if (entry != null) {
                    hasNextPage = entry.getData().isHasNextPage();
                    showRecords(entry);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = 1;
                // An unknown type sends no request, so the list stays as it was.
                switch (recordType) {
                    case "Rebate"://商城消费返利
                        HttpParameterUtil.getInstance().requestMallRebateCashApplyList(mHandler, pageNo);
                        break;
                    case "gongdao"://分销
                        HttpParameterUtil.getInstance().requestShareWithdRecordList(mHandler, pageNo, recordId);
                        break;
                    case "redpacket":
                        HttpParameterUtil.getInstance().requestRedPacketWithdRecordList(mHandler, pageNo);
                        break;
                    case "recommend":
                        HttpParameterUtil.getInstance().requestWithdRecordList(mHandler, pageNo);
                        break;
                    case "newYear":
                        HttpParameterUtil.getInstance().requestMoneyCashList(mHandler, pageNo);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage comes from the latest successful reply. Until one arrives it is
                // false, and load-more just ends with no more data.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNo = pageNo + 1;
                    switch (recordType) {
                        case "Rebate"://商城消费返利
                            HttpParameterUtil.getInstance().requestMallRebateCashApplyList(mHandler, pageNo);
                            break;
                        case "gongdao"://分销
                            HttpParameterUtil.getInstance().requestShareWithdRecordList(mHandler, pageNo, recordId);
                            break;
                        case "redpacket":
                            HttpParameterUtil.getInstance().requestRedPacketWithdRecordList(mHandler, pageNo);
                            break;
                        case "recommend":
                            HttpParameterUtil.getInstance().requestWithdRecordList(mHandler, pageNo);
                            break;
                        case "newYear":
                            HttpParameterUtil.getInstance().requestMoneyCashList(mHandler, pageNo);
                            break;
                        default:
                            break;
                    }
                    // The load-more indicator is closed right after the request is sent, not when
                    // the reply arrives.
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现记录");
        recordType = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("id");
        initRecy();
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Only the toolbar back area is wired to this method, so any click it gets closes the
        // screen.
        finish();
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
}
