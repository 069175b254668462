/*
 * Shows the user's red packets as a paged list in a pull-to-refresh layout. A refresh requests
 * page 1, and a load-more asks for the next page only while the server reports hasNextPage. The
 * reply arrives in handleMsg, which calls setData to replace or extend the shared redPacketList
 * the adapter shows. The refresh flag records whether the last request was a refresh or a
 * load-more. Tapping a packet whose status is not "0" shows an explanation dialog.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.RedPacketAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityPacketListBinding;
import com.fendeza.ddyj.model.RedPacketListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

public class RedPacketListActivity extends BaseActivity {

    private ActivityPacketListBinding binding;

    /**
     * Page to request next time; starts at 1 and is put back by one when a load-more fails, so the
     * next attempt asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * True for a pull-to-refresh, false for a load-more; handleMsg and setData use it to choose
     * between replacing the list and appending.
     */
    private boolean refresh = true;
    private boolean hasNextPage;
    /**
     * The one list that both the adapter and setData use, so it is changed in place and never
     * replaced.
     */
    private List<RedPacketListEntry.DataBean.ListBean> redPacketList = new ArrayList<>();
    private RedPacketListEntry listEntry;
    private RedPacketAdapter adapter;

    private void initRecy(){
        // Fires the refresh listener set in initData, whose onRefresh requests page 1.
        binding.refreshLayout.autoRefresh();
        adapter = new RedPacketAdapter(mContext,redPacketList);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(this::onItemClicked);
    }

    private void onItemClicked(AdapterView<?> parent, View view, int position, long id){
        // Only packets whose status is not "0" react to a tap.
        if(!"0".equals(redPacketList.get(position).getStatus())){
            if (CommonUtils2.isActivityGone(this))return;
            AlertDialogUtil.showAlertDialog(this,
                    "失效原因","该红包对应的订单已被您取消","知道了");
        }
    }

    private void setData(){
        // The page just received; on refresh it replaces the list, on load-more it is appended.
        List<RedPacketListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        if(refresh){
            redPacketList.clear();
            redPacketList.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            redPacketList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE is taken as the last one, so load-more is
        // switched off.
        if (list.size() < Constants.PAGE_SIZE){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Shows the list or the empty-state layout, based on the total held after this page, not
        // the page size.
        if (redPacketList.size() > 0){
            binding.listView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        }else {
            binding.listView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what){
            case 278:
                cancelCustomProgressDialog();
                listEntry = (RedPacketListEntry) msg.obj;
                // Ends any load-more animation on every reply.
                binding.refreshLayout.finishLoadMore();
                if (listEntry != null && listEntry.getData() != null){
                    binding.refreshLayout.finishRefresh();
                    hasNextPage = listEntry.getData().isHasNextPage();
                    setData();
                } else if (!refresh){
                    pageNum--;
                }
                break;
            case -278:
                cancelCustomProgressDialog();
                // On failure both animations end, and a failed load-more steps pageNum back like
                // the no-data case above.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh){
                    pageNum--;
                }
                ToastUtils.showToastWithDuration(mContext,Toast.LENGTH_SHORT,(String)msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the load-more spinner is simply stopped and no request is
                // sent.
                if (hasNextPage){
                    refresh = false;
                    pageNum++;
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestRedPacketList(mHandler,pageNum);
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the request as a refresh so setData clears the list first, and restarts
                // paging at page 1.
                refresh = true;
                pageNum = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestRedPacketList(mHandler,pageNum);
            }

        });
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("红包记录");
        initRecy();
    }


    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityPacketListBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

}
