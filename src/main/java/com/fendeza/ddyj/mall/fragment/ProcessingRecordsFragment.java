/*
 * Lists after-sale records with pull-to-refresh and paging, requesting pages through
 * HttpParameterUtil with the argument "2". initData starts the refresh and registers handlers:
 * onRefresh requests page 1 in replace mode, and onLoadMore requests the next page in append mode
 * only while the last reply reported one. handleMsg receives replies, closes both indicators,
 * stores hasNextPage and passes the data to setData. setData then updates the list it shares with
 * the adapter and switches between the list and the empty-state view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMallProcessingBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.SaleDetailsActivity;
import com.fendeza.ddyj.mall.categories.model.AfterSaleServiceEntry;
import com.fendeza.ddyj.mall.interfaces.OnSaleClickLinstener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ChatService;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import config.Constants;

/**
 * 我的售后-记录
 */
public class ProcessingRecordsFragment extends BaseFragment {

    /**
     * Passed by reference to MyAdapter; setData clears and refills this same list, so a notify
     * call is enough for the adapter to show the change.
     */
    List<AfterSaleServiceEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Page most recently requested, starting at 1. A load-more from page 1 asks for 2, and if that
     * fails the counter returns to 1.
     */
    private int mPage = 1;
    /**
     * Records which kind of request is pending. setData reads it to replace or append rows, and
     * the failure branch reads it to decide on rolling back mPage.
     */
    private boolean refresh = true; //判断是否为刷新

    private FragmentMallProcessingBinding binding;
    private MyAdapter mMyAdapter;
    /**
     * Only a successful reply updates this flag. While it is false, for example before any reply,
     * onLoadMore sends nothing.
     */
    private boolean mHasNextPage;

