/*
 * Paged list of the crafts of the user whose uid comes in the intent. A pull-to-refresh resets
 * page to 1, and load-more moves to the next page only if the last reply reported hasNextPage;
 * both send requestHisUserCraftList, whose reply arrives in handleMsg as 161 or -161. isRefreshing
 * tells setData whether to replace the list or append to it, and a failed load-more rolls page
 * back. The first page is loaded by the autoRefresh in initRecy.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.LogUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.adapter.OtherSkillsAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOtherSkillsBinding;
import com.fendeza.ddyj.model.OtherSkillsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 * 他人手艺
 */
public class OtherSkillsActivity extends BaseActivity {

    private ActivityOtherSkillsBinding binding;
    private String userId;

    private OtherSkillsAdapter adapter;
    private OtherSkillsEntry response;
    /**
     * The same list instance the adapter was built with; setData changes it in place rather than
     * replacing it, so the adapter keeps seeing the data.
     */
    private List<OtherSkillsEntry.DataBean.ListBean> skills = new ArrayList<>();

    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    private boolean isRefreshing = true;
    /**
     * False until the first successful reply, so a load-more before then just ends the footer
     * animation.
     */
    private boolean hasNextPage;
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOtherSkillsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (hasNextPage) {
                    // Cleared so that setData appends this page instead of replacing the list.
                    isRefreshing = false;
                    page++;
                    showCustomProgressDialog();
                    //网络请求
                    HttpParameterUtil.getInstance().requestHisUserCraftList(mHandler, page, userId);

                } else {
                    binding.refreshLayout.finishLoadMore();

                }
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                page = 1;
                showCustomProgressDialog();

                //网络请求
                HttpParameterUtil.getInstance().requestHisUserCraftList(mHandler, page, userId);
            }
        });
    }

    private void initRecy() {
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OtherSkillsAdapter(mContext, skills);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -161:
                // 他人手艺列表失败
                cancelCustomProgressDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a failed load-more rolls back: if page 2 fails, page returns to 1 and the
                // next load-more asks for 2 again; a failed refresh stays at 1.
                if (!isRefreshing && page > 1) {
                    page--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 161:
                // 他人手艺列表
                cancelCustomProgressDialog();
                response = (OtherSkillsEntry) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // hasNextPage is read after setData, so the flag always describes the page that
                // was just applied.
                if (response != null) {
                    setData();
                    hasNextPage = response.getData().isHasNextPage();
                }
                break;
            default:
                break;
        }

    }


    private void setData() {
        List<OtherSkillsEntry.DataBean.ListBean> list = response.getData().getList();
        // A refresh replaces the whole list; a load-more adds the new page after the items already
        // shown.
        if (isRefreshing) //刷新时重新赋值集合
        {
            skills.clear();
            skills.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            skills.addAll(list);
            adapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is taken as the last one, so the footer shows
        // no-more-data even if hasNextPage still says true.
        if (list.size() < Constants.PAGE_SIZE) { //少于每页条数表示无更多数据
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The list and the empty layout swap visibility based on the total held, not the size of
        // this page.
        if (skills.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("他的手艺");
        userId = getIntent().getStringExtra("uid");
        LogUtils.info("tag", "别人主页UID===========" + userId);
        initRecy();

    }


    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
