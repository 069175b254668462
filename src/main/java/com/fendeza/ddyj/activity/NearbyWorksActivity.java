/*
 * Lists nearby workers in a pull-to-refresh RecyclerView sorted by newest or by distance, and
 * routes taps to login, detail, posting or membership screens. Requests go through
 * HttpParameterUtil with mHandler, and their results come back to handleMsg as message codes, each
 * paired with a negative code that carries an error string. Paging state (pageIndex, refreshing,
 * hasNextPage) is set by the refresh and load-more callbacks before a request and read in
 * handleMsg when the reply arrives. There setData either replaces or extends dataList, the list
 * the adapter shows. Changing the tab refreshes from page 1 with the other sort key.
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
import com.fendeza.ddyj.adapter.NearWorksAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNearbyWorksBinding;
import com.fendeza.ddyj.model.NearModEntry;
import com.fendeza.ddyj.model.NearWorkerEntry;
import com.fendeza.ddyj.model.NearWorksEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.RecyclerViewScrollHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 附近工友
 */
public class NearbyWorksActivity extends BaseActivity {


    private ActivityNearbyWorksBinding binding;
    /**
     * Index 0 maps to the "new" sort key and index 1 to "distance" in the refresh listener.
     */
    private String[] tabTitles = new String[]{"最新", "距离"};
    private NearWorksAdapter adapter;

    /**
     * 当前选中的Tab。
     */
    private int selectedTab = 0;
    /**
     * 1-based number of the page to request; reset to 1 on refresh and raised before each
     * load-more.
     */
    private int pageIndex = 1;
    /**
     * True while the pending request is a pull-to-refresh, so its result replaces the list; false
     * for load-more, whose result is appended.
     */
    private boolean refreshing = true;
    /**
     * Taken from the last successful reply; load-more asks for another page only while this is
     * true.
     */
    private boolean hasNextPage;
    private NearWorksEntry worksEntry;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than reassigned.
     */
    private List<NearWorksEntry.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Kept so the 237 branch, which opens a detail without an id from the reply, can use the last
     * tapped worker.
     */
    private String selectedId;


    private void initRec() {
        // Fires the refresh listener, which loads page 1 for the current tab.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NearWorksAdapter(mContext, dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((view, data) -> openWorkDetail(view, data));
    }

