/*
 * Runs the reward withdrawal screen: a paged list of records with pull-to-refresh and load-more,
 * and a summary of money. pageNum, refreshing and hasNextPage carry the paging state between the
 * refresh listener and the replies in handleMsg. A failed load-more steps pageNum back so the page
 * can be asked for again. Each onResume refreshes the money summary, and its canCash flag decides
 * whether the withdraw entry opens the withdrawal dialog or an alert.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.SimpleWithdrawAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityShareDetailBinding;
import com.fendeza.ddyj.model.MoneyCashBean;
import com.fendeza.ddyj.model.UserWithdrawEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 分享详情页面
 */
public class NewShareDetailActivity extends BaseActivity {

    private ActivityShareDetailBinding binding;
    /**
     * Starts false, and only the money reply sets it. Until then the withdraw entry shows the
     * "cannot withdraw" alert.
     */
    private boolean canCash;
    private boolean hasNextPage;
    /**
     * Page number for the next list request. It is reset to 1 on refresh, raised before a
     * load-more, and lowered again if that load fails.
     */
    private int pageNum = 1;
    /**
     * True when the next reply should replace the list, false when it should be appended.
     */
    private boolean refreshing = true;
    private SimpleWithdrawAdapter withdrawAdapter;
    /**
     * The adapter is given this list, so it is changed in place and never replaced.
     */
    private List<UserWithdrawEntry.DataBean.ListBean> withdrawList = new ArrayList<>();
    private String shareId;

    private void initRecy() {
        withdrawAdapter = new SimpleWithdrawAdapter(mContext, withdrawList);
        binding.listView.setAdapter(withdrawAdapter);
    }

    private void appendWithdrawList(UserWithdrawEntry userWithdraw) {
        List<UserWithdrawEntry.DataBean.ListBean> listBeans = userWithdraw.getData().getList();
        // A refresh replaces the contents and a load-more appends. Both tell the adapter that the
        // whole set changed.
        if (refreshing) {
            withdrawList.clear();
            withdrawList.addAll(listBeans);
            withdrawAdapter.notifyDataSetChanged();
        } else {
            withdrawList.addAll(listBeans);
            withdrawAdapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE ends paging in the layout's footer, even if
        // hasNextPage said more pages exist.
        if (listBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        // An empty list after the update swaps the refresh layout for the no-data view.
        if (withdrawList.size() > 0){
            binding.smartRefresh.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        }else {
            binding.smartRefresh.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 183:
                UserWithdrawEntry userWithdraw = (UserWithdrawEntry) msg.obj;
                // Both loading indicators stop before the null check, so an empty reply doesn't
                // leave a spinner running.
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
                if (userWithdraw == null || userWithdraw.getData() == null) {
                    return;
                }
                hasNextPage = userWithdraw.getData().isHasNextPage();
                appendWithdrawList(userWithdraw);
                break;
            case -183:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Only a failed load-more undoes its increment. For example, a failed load of page
                // 3 sets pageNum back to 2, so the next pull asks for page 3 again.
                if (!refreshing) {
                    pageNum--;
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 493:
                MoneyCashBean moneyCash = (MoneyCashBean) msg.obj;
                if (null == moneyCash || null == moneyCash.getData()) {
                    return;
                }
                binding.tvMoney.setText(CommonUtils2.formatDecimal(moneyCash.getData().getAbleCashMoney()));
                binding.tvCashMoney.setText(CommonUtils2.formatDecimal(moneyCash.getData().getFinishMoney()));
                // The count is joined with an empty string, because setText with an int would be
                // read as a resource id.
                binding.tvCountNumber.setText("" + moneyCash.getData().getSuccessCount());
                binding.tvCount.setText("已邀请 " + moneyCash.getData().getSuccessCount() + "人");
                binding.tvCashingMoney.setText(CommonUtils2.formatDecimal(moneyCash.getData().getCashingMoney()));
                // Read later by the withdraw click.
                canCash = moneyCash.getData().isCanCashFlag();
                break;
            case -161:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityShareDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // First load: reset the paging state, show the progress dialog, and request page 1 for the
        // id read in initView.
        refreshing = true;
        pageNum = 1;
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, pageNum, shareId);
        // The adapter must exist before the first list reply reaches appendWithdrawList, which
        // uses withdrawAdapter.
        initRecy();
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.contentWithdraw.setOnClickListener(this::onViewClicked);
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        binding.smartRefresh.setEnableAutoLoadMore(false);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, the footer is closed and no request is sent, so pageNum
                // stays unchanged.
                if (hasNextPage) {
                    refreshing = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, pageNum, shareId);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and replaces the list when the reply
                // arrives.
                refreshing = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestUserWithdrawList(mHandler, pageNum, shareId);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("提现奖金");
        binding.toolbar.tvTitleRightName.setText("提现记录");
        shareId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balances and canCash are fetched again each time the screen returns to the front,
        // for example after a withdrawal.
        HttpParameterUtil.getInstance().requestMoneyCashInfo(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // Opens the withdrawal records, passing the same share id and type "gongdao" used
                // for the withdraw dialog.
                Intent intent1 = new Intent(mContext, WithdRecordActivity.class);
                intent1.putExtra("id", shareId);
                intent1.putExtra("type", "gongdao");
                startActivity(intent1);
                break;
            case R.id.content_withdraw:
                if (canCash) {
                    // The withdrawal dialog gets type "gongdao" in its arguments bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "gongdao");
                    DialogFragment fragment = DialogFragment.getInstance(bundle);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                } else {
                    AlertDialogUtil.showAlertDialog(this, "温馨提示", "您好，暂时不能提现操作", "知道了");
                }
                break;
            default:
        }
    }
}
