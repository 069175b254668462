/*
 * Shows a margin screen with a paged pull-to-refresh list of margin records, a tips block filled
 * from the user's margin data, and a button that opens CategoryRefundActivity. Every request goes
 * through HttpParameterUtil with mMyHandler, and each reply comes back as a Message to handleMsg,
 * which switches on msg.what: positive codes carry a data object and negative codes carry an error
 * string. Paging state is shared through mPage, refresh and mHasNextPage. The refresh listener
 * sets them before each request, and setData and the -380 error branch read them when the reply
 * arrives.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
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

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CategoryRefundActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMargin2Binding;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.MarginUserListEntry;
import com.fendeza.ddyj.model.UserMarginMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class MarginFragment2 extends BaseFragment {

    private FragmentMargin2Binding binding;
    private int mPage = 1;

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed before the switch, so every reply closes it, whether it
        // succeeds or fails.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 374:
                // A null entry or null data leaves the tips untouched.
                UserMarginMoneyEntry moneyEntry = (UserMarginMoneyEntry) msg.obj;
                if (moneyEntry != null && moneyEntry.getData() != null) {
                    setInfoData(moneyEntry);
                }
                break;
            case 380:
                MarginUserListEntry reply = (MarginUserListEntry) msg.obj;
                // Both animations are ended because the same reply code answers both onRefresh and
                // onLoadMore.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (reply != null && reply.getData() != null) {
                    // This is stored before setData so the next onLoadMore can decide whether to
                    // request another page.
                    mHasNextPage = reply.getData().isHasNextPage();
                    setData(reply);
                }
                break;
            // All four error codes show the message as a toast, but only -380, the list error,
            // also resets the refresh layout.
            case -374:
            case -380:
            case -381:
            case -486:
                ToastUtils.showThrottledToast((String) msg.obj);
                if (msg.what == -380) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // This undoes the increment made in onLoadMore, so a retry asks for the same
                    // page. For example, if loading page 3 fails, mPage goes back to 2 and the
                    // next load-more requests 3 again. A failed refresh leaves mPage at 1.
                    if (!refresh) {
                        mPage--;
                    }
                }
                break;
            case 381:
                // Reply 381 re-runs the pull-to-refresh, which reloads the list from page 1.
                binding.refreshLayout.autoRefresh();
                break;
            case 486:
                CanCategoryInfoBean bean = (CanCategoryInfoBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    setCheckData(bean);
                }
                break;
        }
    }

    /**
     * This starts false and is only set from list replies, so load-more does nothing until a first
     * page has arrived.
     */
    private boolean mHasNextPage;// 是否有下一页

    @Override
    protected void initListener() {
        binding.btnNext.setOnClickListener(this::onViewClicked);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When there is no next page, no request is sent and the footer switches to its
                // no-more-data state.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "2");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // A refresh restarts at page 1 and sets refresh, so setData replaces the list
                // instead of appending to it.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "2");
            }
        });
    }

    private MyAdapter mMyAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same list instance as mListBeans, so setData changes that list in
        // place and only needs to notify the adapter.
        mMyAdapter = new MyAdapter(mListBeans);
        binding.recyclerView.setAdapter(mMyAdapter);

        // The margin data for the tips is requested here; the category check is requested
        // separately in initData.
        HttpParameterUtil.getInstance().requestUserMarginMoney(mMyHandler);
    }

    /**
     * This starts true so that the first list reply replaces the list.
     */
    private boolean refresh = true;
    private List<MarginUserListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private void setData(MarginUserListEntry reply) {
        List<MarginUserListEntry.DataBean.ListBean> list = reply.getData().getList();
        // A refresh reply replaces the contents, and a load-more reply appends to them.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        }
        // A page shorter than PAGE_SIZE is treated as the last one; with a page size of 10, a
        // reply of 7 items calls finishLoadMoreWithNoMoreData().
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The refresh layout stays visible even when the list is empty, so the user can still pull
        // to reload from the no-data view.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public List<MarginUserListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(List<MarginUserListEntry.DataBean.ListBean> dataBeans) {
            // A null list is replaced with an empty one, and getItemCount also guards against
            // null.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_title.setText(mDataBeans.get(position).getTypeStr());
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            // The amount is shown with a ¥ prefix after CommonUtils2.formatDecimal formats it.
            holder.tv_money.setText("¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getMoney()));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            TextView tv_money;
            TextView tv_date;
            TextView tv_status;
            TextView tv_btn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_btn = itemView.findViewById(R.id.tv_btn);
            }
        }
    }

    private void setCheckData(CanCategoryInfoBean bean) {
        // The content block shows only when the difference is positive. For example, 500 minus 200
        // gives 300, so it is visible, while 500 minus 500 gives 0, so it is hidden.
        double sub = bean.getData().getMajorPledgeMoney() - bean.getData().getBackAuditingMoney();
        binding.content.setVisibility(sub > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void setInfoData(UserMarginMoneyEntry entry) {
        // The HTML font tags colour the surrounding text grey and the agreement title blue. The
        // whole TextView is clickable, not only the title.
        binding.tvTips.setText(Html.fromHtml("<font color='#666666'>" + "\u2462如有疑问请查看《</font>" +
                "<font color='#3D9CE8'>诚信保证金协议</font>" +
                "》或咨询在线客服"));
        // The number of days comes from the reply's getMajorBackDay.
        binding.tvTipsContent.setText("\u2460保证金交纳满" + entry.getData().getMajorBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账原账户");
        binding.tvTips.setOnClickListener(v -> {
            //诚信保证金协议
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "pledgeAgreement");
            startActivity(intent);
        });
    }

    public void onViewClicked(View view) {
        // When isRapidClick reports a rapid repeat tap, the click is ignored and no activity is
        // started.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        Intent intent = new Intent(mContext, CategoryRefundActivity.class);
        startActivity(intent);
    }

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static MarginFragment2 getInstance() {
        return new MarginFragment2();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because every other method reaches the views through it.
        binding = FragmentMargin2Binding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        // The reply to this request arrives as code 486 and drives setCheckData.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mMyHandler);
    }
}
