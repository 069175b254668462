/*
 * Shows a pull-to-refresh, paged list of mall coupons requested with the argument "1", using the
 * item_coupon_list2 row layout. Each row has a button that opens GoodsListActivity with that
 * coupon's couponId. Refresh and load-more set the shared fields refresh and mPage, then request
 * through HttpParameterUtil with mMyHandler. handleMsg turns the reply into a rollback of the
 * page, or into a stored hasNextPage and a call to setData. setData refills or extends mListBeans,
 * which is the same list the adapter renders, and then chooses between the list and the no-data
 * view.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCouponBinding;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.model.CouponNumListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class CouponListFragment extends BaseFragment {
    private FragmentCouponBinding binding;
    /**
     * Page number passed to requestMallCouponNumList. It is reset to 1 by refresh, raised by
     * load-more, and lowered again when a load-more reply is an error.
     */
    private int mPage = 1;
    /**
     * Tells the reply handling which gesture is pending. true means replace the rows; false means
     * append them and, on error, roll mPage back.
     */
    private boolean refresh = true;
    /**
     * The adapter reads this exact list, so setData's clear and addAll calls plus
     * notifyDataSetChanged are all it takes to update the screen.
     */
    List<CouponNumListEntry.DataBean.ListBean> mListBeans  = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * False until a reply with data sets it, so the footer reports "no more data" if the user
     * pulls up before the first load completes.
     */
    private boolean mHasNextPage;

    private void initRecy() {
        //线性垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // mAdapter exists only after this call, and setData relies on it.
        mAdapter = new MyAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Requires bean.getData() to be non-null, which handleMsg checks. A null getList() would still
     * throw inside addAll.
     */
    private void setData(CouponNumListEntry bean) {
        List<CouponNumListEntry.DataBean.ListBean> list = bean.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // The accumulated size across all loaded pages is compared with Constants.PAGE_SIZE, not this page's size.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
        if (mListBeans.size() > 0) {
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
            case -367:
                binding.smartRefresh.finishRefresh();
                // Rolls the page back after a failed load-more so the same page is requested next
                // time. For example, 2 becomes 3 in onLoadMore and returns to 2 here. A failed
                // refresh keeps mPage at 1.
                if (!refresh) mPage--;
                // msg.obj is cast straight to String here, so the error branch must always carry
                // text.
                String loginError = (String) msg.obj;
                ToastUtils.showThrottledToast(loginError);
                // Closes the load-more indicator as well, since the failing request may have come
                // from either gesture.
                binding.smartRefresh.finishLoadMore();
                break;
            case 367:
                CouponNumListEntry bean = (CouponNumListEntry) msg.obj;
                // finishRefresh() comes before the null check, so every 367 message triggers it, even without
                // data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (bean != null && bean.getData() != null) {
                    // Saved before setData so the next onLoadMore uses the newest value.
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    @Override
    protected void initData() {
        binding.smartRefresh.autoRefresh();
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a next page, no request is made and the footer is set to its final
                // state.
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "1", mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // Refresh restarts at page 1, and setData then replaces the current rows.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "1", mPage);
            }
        });
    }

    public static CouponListFragment getInstance() {
        return new CouponListFragment();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<CouponNumListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(Context context, List<CouponNumListEntry.DataBean.ListBean> dataBeans) {
            // A null list is replaced by an empty one, so the adapter's bind and count calls never
            // see null.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //创建ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list2, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.tv_goods_coupon.setText(mDataBeans.get(position).getMallCoupon().getName());
            holder.tv_coupon_type.setText(mDataBeans.get(position).getMallCoupon().getUseScope());
            holder.tv_money.setText("¥" + mDataBeans.get(position).getMallCoupon().getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(position).getMallCoupon().getFullMoney() + "元可用");
            String startTime = mDataBeans.get(position).getMallCoupon().getStartTime();
            String endTime = mDataBeans.get(position).getMallCoupon().getEndTime();

            // Start and end must each be at least 10 characters, or substring throws. Indexes 5–6
            // are shown with the month label and 8–9 with the day label.
            String start1 = startTime.substring(5, 7);
            String start2 = startTime.substring(8, 10);
            String end1 = endTime.substring(8, 10);
            String end2 = endTime.substring(5, 7);
            holder.tv_date.setText(start1 + "月" + start2 + "日-" + end2 + "月" + end1 + "日有效");
            //item的点击事件
            holder.btn_receive.setTag(mDataBeans.get(position));
            // The click handler captures the bound position. It reads the coupon from mDataBeans
            // at that index when clicked, not when bound.
            holder.btn_receive.setOnClickListener(view -> {
                // startActivity resolves to the enclosing fragment's method, because MyAdapter is
                // a non-static inner class.
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                // GoodsListActivity receives the coupon's id under the extra key "couponId".
                intent.putExtra("couponId", mDataBeans.get(position).getCouponId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            //itemCount
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money, tv_money2, tv_goods_coupon, tv_coupon_type, tv_date;
            Button btn_receive;

            /**
             * Finds each child view once per holder. btn_receive must exist in the row layout,
             * because onBindViewHolder sets a tag and listener on it.
             */
            public ViewHolder(@NonNull View view) {
                super(view);
                tv_money = view.findViewById(R.id.tv_money);
                tv_money2 = view.findViewById(R.id.tv_money2);
                tv_goods_coupon = view.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = view.findViewById(R.id.tv_coupon_type);
                tv_date = view.findViewById(R.id.tv_date);
                btn_receive = view.findViewById(R.id.btn_receive);
            }
        }

    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // binding is set here. initRecy and the reply handlers read it afterwards.
        binding = FragmentCouponBinding.inflate(inflater, container, false);
        return binding;
    }
}
