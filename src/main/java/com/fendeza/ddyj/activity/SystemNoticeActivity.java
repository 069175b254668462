/*
 * Shows a paged list of notices for the category whose id and name arrive as the "id" and "name"
 * extras. onResume and pull-to-refresh load page 1 and replace the list, and load-more asks for
 * the next page and appends it. Replies reach handleMsg as 129 for success and -129 for failure,
 * and updateNoticeList merges them and toggles the empty view. Tapping a notice sends a detail
 * request and then opens a screen chosen by the notice's typeId and targetStatus.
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

import com.fendeza.ddyj.adapter.SystemNoticeListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySystemNoticeBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.model.SystemNoticeEnry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

import config.Constants;

//消息
public class SystemNoticeActivity extends BaseActivity {
    private ActivitySystemNoticeBinding binding;

    /**
     * pageNum is the 1-based page last requested; isRefresh tells the reply handler whether to
     * replace the list or append to it.
     */
    private int pageNum = 1;
    private boolean isRefresh = true;

    private String noticeId;
    private String noticeName;
    /**
     * Shared with the adapter, so the list is changed in place and the adapter is notified instead
     * of being replaced.
     */
    private List<SystemNoticeEnry.DataBean.ListBean> noticeList = new ArrayList<>();
    private SystemNoticeEnry noticeData;
    private SystemNoticeListAdapter noticeAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The id is sent with every list request; the name becomes the toolbar title.
        noticeId = getIntent().getStringExtra("id");
        noticeName = getIntent().getStringExtra("name");
        binding.toolbarBinding.tvTitleCenterName.setText(noticeName);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a notice reloads page 1 and replaces the list.
        isRefresh = true;
        pageNum = 1;
        HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageNum, noticeId);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySystemNoticeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    protected void initData() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the reply as an append before the request goes out.
                isRefresh = false;
                // The page number goes up before the request is sent. The footer is released when
                // the reply arrives.
                pageNum = pageNum + 1;
                HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageNum, noticeId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from page 1 and replaces the list when the reply comes.
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestSystemNotice(mHandler, pageNum, noticeId);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View v) {
        finish();
    }


    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 129:// 消息列表
                noticeData = (SystemNoticeEnry) msg.obj;
                // The load-more footer is released for every success reply, even one without data.
                binding.refreshLayout.finishLoadMore();
                if (null != noticeData) {
                    // On success, the pull-to-refresh spinner is released only for a reply that holds data.
                    binding.refreshLayout.finishRefresh();
                    updateNoticeList();
                }
                break;
            case -129:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the page step of a failed load-more. Example: page 2 fails, pageNum goes
                // back to 1, and the next load-more asks for page 2 again.
                if (!isRefresh) {
                    pageNum--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new SystemNoticeListAdapter(mContext, noticeList);
        binding.recyclerView.setAdapter(noticeAdapter);
        // Item taps go to onNoticeItemClick with the tapped notice.
        noticeAdapter.setOnItemClickListener((itemView, item) -> onNoticeItemClick(itemView, item));

    }

    private void onNoticeItemClick(View itemView, SystemNoticeEnry.DataBean.ListBean item) {
        // The detail request is sent on every tap, whichever screen then opens.
        HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, item.getId());
        // Branches are checked in order, so typeId 2 with status 1 goes to the works details
        // screen before the later typeId 2 branches. The events are posted before startActivity;
        // an EventBus post is not sticky, so it reaches only subscribers already registered. Any
        // other combination opens the notice's own detail page.
        if ("1".equals(item.getTargetStatus()) && "6".equals(item.getTypeId())) {
            Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
            intent.putExtra("id", item.getTargetId());
            ConfirmOrderEvent event = new ConfirmOrderEvent();
            event.setStrSkip("Notice");
            event.setId(item.getId());
            EventBus.getDefault().post(event);
            startActivity(intent);
        } else if ("2".equals(item.getTypeId()) && "1".equals(item.getTargetStatus())) {
            Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
            intent.putExtra("id", item.getTargetId());
            ConfirmOrderEvent event = new ConfirmOrderEvent();
            event.setStrSkip("comment");
            event.setId(item.getId());
            EventBus.getDefault().post(event);
            startActivity(intent);
        } else if (("2".equals(item.getTypeId()) || "8".equals(item.getTypeId())) && "3".equals(item.getTargetStatus())) {
            Intent intent = new Intent(mContext, ConstructionActivity.class);
            intent.putExtra("id", item.getTargetId());
            startActivity(intent);
        } else if (("2".equals(item.getTypeId()) || "8".equals(item.getTypeId())) && "4".equals(item.getTargetStatus())) {
            Intent intent = new Intent(mContext, OrderReceivedActivity.class);
            intent.putExtra("id", item.getTargetId());
            startActivity(intent);
        } else if (("2".equals(item.getTypeId()) || "8".equals(item.getTypeId()) || "7".equals(item.getTypeId())  )
                && ("5".equals(item.getTargetStatus()) || "6".equals(item.getTargetStatus()))) {
            Intent intent = new Intent(mContext, NewHomePageActivity.class);
            intent.putExtra("type", "comment");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SystemNoticeActivity.this, SystemNoticeDetailsActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }

    }

    private void updateNoticeList() {
        // Page 1 replaces the list, and later pages are appended after what is already loaded.
        List<SystemNoticeEnry.DataBean.ListBean> list = noticeData.getData().getList();
        if (isRefresh) {
            noticeList.clear();
            noticeList.addAll(list);
            noticeAdapter.notifyDataSetChanged();
        } else {
            noticeList.addAll(list);
            noticeAdapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE, an empty one included, is taken as the last and
        // turns off load-more.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty-state view shows only when the merged list has no items.
        if (noticeList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
