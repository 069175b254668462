/*
 * Lists public second-hand items in a two-column grid, sorted by newest or by distance according
 * to the selected tab. Refresh and load-more call requestUserSecondList with sort key "new" for
 * tab 0 and "distance" for the other tab; replies come back to handleMsg as 184 with a page or
 * -184 with an error message. The refreshing flag decides whether setData replaces or appends to
 * dataList. Opening an item's details and the "my listings" link both send users who are not
 * logged in to LoginPwdActivity.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.SecondhanListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySecondBinding;
import com.fendeza.ddyj.model.SecondhandEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.RecyclerViewScrollHelper;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.KeyboardUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import config.Constants;

public class SecondhandActivity extends BaseActivity {

    private ActivitySecondBinding binding;
    /**
     * Index 0 maps to the "new" sort key and index 1 to "distance".
     */
    private String[] tabTitles = new String[]{"最新", "距离"};
    private SecondhanListAdapter adapter;

    private SecondhandEntry entry;
    /**
     * 1-based page; load-more raises it before the request and a failed load-more lowers it again.
     */
    private int page = 1;
    private boolean refreshing = true;
    /**
     * From the last successful response; false until one arrives.
     */
    private boolean hasNextPage;
    /**
     * Selected tab, read by both listener methods in initData to pick the sort key.
     */
    private int tabIndex = 0;
    private List<SecondhandEntry.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Closes both spinners because the reply does not say whether a refresh or a load-more
            // asked for it.
            case 184:
                entry = (SecondhandEntry) msg.obj;
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (entry != null) {
                    setData();
                    hasNextPage = entry.getData().isHasNextPage();
                }
                break;
            case -184:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more is rolled back, so the same page is asked for again next
                // time; refresh stays on page 1.
                if (!refreshing) {
                    page--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // Connects the list to the floating button, which scrolls the list back to the top.
        RecyclerViewScrollHelper.scrollToTop(binding.recyclerView, binding.fab.floatingButton);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySecondBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("叮叮二手");
        binding.toolbar.tvTitleRightName.setText("我的二手");
        initTabs();
        initRec();

        // Sends the "ddes" analytics event with the screen name each time this view is built.
        Map<String, Object> mapShow = new HashMap<>();
        mapShow.put("ddes", "叮叮二手");
        //页面访问
        MobclickAgent.onEventObject(mContext, "ddes", mapShow);
    }

    private void initRec() {
        binding.refreshLayout.autoRefresh();
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new SecondhanListAdapter(this, dataList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::openDetail);
    }

    private void initTabs() {
        binding.segmentTabLayout.setTabData(tabTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs triggers a refresh, which resets page to 1 and replaces the list
                // with results for the new sort key.
                tabIndex = position;
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setData() {
        List<SecondhandEntry.DataBean.ListBean> list = entry.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE_ALT switches load-more to no-more-data.
        if (list.size() < Constants.PAGE_SIZE_ALT) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Toggles between the grid and the no-data view based on the combined list.
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    private void openDetail(View v, SecondhandEntry.DataBean.ListBean bean) {
        // Users who are not logged in go to the login screen instead of the details.
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            Intent intent = new Intent(mContext, SecondhandDetailsActivity.class);
            intent.putExtra("id", bean.getId());
            LogUtils.info("", "二手id==================" + bean.getId());
            // The item's distance is passed along with its id to the details screen.
            intent.putExtra("distance", bean.getDistance());
            startActivity(intent);
        }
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
                if (hasNextPage) {
                    refreshing = false;
                    page++;
                    // Compares the text of tabIndex with "0", which is the same as tabIndex == 0;
                    // any other tab uses "distance".
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestUserSecondList(mHandler, page, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestUserSecondList(mHandler, page, "distance");
                    }
                } else {
                    // With no next page, load-more ends in the no-more-data state without a
                    // request.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                // Same tab-to-sort-key choice as load-more, but always for page 1.
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestUserSecondList(mHandler, page, "new");
                } else {
                    HttpParameterUtil.getInstance().requestUserSecondList(mHandler, page, "distance");
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Opening the user's own listings also requires login.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                } else {
                    startActivity(new Intent(mContext, SecondListActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // Only delegates to the base class.
        super.onPause();
    }
}
