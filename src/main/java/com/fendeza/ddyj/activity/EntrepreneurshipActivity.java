/*
 * Shows a paged project list with a two-tab sort ("new" or "distance"), loading pages through
 * HttpParameterUtil and receiving them as Handler messages. Pull-to-refresh resets to page 1 and
 * replaces listItems, while load-more increments pageNumber and appends. The refreshing flag tells
 * handleMsg and showEntries which of the two modes a reply belongs to. Switching tabs only sets
 * tabIndex and starts an auto refresh, so the next request uses the new sort. Item taps and the
 * right title button send logged-out users to the login screen first.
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
import com.fendeza.ddyj.adapter.EntrepreneurshipAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEntrepreneurshipBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.EntrepreneurshipEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.KeyboardUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 创业项目列表
 */
public class EntrepreneurshipActivity extends BaseActivity {
    private ActivityEntrepreneurshipBinding binding;
    private EntrepreneurshipAdapter adapter;
    /**
     * Last page requested; it is decremented when a load-more fails, so the same page is requested
     * again next time.
     */
    private int pageNumber = 1;
    /**
     * True for a first-page refresh and false for load-more; it is set just before each request
     * and read when that request's reply arrives.
     */
    private boolean refreshing = true;
    /**
     * Taken from the last reply; while it is false, load-more only stops the spinner.
     */
    private boolean hasNextPage;
    private String[] tabTitles = {"最新", "距离"};
    private int tabIndex = 0;//当前选项卡下标
    /**
     * This is the same list the adapter was given, so it must be changed in place rather than
     * reassigned or the adapter would keep showing the old list.
     */
    private List<EntrepreneurshipEntry.DataBean.ListBean> listItems = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 219:
                cancelCustomProgressDialog();
                // 停止刷新
                binding.refreshLayout.finishRefresh();
                // Both spinners are stopped whichever action started the request.
                binding.refreshLayout.finishLoadMore();
                EntrepreneurshipEntry entrepreneurshipEntry = (EntrepreneurshipEntry) msg.obj;
                if (entrepreneurshipEntry == null)
                    return;
                // Stored before rendering so the next load-more knows whether another page exists.
                hasNextPage = entrepreneurshipEntry.getData().isHasNextPage();
                showEntries(entrepreneurshipEntry);
                break;
            case -219:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only load-more moved pageNumber forward, so only then is it undone; for example,
                // a failed request for page 3 leaves pageNumber at 2.
                if (!refreshing) {
                    pageNumber--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    private void showEntries(EntrepreneurshipEntry entries) {
        List<EntrepreneurshipEntry.DataBean.ListBean> list = entries.getData().getList();
        // A refresh replaces the whole list and load-more appends to it; for example, 10 shown
        // items plus a 10-item page 2 give 20.
        if (refreshing) {
            listItems.clear();
            listItems.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            listItems.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE marks the end of data, in addition to the
        // server's hasNextPage flag.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is shown only when no items remain after the update.
        if (listItems.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageNumber = 1;
                // tabIndex 0 sends the "new" sort and any other index sends "distance".
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNumber, "new");
                } else {
                    HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNumber, "distance");
                }
            }

            //加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    refreshing = false;
                    pageNumber++;
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNumber, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestEntrepreneurship(mHandler, pageNumber, "distance");
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("蓝鲸创客");
        binding.toolbar.tvTitleRightName.setText("我的报名");
        initTabs();
        initRec();
    }

    //顶部选项卡
    private void initTabs() {
        binding.segmentTabLayout.setTabData(tabTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The auto refresh goes through onRefresh, which resets paging and reads the new
                // tabIndex.
                tabIndex = position;
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRec() {
        // Requests the first load the way a pull-down would, so the page and mode are set by the
        // refresh listener.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager3);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        adapter = new EntrepreneurshipAdapter(this, listItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, objects) -> {
            // Logged-out users go to the login screen instead of the details.
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            Intent intent = new Intent(mContext, EntrepreneurshipDetailsActivity.class);
            // The item id is passed under "id", which the details screen reads to request that
            // project.
            intent.putExtra("id", objects.getId());
            startActivity(intent);

        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                //防止快速重复点击，只执行第一次点击时的任务
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, BusinessAgentActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEntrepreneurshipBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }
}