    private void setData() {
        // getData() is read without a null check, so this relies on handleMsg passing only a reply
        // that has data.
        List<NearWorksEntry.DataBean.ListBean> list = worksEntry.getData().getList();
        if (refreshing) {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A short page ends paging even if hasNextPage said otherwise; for example, if PAGE_SIZE
        // is 10, a reply of 7 items shows the no-more footer.
        if (list.size() < Constants.PAGE_SIZE)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void initTabs() {
        binding.tabLayout.setTabData(tabTitles);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Stored before autoRefresh so the refresh callback picks the sort key of the new
                // tab.
                selectedTab = position;
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void openWorkDetail(View view, NearWorksEntry.DataBean.ListBean data) {
        // Guests are sent to the password login screen instead of the detail.
        if (!LoginUtils.isLoggedIn(mContext)) {
            Intent intent = new Intent(mContext, LoginPwdActivity.class);
            startActivity(intent);
        } else {
            selectedId = data.getId();
            Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
            intent.putExtra("id", selectedId);
            startActivity(intent);
        }
    }

    @Override
    protected void handleMsg(@NonNull Message msg) {
        switch (msg.what) {
            case 192:
                cancelCustomProgressDialog();
                worksEntry = (NearWorksEntry) msg.obj;
                // Both the refresh and the load-more indicators are closed because this one branch
                // serves both kinds of request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (worksEntry != null) {
                    hasNextPage = worksEntry.getData().isHasNextPage();
                    setData();
                }
                break;
            case -192:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore so the next pull asks for the same page
                // again; for example, a failed request for page 3 leaves pageIndex at 2. After a
                // failed refresh it stays at 1.
                if (!refreshing && pageIndex > 1)
                    pageIndex--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 229:
                cancelCustomProgressDialog();
                NearModEntry modEntry = (NearModEntry) msg.obj;
                if (modEntry == null) {
                    return;
                }
                // With data, the edit screen opens prefilled from the returned posting, and the
                // numeric fields are turned into strings by concatenation with ""; without data,
                // the screen for publishing a new one opens.
                if (modEntry.getData() != null) {
                    Intent intent = new Intent(mContext, ModifiedReleaseActivity.class);
                    intent.putExtra("address", modEntry.getData().getAddress());
                    intent.putExtra("endTime", modEntry.getData().getEndTime());
                    intent.putExtra("imgArr", modEntry.getData().getImgArr());
                    intent.putExtra("introduc", modEntry.getData().getIntroduc());
                    intent.putExtra("lat", "" + modEntry.getData().getLat());
                    intent.putExtra("lon", "" + modEntry.getData().getLon());
                    intent.putExtra("areaId", "" + modEntry.getData().getAreaId());
                    intent.putExtra("id", modEntry.getData().getId());
                    intent.putExtra("stateName", modEntry.getData().getStateName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PublishedNearbyActivity.class);
                    startActivity(intent);
                }
                break;
            case -229:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 237:
                NearWorkerEntry entry = (NearWorkerEntry) msg.obj;
                // A reply without data opens the detail for selectedId. A reply with data acts
                // only when its result code is "60405", showing its resultMsg in a dialog; any
                // other code does nothing.
                if (entry == null) {
                    return;
                }
                if (entry.getData() != null) {
                    if ("60405".equals(entry.getData().getResultCode())) {
                        // With IS_VIP "0" the confirm button leads to membership upgrade; for any
                        // other value it runs dismissDialog.
                        if ("0".equals(PrefsHelper.getInstance().getString("IS_VIP", ""))) {
                            showMessageDialog(this, "提示", entry.getData().getResultMsg(), "确定", "取消", this::openMemberUpgrade);
                        } else {
                            showMessageDialog(this, "提示", entry.getData().getResultMsg(), "知道了", "取消", NearbyWorksActivity::dismissDialog);
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
                    intent.putExtra("id", selectedId);
                    startActivity(intent);
                }
                break;
            case -237:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        RecyclerViewScrollHelper.scrollToTop(binding.recyclerView, binding.backTop.image);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("附近工友");
        binding.titleBar.tvTitleRightName.setText("我的发布");
        initTabs();
        initRec();

        HashMap<String, Object> feiMap = new HashMap<>();
        feiMap.put("fjgy", "附近工友");
        MobclickAgent.onEventObject(mContext, "fjgy", feiMap);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Rapid repeat taps are ignored, so only one request is sent.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                } else {
                    // handleMsg closes this dialog in its 229 and -229 branches.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMyNearWorker(mHandler);
                }
                break;
            default:
                break;
        }
    }

    private void openMemberUpgrade(View view) {
        Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
        startActivity(intent);
    }

    /**
     * Does nothing with the view; it is the confirm callback of the dialog shown when IS_VIP is
     * not "0".
     */
    private static void dismissDialog(View view) {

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

    @Override
    protected ViewBinding createViewBinding() {
        // binding stays null until this runs, and every other method reads it.
        binding = ActivityNearbyWorksBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Both callbacks choose the sort key from selectedTab: tab 0 sends "new", and any other
        // tab sends "distance".
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage stays false until the first successful reply, so a load-more before
                // then only shows the no-more state.
                if (hasNextPage) {
                    refreshing = false;
                    pageIndex++;
                    // Same test as selectedTab == 0.
                    if ("0".equals(String.valueOf(selectedTab)))
                        HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
                    else
                        HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "distance");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so that setData, run when the reply arrives, clears
                // dataList instead of appending.
                refreshing = true;
                pageIndex = 1;
                if ("0".equals(String.valueOf(selectedTab)))
                    HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
                else
                    HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "distance");
            }
        });
    }
}
