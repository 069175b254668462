/*
 * Shows a paged list of category entries with pull-to-refresh and manual load-more. Each request
 * is given mHandler, and handleMsg treats message 456 as a loaded page and -456 as a failure. On
 * each reply it stops the refresh and load-more animations before passing data to setData. The
 * listener sets the refresh flag and mPage before every request, and they are read again when the
 * reply arrives. Together they decide whether the page replaces or extends mDataBeans, and whether
 * a failed page number is rolled back. Back and consult clicks go through onViewClicked;
 * consulting needs a logged-in user.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySupervisionBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.CategoryListAdapter;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.gyf.immersionbar.ImmersionBar;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.KeyboardUtils;

import config.Constants;

import app.util.ChatService;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class SupervisionActivity extends BaseActivity {
    private ActivitySupervisionBinding binding;
    private int mPosition = -1;
    /**
     * One-based page number: reset to 1 on refresh, raised before each load-more request, lowered
     * again if that load-more fails.
     */
    private int mPage = 1;
    /**
     * Set by setData from the size of the last page and read by onLoadMore to decide whether
     * another request is worth sending.
     */
    private boolean mHasNextPage;
    /**
     * True while the pending request is for page one; setData then replaces the list instead of
     * appending to it.
     */
    private boolean refresh = true;
    private CategoryListAdapter categoryListAdapter;
    /**
     * The same list object is handed to the adapter in initData, so setData changes it in place
     * and then notifies the adapter.
     */
    private List<CategoryRightBean.DataBean.ListBean> mDataBeans = new ArrayList<>();

    private void setData(CategoryRightBean categoryRightBean) {
        List<CategoryRightBean.DataBean.ListBean> list = categoryRightBean.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            categoryListAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            categoryListAdapter.notifyDataSetChanged();
        }
        // A page shorter than PAGE_SIZE ends paging; a page of exactly PAGE_SIZE items keeps it
        // open, so the next load-more may return an empty page.
        mHasNextPage = list.size() >= Constants.PAGE_SIZE;
        if (list.size() < Constants.PAGE_SIZE) {
            // 不足一页时标记没有更多数据
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Checks the whole accumulated list, not just this page, so an empty later page never
        // hides rows already shown.
        if (mDataBeans.size() > 0) {
            // 有数据时显示列表，隐藏无数据提示
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        if (msg.what == 456) {
            // 分类列表数据
            CategoryRightBean categoryRightBean = (CategoryRightBean) msg.obj;
            // Both animations are stopped before the null check, so a reply without data still
            // ends the spinner and leaves the list and mHasNextPage unchanged.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (categoryRightBean == null || categoryRightBean.getData() == null) {
                return;
            }
            setData(categoryRightBean);
        } else if (msg.what == -456) {
            binding.refreshLayout.finishRefresh();
            // Rolls back a failed load-more so the next pull asks for the same page again: failing
            // on page 3 sets mPage back to 2, and the next pull raises it to 3 again.
            if (!refresh) mPage--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        categoryListAdapter = new CategoryListAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(categoryListAdapter);
        if(LoginUtils.isLoggedIn(this)) {
            ChatService.getInstance().onPause();
        }
    }

    @Override
    protected void initListener() {
        binding.backImage.setOnClickListener(this::onViewClicked);
        binding.consultImage.setOnClickListener(this::onViewClicked);

        // With auto load-more off, the next page is only requested when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, "", mPage, "8");
                } else {
                    // 完成加载并标记没有更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Stores the inflated binding in the field that every other method here reads.
        return binding = ActivitySupervisionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FFF3CA")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_consult) {
            // A user who is not logged in is sent to the password login screen instead of the chat
            // page.
            if (!LoginUtils.isLoggedIn(mContext)) {
                Intent intent = new Intent(mContext, LoginPwdActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(mContext, ChatWebActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Keyboard handling is passed straight to KeyboardUtils with this activity.
     */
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