    /**
     * Needs binding to exist already, and must run before the first reply reaches setData because
     * setData notifies mMyAdapter.
     */
    private void initRec() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        mMyAdapter = new MyAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMyAdapter);
        // Tapping a row opens SaleDetailsActivity with the entry id under "id"; the right button
        // calls ChatService.openChat.
        mMyAdapter.setOnItemClickListener(new OnSaleClickLinstener(){
            @Override
            public void onItemClick(View view, AfterSaleServiceEntry.DataBean.ListBean listBean, int pos) {
                Intent intent = new Intent(mContext, SaleDetailsActivity.class);
                intent.putExtra("id",listBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemBtnRightClick(View view, AfterSaleServiceEntry.DataBean.ListBean listBean, int pos) {

                ChatService.getInstance().openChat(mContext);

            }
        });
    }

    /**
     * Renders each after-sale entry into an item_mall_sale row and routes row and button taps to
     * one OnSaleClickLinstener.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context mContext;
        private List<AfterSaleServiceEntry.DataBean.ListBean> mDataBeans;

        /**
         * Stores the list reference as given, so later changes by the caller appear after a notify
         * call; null becomes a new empty list.
         */
        public MyAdapter(Context context, List<AfterSaleServiceEntry.DataBean.ListBean> dataBeans) {
            if (null == dataBeans) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Product fields come from the order detail, and order number, sale type, reason and
            // status come from the entry itself.
            AfterSaleServiceEntry.DataBean.ListBean.OrderDetailBean detail = mDataBeans.get(position).getOrderDetail();

            GlideImage.getInstance().loadImage(mContext, detail.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            // Title format is brand, " | ", then name.
            holder.tv_goods_name.setText(detail.getBrand() + " | " + detail.getName());
            holder.tv_goods_orderId.setText("订单号: " + mDataBeans.get(position).getOrderNo());
            holder.tv_goods_spec.setText("规格: " + detail.getSpecModel());
            // The sale type sets the captions. "returnPay" labels the price as a refund, and the
            // other two cases show it bare, so "replaceReason" with price 30 and num 1 shows
            // "¥30×1".
            switch (mDataBeans.get(position).getSaleType()) {
                case "returnPay":
                    holder.tv_goods_price.setText("退款: ¥" + detail.getPrice() + "×" + detail.getNum());
                    holder.tv_order_type_status.setText("退款");
                    holder.tv_order_reason.setText("退款原因");
                    holder.tv_order_status.setText("退款状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "returnReason":
                    holder.tv_goods_price.setText("¥" + detail.getPrice() + "×" + detail.getNum());
                    holder.tv_order_type_status.setText("退货");
                    holder.tv_order_reason.setText("退货原因");
                    holder.tv_order_status.setText("退货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
                case "replaceReason":
                    holder.tv_goods_price.setText("¥" + detail.getPrice() + "×" + detail.getNum());
                    holder.tv_order_type_status.setText("换货");
                    holder.tv_order_reason.setText("换货原因");
                    holder.tv_order_status.setText("换货状态");
                    holder.tv_goods_reason.setText(mDataBeans.get(position).getSaleTypeDetailName());
                    holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
                    break;
            }

            // The entry is kept as each view's tag, and the click handlers take it from the tapped
            // view instead of from the list.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));

            // A tap is ignored while no listener is set; pos is the position captured when the row
            // was bound.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,(AfterSaleServiceEntry.DataBean.ListBean) v.getTag(),position);
                }
            });

            // The button passes its own view and the same tagged entry to onItemBtnRightClick.
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v,(AfterSaleServiceEntry.DataBean.ListBean) v.getTag(),position);
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView attaches the row itself, so the inflate call leaves attachToRoot false.
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_sale, parent, false);
            return new ViewHolder(layout);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Resolves the row's child views once at creation; each bind reuses these references.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            //订单号
            TextView tv_goods_orderId;
            //售后类型
            TextView tv_order_type_status;
            //商品名
            TextView tv_goods_name;
            //规格
            TextView tv_goods_spec;
            //价格
            TextView tv_goods_price;
            //原因标题
            TextView tv_order_reason;
            //原因
            TextView tv_goods_reason;
            //状态标题
            TextView tv_order_status;
            //状态
            TextView tv_status;
            //右侧按钮
            TextView btn_order_right;
            //商品图片
            ShapeableImageView goods_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderId = itemView.findViewById(R.id.tv_goods_orderId);
                tv_order_type_status = itemView.findViewById(R.id.tv_order_type_status);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                tv_order_reason = itemView.findViewById(R.id.tv_order_reason);
                tv_goods_reason = itemView.findViewById(R.id.tv_goods_reason);
                tv_order_status = itemView.findViewById(R.id.tv_order_status);
                tv_status = itemView.findViewById(R.id.tv_status);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                goods_image = itemView.findViewById(R.id.goods_image);

            }
        }

        /**
         * Holds at most one listener; setting a new one replaces the old.
         */
        private OnSaleClickLinstener mOnItemClickListener = null;
        public void setOnItemClickListener(OnSaleClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }
    }


    /**
     * Puts one reply into the list, replacing rows for a refresh and appending them for a
     * load-more. handleMsg calls it only after checking that the entry and its data are not null.
     */
    private void setData(AfterSaleServiceEntry afterSaleServiceEntry) {
        List<AfterSaleServiceEntry.DataBean.ListBean> listBeans = afterSaleServiceEntry.getData().getList();
        if (refresh)//判断是不是刷新
        {
            mListBeans.clear();
            mListBeans.addAll(listBeans);

            mMyAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMyAdapter.notifyDataSetChanged();
        }

        // The check uses the combined row count, not the latest page size. With a page size of 10,
        // a first page of 7 rows ends load-more, but 10 plus a second page of 3 gives 13 and does
        // not.
        if (mListBeans.size() < Constants.PAGE_SIZE)
            binding.smartRefresh.finishLoadMoreWithNoMoreData();

        // When no rows remain, contentNoData replaces the list on screen.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the refresh animation and registers the paging callbacks; page requests are sent only
     * from these callbacks.
     */
    @Override
    protected void initData() {

        binding.smartRefresh.autoRefresh();

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a known next page, the footer shows no-more-data and no request goes
                // out.
                if (mHasNextPage){
                    refresh = false;
                    // The page advances before the reply, and the footer closes when the reply
                    // arrives.
                    mPage++;

                    HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage, "2");
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh mode with page 1 means the reply will replace every row.
                refresh = true;
                mPage = 1;

                HttpParameterUtil.getInstance().requestMallOrdrSaleList(mMyHandler, mPage, "2");

            }
        });
    }

    /**
     * Left empty; setup happens in initData.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRec();
    }

    /**
     * Returns a fresh fragment each call, with no arguments bundle.
     */
    public static ProcessingRecordsFragment getInstance() {
        return new ProcessingRecordsFragment();
    }

    /**
     * Handles replies by message code: 347 holds an AfterSaleServiceEntry, and -347 holds failure
     * text.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 347:
                AfterSaleServiceEntry afterSaleServiceEntry = (AfterSaleServiceEntry) msg.obj;


                // Indicators close before the null check, so an empty reply still ends the spinner
                // while the rows and mHasNextPage stay as they were.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (afterSaleServiceEntry!= null && afterSaleServiceEntry.getData() != null){

                    // Stored before setData so the next load-more reads the flag from this reply.
                    mHasNextPage = afterSaleServiceEntry.getData().isHasNextPage();
                    setData(afterSaleServiceEntry);

                }

                break;

            // Failure brings a String in msg.obj that is shown as a toast.
            case -347:
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // A failed refresh keeps page 1, while a failed load-more returns to the previous
                // page.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    /**
     * The binding is saved for initRec, setData and the paging callbacks, and the view is inflated
     * without attaching it to container.
     */
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMallProcessingBinding.inflate(inflater, container, false);
        return binding;
    }
}
