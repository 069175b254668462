/*
 * Shows a paged list of enterprise job postings, sorted either by newest or by distance according
 * to the selected tab. Pull-to-refresh reloads page 1, and load-more asks for the next page only
 * while the last reply said one exists. pageNo, isRefresh, hasNextPage and tabIndex are shared
 * between the refresh listener and handleMsg: the listener sets them before each request, and the
 * reply handler reads them to replace or append rows and to undo a failed page step. Opening a
 * posting, or the sign-up list, sends users who are not logged in to the login screen first.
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

import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.EnterpriseListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityEnterpriseBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.EnterpriseEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import config.Constants;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseActivity extends BaseActivity {

    private ActivityEnterpriseBinding binding;
    /**
     * Tab 0 maps to the sort key "new" and tab 1 to "distance" in the refresh listener.
     */
    private String[] tabTitles = {"最新", "距离"};
    private List<EnterpriseEntry.DataBean.ListBean> enterpriseList = new ArrayList<>();
    private EnterpriseListAdapter adapter;
    /**
     * This is the 1-based page last requested. Refresh resets it to 1, load-more increments it
     * first, and a failed load-more rolls it back.
     */
    private int pageNo = 1;
    /**
     * True for a refresh, which replaces the rows; false for a load-more, which appends them.
     * handleMsg reads it to choose.
     */
    private boolean isRefresh = true;
    /**
     * This is set by the tab listener; only 0 selects "new", and any other index selects
     * "distance".
     */
    private int tabIndex = 0;
    /**
     * This takes its value from the last successful reply; load-more sends no request while it is
     * false.
     */
    private boolean hasNextPage;

    private void initRec() {
        // autoRefresh triggers the refresh listener, so the first page is requested through the
        // same path as a pull-down.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        adapter = new EnterpriseListAdapter(this, enterpriseList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onEnterpriseClicked);
    }


    private void initTabs() {
        binding.segmentTabLayout.setTabData(tabTitles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs stores the index before autoRefresh, so the refresh request uses
                // the new sort key and reloads from page 1.
                tabIndex = position;
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * A user who is not logged in is sent to the password login screen instead of the posting's
     * detail page.
     */
    private void onEnterpriseClicked(View v, EnterpriseEntry.DataBean.ListBean listBean) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
            intent.putExtra("id", listBean.getId());
            startActivity(intent);
        }
    }


    /**
     * 绑定企业招工列表
     *
     * @param enterpriseEntry 列表
     */
    private void bindEnterprises(EnterpriseEntry enterpriseEntry) {
        // On refresh, the old rows are cleared before the new page is added. On load-more, the
        // page is appended.
        List<EnterpriseEntry.DataBean.ListBean> addMoreList = enterpriseEntry.getData().getList();
        if (isRefresh) {
            enterpriseList.clear();
            enterpriseList.addAll(addMoreList);
            adapter.notifyDataSetChanged();
        } else {
            enterpriseList.addAll(addMoreList);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE is taken as the last one, and further load-more
        // is disabled.
        if (addMoreList.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The no-data view replaces the list only when no rows remain at all, for example when a
        // refresh returns an empty page.
        if (enterpriseList.size() > 0) {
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
            case 212:
                cancelCustomProgressDialog();
                // Both refresh and load-more indicators are finished whichever request this reply
                // answers.
                EnterpriseEntry enterpriseEntry = (EnterpriseEntry) msg.obj;
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // With a null entry the method returns early, so hasNextPage and the rows keep
                // their previous values.
                if (enterpriseEntry == null) {
                    return;
                }
                hasNextPage = enterpriseEntry.getData().isHasNextPage();
                bindEnterprises(enterpriseEntry);

                break;
            case -212:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoing the increment lets a retry ask for the same page. For example, a failed
                // load of page 3 leaves pageNo at 2, so the next load-more requests page 3 again.
                if (!isRefresh) {
                    pageNo--;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,
                        (String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When no next page exists, the indicator is closed at once and no request is
                // sent.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNo++;
                    // This comparison is true only when tabIndex is 0.
                    if ("0".equals(String.valueOf(tabIndex))) {
                        HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "new");
                    } else {
                        HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "distance");
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag and page are reset before the request, so handleMsg replaces the list
                // with page 1.
                isRefresh = true;
                pageNo = 1;
                if ("0".equals(String.valueOf(tabIndex))) {
                    HttpParameterUtil.getInstance().requestEnterpriseRecruitment(mHandler, pageNo, "new");
                } else {
                    HttpParameterUtil.getInstance()
                                    .requestEnterpriseRecruitment(mHandler, pageNo, "distance");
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
        binding.toolbar.tvTitleCenterName.setText("企业招工");
        binding.toolbar.tvTitleRightName.setText("我的报名");
        initTabs();
        initRec();
        //友盟统计
        HashMap<String,Object> map = new HashMap<>();
        map.put("qyzg","企业招工");
        MobclickAgent.onEventObject(mContext, "qyzg", map);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Taps that ThirdPartyAppUtils.isRapidClick flags are ignored, so a quick double
                // tap does not open the screen twice.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MySignUpListActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityEnterpriseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onPause() {
        super.onPause();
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
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
