/*
 * Shows a pull-to-refresh, paged list of mall coupons requested with the argument "2". Each row
 * shows the name, use scope, amount, spending threshold and validity range, plus the same image,
 * R.mipmap.mall_yhq_ygq. The refresh and load-more callbacks set the shared fields refresh and
 * mPage, then call requestMallCouponNumList with mMyHandler. handleMsg receives the reply: on
 * failure it rolls the page back, and on success it stores hasNextPage and passes the body to
 * setData. setData replaces or appends to mListBeans, which the adapter holds by reference, and
 * switches between the list and the no-data view.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCoupon2Binding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CouponNumListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class CouponList2Fragment extends BaseFragment {
    private FragmentCoupon2Binding binding;
    /**
     * Page number sent with every request. It starts at 1 and is reset to 1 on refresh. It is
     * raised before a load-more request and lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * True while the pending request came from onRefresh and false when it came from onLoadMore.
     * setData reads it to choose between replacing and appending, and handleMsg reads it to decide
     * whether to roll back mPage.
     */
    private boolean refresh = true;
    /**
     * This same list instance is handed to MyAdapter, so every change made here shows up in the
     * RecyclerView once notifyDataSetChanged is called.
     */
    List<CouponNumListEntry.DataBean.ListBean> mListBeans  = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Stays false until the first reply with data stores the server's flag, so a load-more gesture
     * before then just ends with "no more data".
     */
    private boolean mHasNextPage;

    private void initRecy() {
        //线性垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to mListBeans, not a copy, which is why setData only has
        // to mutate the list and notify.
        mAdapter = new MyAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Expects bean.getData() to be non-null, which handleMsg checks first. A null list from
     * getList() would make addAll throw a NullPointerException.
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
        // This compares the accumulated total with Constants.PAGE_SIZE, not the size of the latest page.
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
                // A failed load-more undoes the increment from onLoadMore, so the next attempt
                // asks for the same page. For example, after page 2 has loaded, load-more sets
                // mPage to 3 and the failure puts it back to 2. A failed refresh leaves mPage at
                // 1.
                if (!refresh) mPage--;
                // On this branch msg.obj must be a String. It is cast directly, so any other type
                // throws a ClassCastException.
                String loginError = (String) msg.obj;
                ToastUtils.showThrottledToast(loginError);
                binding.smartRefresh.finishLoadMore();
                break;
            case 367:
                CouponNumListEntry bean = (CouponNumListEntry) msg.obj;
                // finishRefresh() is called before the null check, so it runs for every 367 message, even one
                // without data.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (bean != null && bean.getData() != null) {
                    // Stored before setData so that the next onLoadMore decides from the latest
                    // reply.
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
                // Only asks the server again when the last reply reported another page. Otherwise
                // it tells the layout to stop offering load-more.
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "2", mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // A refresh always restarts from page 1, and setData then clears the old rows
                // because refresh is true.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "2", mPage);
            }
        });
    }

    public static CouponList2Fragment getInstance() {
        return new CouponList2Fragment();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<CouponNumListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(Context context, List<CouponNumListEntry.DataBean.ListBean> dataBeans) {
            // A null argument becomes an empty list, so bind and count calls never see null. The
            // fragment always passes mListBeans, though.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list3, parent, false);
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

            // The start and end strings must be at least 10 characters long, or substring throws.
            // Indexes 5–6 go before the month label and indexes 8–9 before the day label, for both
            // the start and the end.
            String start1 = startTime.substring(5, 7);
            String start2 = startTime.substring(8, 10);
            String end1 = endTime.substring(8, 10);
            String end2 = endTime.substring(5, 7);
            holder.tv_date.setText(start1 + "月" + start2 + "日-" + end2 + "月" + end1 + "日有效");
            // Every row in this list gets the same drawable, whatever the item's data.
            GlideImage.getInstance().loadImage(mContext, R.mipmap.mall_yhq_ygq,0, holder.iv_ylq);
        }

        @Override
        public int getItemCount() {
            //itemCount
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money, tv_money2, tv_goods_coupon, tv_coupon_type, tv_date;
            ImageView iv_ylq;

            /**
             * Looks up the row's child views once per holder, so onBindViewHolder only sets their
             * values.
             */
            public ViewHolder(@NonNull View view) {
                super(view);
                tv_money = view.findViewById(R.id.tv_money);
                tv_money2 = view.findViewById(R.id.tv_money2);
                tv_goods_coupon = view.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = view.findViewById(R.id.tv_coupon_type);
                tv_date = view.findViewById(R.id.tv_date);
                iv_ylq = view.findViewById(R.id.iv_ylq);
            }
        }

    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // binding is assigned here. initRecy, setData and handleMsg all read it, so they depend on
        // this having run first.
        binding = FragmentCoupon2Binding.inflate(inflater, container, false);
        return binding;
    }
}
