/*
 * Shows a pageable bank list and returns the tapped bank's name and id to the caller. Each
 * onResume starts a pull-to-refresh that requests page 1, and load-more requests the next page
 * while the last reply said one exists. Replies arrive in handleMsg, which ends the spinners and
 * passes the page to setData. setData uses isRefresh to either replace or extend the list the
 * adapter shows.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.adapter.BankNameListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityBankNameBinding;
import com.fendeza.ddyj.model.BankNameListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

import app.util.KeyboardUtils;

public class BankNameActivity extends BaseActivity {
    private ActivityBankNameBinding binding;

    private BankNameListAdapter mAdapter;
    /**
     * Taken from the latest reply and false until the first one arrives, so a load-more before
     * that only stops its spinner.
     */
    private boolean hasNextPage; // 是否有下一页
    private BankNameListEntry mBankNameListEntry;
    private int page = 1;
    /**
     * True for a page-1 request and false for load-more. It decides replace versus append in
     * setData, and whether a failure rolls page back.
     */
    private boolean isRefresh = true;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<BankNameListEntry.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityBankNameBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Lets load-more trigger even when one page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage){
                    // 更改全局刷新模式
                    isRefresh = false;
                    // 加载下一页
                    page ++;
                    HttpParameterUtil.getInstance().requestBankName(mHandler, page);
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                HttpParameterUtil.getInstance().requestBankName(mHandler, page);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("银行列表");
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);// 布局管理器
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BankNameListAdapter(mContext, list);
        binding.recyclerView.setAdapter(mAdapter);
        // Returns RESULT_OK with bankName and id to the caller, then closes this screen.
        mAdapter.setOnItemClickListener((view, listBean) -> {
            Intent intent = new Intent();
            intent.putExtra("bankName",listBean.getBankName());
            intent.putExtra("id",listBean.getId());
            //向上个页面传递数据
            setResult(RESULT_OK, intent);
            LogUtils.info("","选择的银行是=========="+listBean.getBankName());
            //关闭页面，返回
            finish();
        });

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 123: { // 银行列表
                mBankNameListEntry = (BankNameListEntry) msg.obj;
                if (null == mBankNameListEntry){
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                setData();
                // Read after setData, so it only governs the next load-more.
                hasNextPage = mBankNameListEntry.getData().isHasNextPage();
            }
            break;
            case -123: {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment from a failed load-more. If page 3 fails, page goes back to
                // 2, and the next load-more asks for 3 again.
                if (!isRefresh) {
                    page--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
            }
            break;
        }
    }

    private void setData(){
        List<BankNameListEntry.DataBean.ListBean> dataList = mBankNameListEntry.getData().getList();
        if (isRefresh) {
            this.list.clear();
            this.list.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }else {
            this.list.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is treated as the last one, and the layout is
        // told there is no more data.
        if (dataList.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view follows the combined list, so an empty later page keeps earlier rows
        // visible.
        if (list.size() >0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到页面时重新加载列表
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Registered only on the toolbar back area, so any click that reaches here closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
