/*
 * Shows a paged list of MySendOrderEntry items with pull-to-refresh and load-more. Each request
 * goes through HttpParameterUtil.requestScoreViewList with mMyHandler. The reply comes back as a
 * Message to handleMsg, which passes the data to setData. The listener callbacks and handleMsg
 * share two values: refresh decides whether a reply replaces the list or is appended to it, and
 * mPage is moved back when a load-more request fails. The two buttons either open a new order or
 * go back to the main screen.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.NewOrderActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.adapter.ScoreListAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentScoreBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.MySendOrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import config.Constants;

public class ScoreListFragment extends BaseFragment {
    /**
     * Set in createViewBinding; every view access in this class goes through it.
     */
    private FragmentScoreBinding binding;


    /**
     * Built in initView over mDataBeans, so it renders the same list that setData changes in
     * place. It is null until then, which is why setData checks it.
     */
    private ScoreListAdapter scoreListAdapter;
    /**
     * Page number sent with each request. It starts at 1, refresh resets it to 1, and load-more
     * adds one. A failed load-more takes one back, so the next try asks for the same page: from
     * page 2, load-more sets 3, and a -533 reply sets it back to 2.
     */
    private int mPage = 1;
    /**
     * Copied from the last reply that had data; onLoadMore reads it before it asks for another
     * page.
     */
    private boolean mHasNextPage;
    /**
     * True for the first load and for refresh (replace), false for load-more (append). It holds
     * only the kind of the latest request sent, and both setData and the -533 branch read it.
     */
    private boolean refresh = true;
    public List<MySendOrderEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();


    /**
     * Replaces or appends the loaded page and toggles between the list and the empty view.
     */
    private void setData(MySendOrderEntry entry) {
        // handleMsg has already checked that entry.getData() is not null.
        List<MySendOrderEntry.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            if (scoreListAdapter != null) {
                scoreListAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBeans.addAll(list);
            if (scoreListAdapter != null) {
                scoreListAdapter.notifyDataSetChanged();
            }
        }
        // A short page also ends paging, apart from mHasNextPage. With fewer items than
        // Constants.PAGE_SIZE, the footer shows that there is no more data.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Checks the whole accumulated list, not just this page, so a refresh that returns nothing
        // shows contentNoData.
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
        // Both finish calls run in each branch, so whichever indicator started the request is
        // stopped.
        switch (msg.what) {
            case 533:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // If the entry or its data is null, the list and mHasNextPage stay as they were.
                MySendOrderEntry entry = (MySendOrderEntry) msg.obj;
                if (entry != null) {
                    if (entry.getData() != null) {
                        mHasNextPage = entry.getData().isHasNextPage();
                        setData(entry);
                    }
                }
                break;
            case -533:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a load-more advanced mPage, so only a load-more is rolled back; a refresh
                // stays on page 1.
                if (!refresh) {
                    mPage--;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.btnOrder.setOnClickListener(this::onViewClicked);
        binding.btnHome.setOnClickListener(this::onViewClicked);
        // The first load is sent here in replace mode, on page 1.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestScoreViewList(mMyHandler, mPage);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestScoreViewList(mMyHandler, mPage);
                } else {
                    // No request is sent; the footer just shows the end of the list.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestScoreViewList(mMyHandler, mPage);
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        scoreListAdapter = new ScoreListAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(scoreListAdapter);
        scoreListAdapter.setListener(new ScoreListAdapter.OnScoreItemListener() {
            @Override
            public void onItemCallClick(View v, MySendOrderEntry.DataBean.ListBean info) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + info.getContactMobile());
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onItemClick(View view, MySendOrderEntry.DataBean.ListBean info) {
                Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
                // Passes the item id and the literal type "other" to SuccessfulOrderActivity.
                intent.putExtra("id", info.getId());
                intent.putExtra("type", "other");
                startActivity(intent);
            }

            @Override
            public void onItemComplaintsClick(View view, MySendOrderEntry.DataBean.ListBean info) {
                // Opens ChatWebActivity without any data from the item.
                Intent intent = new Intent(mContext, ChatWebActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Click handler shared by both buttons; it picks the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                startActivity(new Intent(mContext, NewOrderActivity.class));
                break;
            case R.id.btn_home:
                // Starts MainActivity, posts a MainEvent marked "MallFinish" on EventBus, then
                // asks MyApplication to finish every activity except the main one.
                startActivity(new Intent(mContext, MainActivity.class));
                MainEvent mainEvent = new MainEvent();
                mainEvent.setStrSkip("MallFinish");
                EventBus.getDefault().post(mainEvent);
                MyApplication.finishActivitiesExceptMain();
                break;
            default:
                break;
        }
    }

    public static ScoreListFragment getInstance() {
        // Returns a new fragment with no arguments on every call.
        return new ScoreListFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false; the binding is handed back to BaseFragment and also
        // kept for this class.
        binding = FragmentScoreBinding.inflate(inflater, container, false);
        return binding;
    }
}
