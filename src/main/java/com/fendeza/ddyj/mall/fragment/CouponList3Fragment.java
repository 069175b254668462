/*
 * Shows a pull-to-refresh, paged list of mall coupons fetched with the argument "3". Every row
 * carries the same R.mipmap.mall_yhq_ysy image next to its name, scope, amount, threshold and
 * validity dates. onRefresh and onLoadMore update the shared fields refresh and mPage and send
 * requestMallCouponNumList to mMyHandler. handleMsg then undoes the page change on failure, or
 * records hasNextPage and passes the body to setData. setData either clears and refills or extends
 * mListBeans, the list the adapter also reads, and shows either the RecyclerView or the empty
 * view.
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
import com.fendeza.ddyj.databinding.FragmentCoupon3Binding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.CouponNumListActivity;
import com.fendeza.ddyj.model.CouponNumListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

public class CouponList3Fragment extends BaseFragment {
    private FragmentCoupon3Binding binding;
    /**
     * Page number sent to the server. It is 1 after every refresh, goes up by one per load-more,
     * and comes back down when that load-more fails.
     */
    private int mPage = 1;
    /**
     * Records which gesture started the pending request. It is true for refresh and false for
     * load-more. The reply handler and setData both rely on it still holding that value when the
     * reply arrives.
     */
    private boolean refresh = true;
    /**
     * Shared with MyAdapter by reference, so this list is the adapter's data; mutate it and then
     * notify rather than replacing the field.
     */
    List<CouponNumListEntry.DataBean.ListBean> mListBeans  = new ArrayList<>();
    private MyAdapter mAdapter;
    private CouponNumListActivity mActivity;
    /**
     * Remains false until a reply with data arrives, so load-more before the first successful load
     * finishes immediately with "no more data".
     */
    private boolean mHasNextPage;

    private void initRecy() {
        //线性垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new MyAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * The caller guarantees bean.getData() is non-null. getList() must also be non-null, since
     * ArrayList.addAll throws on a null collection.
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
        // The check uses the total across all pages, compared with Constants.PAGE_SIZE.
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
                // Only load-more moved the page forward, so only that case is undone. For example,
                // mPage 4 becomes 5 in onLoadMore and returns to 4 here, so the next pull retries
                // page 5.
                if (!refresh) mPage--;
                // Here msg.obj is expected to be an error message String; it is cast without a
                // check.
                String loginError = (String) msg.obj;
                ToastUtils.showThrottledToast(loginError);
                // Both the refresh and load-more indicators are closed, since either gesture may
                // have sent the failed request.
                binding.smartRefresh.finishLoadMore();
                break;
            case 367:
                CouponNumListEntry bean = (CouponNumListEntry) msg.obj;
                // finishRefresh() is called before the data check, so even a 367 message with a null body
                // reaches it.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (bean != null && bean.getData() != null) {
                    // Updated before setData so that the following onLoadMore uses this reply's
                    // answer about further pages.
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
                // Requests another page only if the server last reported one. Otherwise it marks
                // the footer as finished, with no request.
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "3", mPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                // A refresh always returns to the first page, and the reply then replaces the rows
                // because refresh is set.
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallCouponNumList(mMyHandler, "3", mPage);
            }
        });
    }

    public static CouponList3Fragment getInstance() {
        return new CouponList3Fragment();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<CouponNumListEntry.DataBean.ListBean> mDataBeans;

        public MyAdapter(Context context, List<CouponNumListEntry.DataBean.ListBean> dataBeans) {
            // A null list is swapped for an empty one, so getItemCount and binding never
            // dereference null.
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

            // Both time strings need at least 10 characters, or substring throws. Characters 5–6
            // are printed with the month label and 8–9 with the day label, for both the start and
            // the end.
            String start1 = startTime.substring(5, 7);
            String start2 = startTime.substring(8, 10);
            String end1 = endTime.substring(8, 10);
            String end2 = endTime.substring(5, 7);
            holder.tv_date.setText(start1 + "月" + start2 + "日-" + end2 + "月" + end1 + "日有效");
            // Every row in this list gets the same fixed image resource.
            GlideImage.getInstance().loadImage(mContext, R.mipmap.mall_yhq_ysy,0, holder.iv_ylq);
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
             * Looks up the child views once, so binding a recycled row needs no further lookups.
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
        // This assignment is what every later use of binding depends on.
        binding = FragmentCoupon3Binding.inflate(inflater, container, false);
        return binding;
    }
}
