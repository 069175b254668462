/*
 * Shows the user's certificates in a paged list with pull-to-refresh, deletes one after a
 * long-press and a confirmation, and links to the upload screen. The first page is requested in
 * initView, and again whenever an EventBus MainEvent with "upload_success" arrives; pull gestures
 * set pageNo and refreshing before they request. handleMsg sends list replies to showScores, which
 * replaces or appends and works out hasNextPage from the page size instead of taking a server
 * flag. A successful delete removes the remembered row through the adapter and shows the empty
 * view when no rows remain.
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
import com.fendeza.ddyj.adapter.ScoresAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMyScoresBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.ScoresEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 我的证书
 */
public class MyScoresActivity extends BaseActivity {
    private ActivityMyScoresBinding binding;
    private List<ScoresEntry.DataBean.ListBean> scores = new ArrayList<>();
    private ScoresAdapter adapter;
    private int pageNo = 1;
    /**
     * Read by showScores to choose between replace and append, and by the -207 branch to decide
     * whether to roll pageNo back.
     */
    private boolean refreshing = true;
    /**
     * Worked out locally in showScores and false until the first reply arrives; onLoadMore sends
     * no request while it is false.
     */
    private boolean hasNextPage;
    /**
     * Holds only the position of the row long-pressed most recently; the 463 branch removes that
     * row.
     */
    private int deletePosition;

    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ScoresAdapter(this, scores);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new ScoresAdapter.OnScoreLongClickListener() {
            @Override
            public void onItemLongClick(View view, ScoresEntry.DataBean.ListBean listBean, int position) {
                // Saved before the dialog opens, because the 463 branch removes the row by this
                // field.
                deletePosition = position;
                showMessageDialog(MyScoresActivity.this, "温馨提示","是否要删除这条证书信息", "删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request takes a list of ids, so the single id is wrapped in a
                        // list.
                        List<Object> idList = new ArrayList<>();
                        idList.add(listBean.getId());
                        HttpParameterUtil.getInstance().requestCreditUserDeleteList(mHandler,idList);
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataContent.setVisibility(View.VISIBLE);
    }

    /**
     * 显示证书
     * @param entry 证书列表数据
     */
    private void showScores(ScoresEntry entry) {
        List<ScoresEntry.DataBean.ListBean> scoreTemp = entry.getData().getList();
        // Replaces the list on refresh and appends otherwise. A page shorter than
        // Constants.PAGE_SIZE triggers smartRefresh.finishLoadMoreWithNoMoreData().
        if (refreshing) {
            scores.clear();
            scores.addAll(scoreTemp);
            adapter.notifyDataSetChanged();
        } else {
            scores.addAll(scoreTemp);
            adapter.notifyDataSetChanged();
        }
        // For example, with a page size of 20, a full page of 20 sets this to true and allows
        // another pull-up, while a page of 7 sets it to false.
        hasNextPage = scoreTemp.size() >= Constants.PAGE_SIZE;
        if (scoreTemp.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty state depends on the whole accumulated list, so an empty later page keeps the
        // earlier rows visible.
        if (scores.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // -207 and -463 are the failure codes for the list load and for deletion. Both show
            // the message; -207 also finishes the refresh indicator and takes back a failed
            // load-more's page.
            case -207:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // For example, a failed request for page 3 puts pageNo back to 2, so the next
                // pull-up asks for page 3 again.
                if (!refreshing) {
                    pageNo--;
                }
            case -463:
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                break;
            case 207:
                ScoresEntry entry = (ScoresEntry) msg.obj;
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // The indicators are already finished, so returning here leaves the old list on
                // screen unchanged.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                showScores(entry);
                break;
            case 463:
                ToastUtils.showThrottledToast("删除成功");
                // scores is the list the adapter was built with; the check below reads it after
                // the removal.
                adapter.removeItem(deletePosition);
                // The view switches to the empty state only when the last row is gone; otherwise
                // the list stays visible.
                if (scores.size() == 0) {
                    mHandler.postDelayed(this::showEmptyView, 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyScoresActivity.this, UploadCertificateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The isRegistered check stops a second initView call from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.toolbar.tvTitleCenterName.setText("我的证书");
        binding.toolbar.tvTitleRightName.setText("上传证书");

        refreshing = true;
        pageNo = 1;
        // Requests page 1 directly rather than through the refresh widget, so no pull indicator
        // shows for the first load.
        HttpParameterUtil.getInstance().requestScoresList(mHandler, pageNo);

        initRec();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件监听
     * @param event    事件
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        String action = event.getStrSkip();
        // Any other action string is ignored; "upload_success" reloads from page 1 and replaces
        // the list.
        if ("upload_success".equals(action)) {
            refreshing = true;
            pageNo = 1;
            HttpParameterUtil.getInstance().requestScoresList(mHandler, pageNo);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMyScoresBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refreshing = false;
                    pageNo += 1;
                    HttpParameterUtil.getInstance().requestScoresList(mHandler, pageNo);
                } else {
                    // No request is sent; the pull-up is just closed.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both first makes the reply replace the list rather than add to it.
                refreshing = true;
                pageNo = 1;
                HttpParameterUtil.getInstance().requestScoresList(mHandler, pageNo);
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
