/*
 * Lists the current user's craft entries in a paged, pull-to-refresh list and lets each entry be
 * deleted after a confirmation dialog. initView calls initRecy, whose autoRefresh triggers the
 * onRefresh listener set in initData; that listener requests page 1 through HttpParameterUtil with
 * mMyHandler. handleMsg receives list pages, delete results and errors, and updates the shared
 * mDataBeans list and the no-data view. An EventBus subscription, registered in onStart and
 * removed in onDestroy, reloads the list when a UserListEvent reports success.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.MyCraftAdapter3;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCaseBinding;
import com.fendeza.ddyj.event.UserListEvent;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.UserCraftListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例列表
 */
public class CompletionCaseFragment extends BaseFragment {

    private FragmentCaseBinding binding;
    private MyCraftAdapter3 mCraftAdapter;
    private int mPage = 1;
    private List<UserCraftListEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * True when the next list response should replace the list (refresh) and false when it should
     * be appended (load-more).
     */
    private boolean refresh = true;
    private boolean mHasNextPage;
    /**
     * Position of the entry whose deletion is pending. It is set on tap and read when the delete
     * succeeds.
     */
    private int mPosition;

    private void initEventBus() {
        // onStart runs each time the fragment starts again, so this check keeps the fragment from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initRecy() {
        // Starts a refresh through the listener registered in initData, which sends the page-1
        // request.
        binding.refreshLayout.autoRefresh();
        LinearLayoutManager managerCase = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(managerCase);
        //线
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        mCraftAdapter = new MyCraftAdapter3(mContext, mDataBeans);
        binding.recyclerView.setAdapter(mCraftAdapter);

        // A tap records the position and then asks for confirmation. Only the dialog's confirm
        // button sends the delete request with the entry's id.
        mCraftAdapter.setOnItemClickListener((handler, data, position) -> {
            this.mPosition = position;
            showMessageDialog(mContext, "温馨提示", "确定删除手艺信息？", "确定", "取消",
                    clickListener -> HttpParameterUtil.getInstance().requestUserCraftDeleteList(mMyHandler, data.getId()));
        });
    }



    /**
     * Replaces or appends the page depending on refresh. A page shorter than Constants.PAGE_SIZE
     * ends load-more. The list or the no-data view is then shown depending on whether the combined
     * list is empty, so a refresh that returns nothing shows no-data.
     */
    private void setData(UserCraftListEntry obj) {
        List<UserCraftListEntry.DataBean.ListBean> data = obj.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(data);
            mCraftAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(data);
            mCraftAdapter.notifyDataSetChanged();
        }
        if (data.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size() > 0) {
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
            //列表数据
            case 235:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                UserCraftListEntry craftListEntry = (UserCraftListEntry) msg.obj;
                if (craftListEntry != null && craftListEntry.getData() != null) {
                    setData(craftListEntry);
                    // Updated only when the response carries data, so a null payload leaves the
                    // previous flag in place.
                    mHasNextPage = craftListEntry.getData().isHasNextPage();
                }
                break;
            //删除成功
            case 152:
                ToastUtils.showThrottledToast("删除成功");
                // Removes the entry at the stored position. If the shared list is empty
                // afterwards, the no-data view replaces the list after a 100 ms delay on the
                // handler.
                mCraftAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100L);
                }
                break;
            case -235:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) {
                    // Rolls back the page from a failed load-more so the next attempt requests the
                    // same page again.
                    --mPage;
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -152:
                // A failed delete only shows the server message, and the list is left unchanged.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    public static CompletionCaseFragment getInstance() {
        return new CompletionCaseFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCaseBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        initEventBus();
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestUserMyCraftList(mMyHandler, mPage);
                } else {
                    // With no next page, this only ends the load-more indicator, without switching
                    // to no-more-data.
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestUserMyCraftList(mMyHandler, mPage);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 跟新UI
     */
    @Subscribe
    public void onEvent(UserListEvent info) {
        // Only an event whose getStrSkip() equals "Successfully" triggers a reload from page 1.
        if ("Successfully".equals(info.getStrSkip())) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
