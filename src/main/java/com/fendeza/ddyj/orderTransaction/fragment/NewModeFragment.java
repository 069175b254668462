/*
 * Shows a pull-to-refresh, paginated list of orders for the logged-in user. The list is loaded
 * through HttpParameterUtil.requestMajorNeedsWaitList, and the reply comes back on mMyHandler as
 * message 420 on success or -420 on failure. Before each request the refresh flag is set; setData
 * reads it to decide whether a reply replaces the shared list or is appended to it, while mPage
 * tracks the page last asked for. mLoadingMore and mRefreshPending hold back a refresh that
 * arrives while a load-more is still in flight. The inner adapter reads the same list object the
 * fragment fills, and a MainEvent posted on EventBus triggers a reload.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNewModeBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class NewModeFragment extends BaseFragment {
    private FragmentNewModeBinding binding;

    /**
     * Page number sent with the next request: reset to 1 on refresh, raised on load-more and
     * lowered again when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Copied from each successful reply; onLoadMore only sends a request while this is true.
     */
    private boolean mHasNextPage;
    /**
     * True when the awaited reply is page 1 and must replace the list; false when it must be
     * appended.
     */
    private boolean refresh = true;
    /** True while a load-more request has not yet had its reply. */
    private boolean mLoadingMore;
    /** A refresh asked for while load-more was pending; it is sent once that reply arrives. */
    private boolean mRefreshPending;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * The same list instance is handed to the adapter, so clear and addAll here change what the
     * adapter shows once it is notified.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();

    /**
     * Needs mNeedsSendOrderAdapter already created by initData. Example: with refresh true and a
     * reply of 3 items, the list becomes exactly those 3; with refresh false those 3 follow the
     * items already there.
     */
    private void setData(NeedsSendOrderListBean data) {
        List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans = data.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(dataBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(dataBeans);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }
        // A page shorter than Constants.PAGE_SIZE is taken as the last one, so the footer switches
        // to its no-more-data state.
        if (dataBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Chooses between the list and the empty placeholder by the size of the whole list, not of
        // this page.
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(@NonNull Message msg) {
        // The first reply handled after a load-more request clears the in-flight flag. If a
        // refresh was asked for in the meantime, this reply is dropped and a page-1 request is
        // sent instead; that request's own reply later ends the refresh spinner that onRefresh
        // left running.
        if (mLoadingMore) {
            mLoadingMore = false;
            if (mRefreshPending) {
                mRefreshPending = false;
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler, mPage, "");
                return;
            }
        }
        switch (msg.what) {
            case 420:
                NeedsSendOrderListBean data = (NeedsSendOrderListBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                // A reply without data leaves the list, mPage and mHasNextPage untouched; only the
                // spinner is stopped.
                if (data == null || data.getData() == null) {
                    return;
                }
                mHasNextPage = data.getData().isHasNextPage();
                setData(data);
                break;
            case -420:
                binding.refreshLayout.finishRefresh();
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; for example, failing on page 3 puts mPage back to 2.
                if (!refresh) mPage--;
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only one load-more runs at a time: a second pull while one is pending just
                // closes the footer.
                if (mLoadingMore) {
                    refreshLayout.finishLoadMore();
                } else if (mHasNextPage) {
                    refresh = false;
                    mLoadingMore = true;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler, mPage, "");
                    // The footer is closed right after the request is sent, not when its reply
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sent now would race the pending load-more reply, so it is only
                // recorded here and sent later from handleMsg; the refresh spinner stays up until
                // that happens.
                if (mLoadingMore) {
                    mRefreshPending = true;
                    return;
                }
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler, mPage, "");
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the adapter around mDataBeans; setData relies on this adapter existing before the
        // first 420 reply.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is only requested for a logged-in user; otherwise the list stays empty
        // until a MainEvent or a pull triggers a refresh.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler, mPage, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment unregisters only here, so it keeps receiving MainEvent while stopped, until
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentNewModeBinding.inflate(inflater, container, false);
        return binding;
    }

    public static NewModeFragment getInstance() {
        NewModeFragment newModeFragment = new NewModeFragment();
        return newModeFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        if (LoginUtils.isLoggedIn(mContext)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    //适配器=======================================================

    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder>{

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * Keeps the caller's list by reference, so it shares the fragment's list; a null argument
         * gives the adapter an empty list of its own.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        /**
         * 删除单个数据
         */
        public void removeItem(int position) {
            // Removes from the shared list, so the fragment's mDataBeans shrinks as well. position
            // must be within 0 to size-1, or List.remove throws IndexOutOfBoundsException; the
            // size check only skips the empty case.
            if(mDataBeans!=null&&mDataBeans.size()>0){
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                // Passes the new item count as the change payload for the item now at position.
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Builds an HTML snippet: a grey total label, then the amount formatted by
            // CommonUtils2.formatDecimal, in orange after a yuan sign. Html.fromHtml turns the
            // font tags into coloured spans.
            String formatDecimal = "<font color='#888888'>合计: </font><font color='#F06600'>\u00A5" + CommonUtils2.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(formatDecimal));
            holder.tv_date.setText(mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // The row's action buttons are hidden in this list, so only the whole-row click below
            // does anything.
            holder.content_btn.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ConstructionActivity with the item's id as the "id" extra, read from
                    // the list at the position this row was bound with.
                    Intent intent = new Intent(mContext, ConstructionActivity.class);
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Looks up each row view once per holder, so binding does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status; //状态
            TextView tv_money; //钱
            TextView tv_categoryName; //类别
            TextView tv_date; //开始时间
            TextView tv_address; //地址
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
            ShapeableImageView iv_image;
            RelativeLayout content_btn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
                content_btn = itemView.findViewById(R.id.content_btn);
            }
        }
    }
}
