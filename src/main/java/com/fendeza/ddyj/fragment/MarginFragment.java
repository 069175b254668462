/*
 * Lists the user's margin deposit records with pull-to-refresh and paging, and lets eligible
 * records be refunded. initView asks for the deposit settings, and that reply (374) stores the
 * waiting days and writes the tip. initListener starts a refresh. Each list reply (380) replaces
 * or appends rows in one shared list, depending on the refresh flag, and a failed load-more steps
 * the page back. A row's button sends a refund request after the user confirms, and the success
 * reply (381) starts a new refresh.
 */
package com.fendeza.ddyj.fragment;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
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
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMarginBinding;
import com.fendeza.ddyj.model.MarginUserListEntry;
import com.fendeza.ddyj.model.UserMarginMoneyEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 保证金
 */
public class MarginFragment extends BaseFragment {
    private FragmentMarginBinding binding;
    /**
     * Page of the latest list request: it starts at 1, onRefresh resets it and onLoadMore
     * increments it.
     */
    private int mPage = 1;
    private MyAdapter mMyAdapter;
    /**
     * True for a pull-to-refresh, where rows replace the list, and false for a load-more, where
     * rows are appended; setData and the -380 branch both read it.
     */
    private boolean refresh = true;
    /**
     * Copied from each list reply and false until the first one, so a load-more before that only
     * ends with no more data.
     */
    private boolean mHasNextPage;
    /**
     * This same list object is passed to MyAdapter, and setData only clears and adds to it, so the
     * adapter always sees the current rows; assigning a new list here would leave the adapter on
     * the old one.
     */
    private List<MarginUserListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Waiting days from the 374 reply, 0 until it arrives; the alert for rows that cannot be
     * refunded yet shows this value.
     */
    private long mBackDay;

    private void setData(MarginUserListEntry marginUserListEntry) {
        // Needs mMyAdapter from initData, because both branches notify it.
        List<MarginUserListEntry.DataBean.ListBean> list = marginUserListEntry.getData().getList();

        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMyAdapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is treated as the last page, separately from the
        // hasNextPage flag.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // With no records, the list is hidden and the no-data view is shown; the refresh layout
        // stays, so the list can still be pulled to refresh.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setInfoData(UserMarginMoneyEntry userMarginMoneyEntry) {
        mBackDay = userMarginMoneyEntry.getData().getBackDay();
        String tipsStr = "<font color='#F06600'>提示：</font>保证金交纳满" + userMarginMoneyEntry.getData().getBackDay() + "天，期间账号无异常，即可申请退还，审核通过后7个工作日内到账";
        binding.tvTips.setText(Html.fromHtml(tipsStr));
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        int what = msg.what;
        // These nested checks work as a switch on msg.what: 381 refreshes, 380 and 374 fill in
        // data, -380 also stops the spinners, and -381 and -374 only show a toast.
        if (what != -381) {
            if (what != -374) {
                if (what != -380) {
                    if (what != 374) {
                        if (what != 380) {
                            if (what == 381) {
                                // After a successful refund request the list is fetched again from
                                // page 1.
                                binding.refreshLayout.autoRefresh();
                            }
                        } else {
                            MarginUserListEntry marginUserListEntry = (MarginUserListEntry) msg.obj;
                            // Both spinners stop on every 380 reply, whether it came from a
                            // refresh or a load-more, and before the null checks.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            if (marginUserListEntry != null && marginUserListEntry.getData() != null) {
                                mHasNextPage  = marginUserListEntry.getData().isHasNextPage();
                                setData(marginUserListEntry);
                            }
                        }
                    } else {
                        UserMarginMoneyEntry userMarginMoneyEntry = (UserMarginMoneyEntry) msg.obj;
                        if (userMarginMoneyEntry != null && userMarginMoneyEntry.getData() != null) {
                            setInfoData(userMarginMoneyEntry);
                        }
                    }
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // A failed load-more undoes the increment from onLoadMore: if page 3 fails,
                    // mPage goes back to 2, so the next load-more asks for page 3 again.
                    if (!refresh) {
                        mPage--;
                    }
                    ToastUtils.showThrottledToast((String) msg.obj);
                }
            } else {
                ToastUtils.showThrottledToast((String) msg.obj);
            }
        } else {
            ToastUtils.showThrottledToast((String) msg.obj);
        }
    }

    @Override
    protected void initData() {
        // The adapter is bound to mListBeans once; later loads only notify it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mMyAdapter = new MyAdapter(mListBeans);
        binding.recyclerView.setAdapter(mMyAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //保证金金额
        HttpParameterUtil.getInstance().requestUserMarginMoney(mMyHandler);
    }

    public static MarginFragment getInstance() {
        return new MarginFragment();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The flag and page are set before the request, so its reply is appended as the
                // next page.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "1");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh = true;
                // Resets to page 1, which discards the page count from earlier load-mores.
                mPage = 1;
                //保证金记录
                HttpParameterUtil.getInstance().requestMarginList(mMyHandler, mPage, "1");
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentMarginBinding.inflate(inflater, container, false);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public List<MarginUserListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(List<MarginUserListEntry.DataBean.ListBean> dataBeans) {
            // A null list is swapped for an empty one, so counting and binding never hit null.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 使用 LayoutInflater 创建视图
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_margin, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // "#.##" keeps at most two decimals and drops trailing zeros: 12.50 shows as ¥12.5,
            // 12.00 as ¥12 and 3.456 as ¥3.46.
            NumberFormat formatStr = new DecimalFormat("#.##");
            holder.tv_title.setText(mDataBeans.get(position).getTypeStr());
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            holder.tv_money.setText("¥" + formatStr.format(mDataBeans.get(position).getMoney()));
            // The button appears only when both status and type are "1"; every other row hides it,
            // so a recycled holder never keeps a visible button.
            if ("1".equals(mDataBeans.get(position).getStatus()) && "1".equals(mDataBeans.get(position).getType())) {
                holder.tv_btn.setVisibility(View.VISIBLE);
                holder.tv_btn.setText("申请退还");
                holder.tv_btn.setBackgroundResource(R.drawable.shape_margin_item_bg);
            } else {
                holder.tv_btn.setVisibility(View.GONE);
            }

            holder.tv_btn.setTag(mDataBeans.get(position));
            holder.tv_btn.setOnClickListener(v -> {
                // Rows that are not yet eligible get only an alert that shows the waiting days;
                // eligible rows ask for confirmation before the refund request is sent.
                if (mDataBeans.get(position).isCheckBack()) {
                    showMessageDialog(mContext,
                            "温馨提示",
                            "退还后将无法继续享受保证金权益，您确定申请退还诚信保证金吗？",
                            "确定", "取消",
                            confirmView -> {
                                showCustomProgressDialog();
                                // The dialog shown here is dismissed as soon as any reply reaches
                                // handleMsg.
                                HttpParameterUtil.getInstance().requestUserMarginBackMoney(mMyHandler, mDataBeans.get(position).getId());
                            });

                } else {
                    AlertDialogUtil.showAlertDialog(mContext,"温馨提示","诚信保证金交纳未满" + mBackDay + "天","知道了");
                }
            });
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

}
