/*
 * Shows the user's margin records as a paged, pull-to-refresh list and lets a record ask for a
 * refund. initView requests the user's margin info and builds the list; initData wires refresh and
 * load-more, whose requests reply through mHandler into handleMsg. handleMsg routes each msg.what
 * to bindList, showBackDay or a fresh reload. pageNum, isRefresh and hasNextPage carry the paging
 * state between the listener and the handler. The items list is shared with MyAdapter, and backDay
 * is written by showBackDay and read by the adapter's info dialog.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginListBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.MarginUserListEntry;
import com.fendeza.ddyj.model.UserMarginMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class MarginListActivity extends BaseActivity {
    private ActivityMarginListBinding binding;

    /**
     * 1-based page of the last list request: reset to 1 on refresh, raised before each load-more
     * request, and lowered again if that request fails with -380.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is for page 1. It tells bindList to replace rather than
     * append, and tells handleMsg not to roll back pageNum on failure.
     */
    private boolean isRefresh = true;
    /**
     * Starts false and is overwritten by each list reply that has data; onLoadMore only asks for
     * another page while it is true.
     */
    private boolean hasNextPage;
    /**
     * Stays 0 until the margin info reply reaches showBackDay, so a refund info dialog opened
     * earlier shows 0 days.
     */
    private long backDay;
    /**
     * The adapter is given this same list instance, so edits made here are what it renders after
     * notifyDataSetChanged.
     */
    private List<MarginUserListEntry.DataBean.ListBean> items = new ArrayList<>();


    private MyAdapter adapter;


    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));

        adapter = new MyAdapter(mContext, items);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the rows on a refresh and appends them on a load-more, then decides between the
     * list and the empty view from the total count.
     */
    private void bindList(MarginUserListEntry entry) {
        List<MarginUserListEntry.DataBean.ListBean> list = entry.getData().getList();
        if (isRefresh) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }

        // A page shorter than PAGE_SIZE closes load-more for good, even if hasNextPage is still
        // true.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // refreshLayout stays visible in both branches, so the user can still pull to refresh from
        // the empty view.
        if (items.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    private void showBackDay(UserMarginMoneyEntry entry) {
        backDay = entry.getData().getBackDay();
        // Html.fromHtml renders the font tag so only the prefix is coloured; with a backDay of 30,
        // the sentence states 30 days.
        String tipStr = "<font color='#F06600'>提示：</font>保证金交纳满" + entry.getData().getBackDay()
                + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账";
        binding.tvTips.setText(Html.fromHtml(tipStr));
    }


    @Override
    protected void handleMsg(Message msg) {
        // Every reply dismisses the progress dialog first, whatever its code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // margin refund request answered
            case 381:
                // autoRefresh runs onRefresh, which reloads page 1 so the refunded record shows
                // its new status.
                binding.refreshLayout.autoRefresh();
                break;
            // request errors
            case -381:
            case -380:
                final String str = (String) msg.obj;
                ToastUtils.showThrottledToast(str);
                // Only a list failure closes the refresh and load-more indicators and undoes the
                // page step; a -381 failure just shows the toast.
                if (msg.what == -380) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (!isRefresh) {
                        // Example: load-more raised pageNum from 2 to 3 and the request failed, so
                        // it drops back to 2 and the next load-more asks for page 3 again.
                        pageNum--;
                    }
                }
                break;
            // margin list page loaded
            case 380:
                MarginUserListEntry marginListEntry = (MarginUserListEntry) msg.obj;

                // The indicators are closed before the null check, so a reply without data still
                // stops the spinner, leaving items and hasNextPage unchanged.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (null != marginListEntry && null != marginListEntry.getData()) {
                    hasNextPage = marginListEntry.getData().isHasNextPage();
                    bindList(marginListEntry);
                }
                break;
            // user margin info loaded
            case 374:
                UserMarginMoneyEntry entry = (UserMarginMoneyEntry) msg.obj;
                if (null != entry && null != entry.getData()){
                    showBackDay(entry);
                }
                break;
        }

    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments pageNum only when a request is actually sent, so a refused load-more
                // leaves paging untouched.
                if (hasNextPage) {
                    isRefresh = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestMarginList(mHandler, pageNum, "5");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 so the reply replaces all rows. Only this path shows the
                // progress dialog; load-more does not.
                isRefresh = true;
                pageNum = 1;
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMarginList(mHandler, pageNum, "5");
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("诚信保证金记录");
        binding.toolbar.tvTitleRightName.setText("在线客服");
        // The margin info request runs independently of the list; its 374 reply fills the tip text
        // and backDay.
        HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler);
        initRec();
    }

    /**
     * Both back controls close this screen; the title's right-hand text opens
     * CustomerServiceActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding () {
        binding = ActivityMarginListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context context;

        public List<MarginUserListEntry.DataBean.ListBean> items;

        /**
         * A null list is replaced with an empty one before being stored.
         */
        public MyAdapter(Context context, List<MarginUserListEntry.DataBean.ListBean> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, final int position) {
            // "#.##" drops trailing zeros and keeps at most two decimals: 100.0 shows as "¥100",
            // and 12.3456 shows as "¥12.35".
            DecimalFormat df = new DecimalFormat("#.##");
            holder.title.setText(items.get(position).getTypeStr());
            holder.status.setText(items.get(position).getStatusStr());
            holder.date.setText(items.get(position).getCreateTime());
            holder.money.setText("¥" + df.format(items.get(position).getMoney()));
            // Every row gets the same visible button, whatever the record's status. Whether it
            // does anything is decided at click time by isCheckBack.
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText("申请退还");
            holder.button.setBackgroundResource(R.drawable.shape_margin_item_bg);
            holder.button.setTag(items.get(position));
            holder.button.setOnClickListener(view -> {
                if (items.get(position).isCheckBack()) {
                    // Once confirmed, shows the progress dialog and requests a refund by the
                    // item's id; the 381 reply then reloads the list.
                    showMessageDialog(MarginListActivity.this, "温馨提示", "退还后将无法继续享受保证金权益，您确定申请退还诚信保证金吗？", "确定", "取消", view2 -> {
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestUserMarginBackMoney(mHandler, items.get(position).getId());
                    });
                } else {
                    // Otherwise only explains the waiting period, using backDay from the margin
                    // info reply.
                    AlertDialogUtil.showAlertDialog(MarginListActivity.this, "温馨提示", "诚信保证金交纳满" + backDay + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账", "知道了");
                }
            });


        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /**
         * Looks up the row's views once per inflated row, so binding only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView status;
            TextView money;
            TextView date;
            TextView button;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                money = itemView.findViewById(R.id.tv_money);
                date = itemView.findViewById(R.id.tv_date);
                status = itemView.findViewById(R.id.tv_status);
                button = itemView.findViewById(R.id.tv_btn);
            }
        }
    }
}
