/*
 * Shows a paged, pull-to-refresh list of mall orders, each row holding its own nested list of
 * product lines and two action buttons that depend on the order status. onResume triggers a
 * refresh, and the refresh and load-more callbacks request a page through HttpParameterUtil with
 * mMyHandler. handleMsg receives the result codes and passes list data to setData, which replaces
 * or appends to mListBeans. mListBeans is the same list object the row adapter reads, so changing
 * it and notifying the adapter keeps the screen in step. Taps go through the listener set in
 * initRecy, which starts deletion, review, re-purchase or the detail screen; a successful delete
 * removes the row remembered in mPosition.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.fendeza.ddyj.databinding.FragmentPendingPaymentBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.ConfirmGoodsPayActivity;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MallProductReviewActivity;
import com.fendeza.ddyj.mall.interfaces.OnMallOrderListClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.MallGoodOrderListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class CompletedFragment extends BaseFragment {
    /**
     * Set in createViewBinding; every view access here goes through it, so it must exist before
     * initRecy or the refresh listener runs.
     */
    private FragmentPendingPaymentBinding binding;

    private MallOrederAdapter mMallOrederAdapter;
    /**
     * Page number of the last request: reset to 1 on refresh, raised before each load-more
     * request, and lowered again if that request fails.
     */
    private int mPage = 1;
    private int mPos;
    /**
     * Row index of the order whose delete button was last confirmed; the delete-success branch of
     * handleMsg removes this row.
     */
    private int mPosition;
    /**
     * Copied from the last successful list response and read by onLoadMore to decide whether to
     * request another page.
     */
    private boolean mHasNextPage;
    /**
     * True for a pull-to-refresh request and false for a load-more request. setData uses it to
     * replace or append, and the failure branch uses it to decide whether to undo the page
     * increment.
     */
    private boolean refresh = true;

    /**
     * Rebuilt from the tapped order's detail lines on every right-button tap, then handed to the
     * re-purchase event.
     */
    public List<Map<Object, Object>> mapList = new ArrayList<>();

    /**
     * Passed to the row adapter's constructor and kept there as its data list, so adding or
     * removing here changes what the adapter shows.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean>  mListBeans = new ArrayList<>();

    /**
     * Attaches the order adapter to the outer RecyclerView and installs the click callbacks that
     * the adapter's row and button listeners forward to.
     */
    private void initRecy(){
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);

        //设置适配器
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallOrederAdapter);

        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {  //左边按钮回调
                // Saved so that the later delete-success message knows which row to drop from the
                // adapter.
                mPosition = position;
                // The left button acts only for statuses "4" and "5"; for any other status the tap
                // does nothing here.
                switch (data.getStatus()){
                    case "4": // 待评价
                    case "5": // 已评价
                        showMessageDialog(mContext, "温馨提示","确定要删除该订单？","确定","取消",
                                view1 -> {
                                    // Runs only when the user confirms the dialog; the reply comes
                                    // back to handleMsg as code 334 or -334.
                                    HttpParameterUtil.getInstance().requestMallOrderDelete(mMyHandler, data.getId());
                                });

                        break;
                }
            }

            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {  //右边按钮回调

                // Each detail line becomes a map with its quantity and SKU id plus empty coupon
                // fields. For example, an order with two lines gives two maps, one per SKU.
                mapList.clear();
                for (int i = 0; i < data.getDetails().size(); i++) {
                    Map<Object, Object> mapz = new HashMap<>();
                    mapz.put("num",data.getDetails().get(i).getNum());
                    mapz.put("productSkuId",data.getDetails().get(i).getProductSkuId());
                    mapz.put("couponId","");
                    mapz.put("couponPrice","");
                    mapList.add(mapz);
                }

                //待付款、待发货、代收货、待评价、已评价
                //1 待付款  2 待发货   3 待收货    4 待评价   5 已评价  -1 已取消
                switch (data.getStatus()){
                    // Opens the review screen for the first detail line only, so this case expects
                    // the order to hold at least one line.
                    case "4": // 待评价
                        Intent intent = new Intent(mContext, MallProductReviewActivity.class);
                        intent.putExtra("imageUrl", data.getDetails().get(0).getImageUrl());
                        intent.putExtra("name", data.getDetails().get(0).getName());
                        intent.putExtra("brand", data.getDetails().get(0).getBrand());
                        intent.putExtra("id", data.getDetails().get(0).getId());
                        intent.putExtra("spec", data.getDetails().get(0).getSpecModel());
                        startActivity(intent);
                        break;
                    case "5": // 已评价
                        // The re-purchase path sends every line collected in mapList above, not
                        // only the first line.
                        Intent intent1 = new Intent(mContext, ConfirmGoodsPayActivity.class);
                        ConfirmOrderEvent getNumEvent = new ConfirmOrderEvent();
                        getNumEvent.setList(mapList);
                        getNumEvent.setStrSkip("NowPay");
                        // The order lines go out on the default EventBus as a sticky "NowPay" event
                        // before ConfirmGoodsPayActivity is started.
                        EventBus.getDefault().postSticky(getNumEvent);
                        startActivity(intent1);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {
                // Stored in fields so that a row click listener built in onBindViewHolder can put
                // the same status and id into its intent.
                mStatus = data.getStatus();
                mId = data.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
            }
        });
    }

    /**
     * Either replaces the list on a refresh or appends on a load more, then updates the
     * no-more-data footer and swaps between the list and the empty view.
     */
    private void setData(MallGoodOrderListEntry orderListEntry){
        // Calls getList without a null check; the caller has only checked that getData is
        // non-null.
        List<MallGoodOrderListEntry.DataBean.ListBean> listBeans = orderListEntry.getData().getList();
        if(refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        }else{
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // 做状态切换显示隐藏
        if(mListBeans.size() < Constants.PAGE_SIZE){
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty result hides the RecyclerView and shows the noDataContent view instead.
        if(mListBeans.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }
    }

    private String mStatus;
    private String mId;

    /**
     * Maps the status code to the label and to the text and background of the buttons. Statuses
     * "2" and "3" hide the left button. A status not listed changes nothing, so a recycled holder
     * keeps whatever state it was last bound with.
     */
    private void setStatus(MallOrederAdapter.ViewHolder viewHolder, String status){
        //待付款、待发货、代收货、待评价、已评价
        //1 待付款  2 待发货   3 待收货    4 待评价   5 已评价  -1 已取消
        switch (status){
            case "1":
                viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("待付款");
                viewHolder.btn_order_left.setText("取消订单");
                viewHolder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                viewHolder.btn_order_right.setText("去付款");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "2":
                viewHolder.btn_order_left.setVisibility(View.GONE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("待发货");
                viewHolder.btn_order_right.setText("修改地址");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "3":
                viewHolder.btn_order_left.setVisibility(View.GONE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("待收货");
                viewHolder.btn_order_right.setText("查看物流");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "4":
                viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("待评价");
                viewHolder.btn_order_left.setText("删除订单");
                viewHolder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                viewHolder.btn_order_right.setText("去评价");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "5":
                viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("已评价");
                viewHolder.btn_order_left.setText("删除订单");
                viewHolder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                viewHolder.btn_order_right.setText("重新购买");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "-1":
                viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("已取消");
                viewHolder.btn_order_left.setText("删除订单");
                viewHolder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                viewHolder.btn_order_right.setText("重新购买");
                viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dispatches on the result codes delivered to mMyHandler. 330 and -330 answer list
        // requests, and 334 and -334 answer delete requests.
        switch (msg.what) {
            // List failure: both indicators are closed, and a failed load more lowers mPage so the
            // same page is asked for again. Example: page 3 fails, mPage returns to 2, and the
            // next load more requests 3. With no break, control then falls into the next case.
            case -330:
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (!refresh) mPage--;
            case -334:
                // For both failure codes msg.obj is cast to String and shown as a throttled toast.
                String error = (String) msg.obj;
                ToastUtils.showThrottledToast(error);
                break;
            case 330: // 订单列表

                // Both indicators are closed even when the entry or its data is null; only
                // non-null data reaches setData and updates mHasNextPage.
                MallGoodOrderListEntry orderListEntry = (MallGoodOrderListEntry) msg.obj;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (orderListEntry != null && orderListEntry.getData() != null) {  //数据请求成功
                    setData(orderListEntry);
                    mHasNextPage = orderListEntry.getData().isHasNextPage();
                }
                break;

            case 334: // 删除订单
                // Removes the row saved in mPosition. The adapter's list is mListBeans, so the
                // size check below sees the removal.
                mMallOrederAdapter.removeItem(mPosition);

                if(mListBeans.size() == 0){
                    // When the last row was deleted, the swap to the empty view is posted on the
                    // handler to run 100 ms later.
                    mMyHandler.postDelayed(()->{
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataContent.setVisibility(View.VISIBLE);
                    },100);

                }
                break;
        }
    }

    /**
     * Row adapter for orders: each row shows the order number, an HTML-styled count and total, the
     * status buttons, and a nested list of the order's product lines.
     */
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        /**
         * A null list is swapped for a new empty one; otherwise the given list is kept as is, not
         * copied, so the caller's later changes are visible here.
         */
        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean data = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + data.getOrderNo());
            // Builds coloured HTML that Html.fromHtml turns into styled text, e.g. "共计3件商品 合计:¥99"
            // with the count grey and the total orange.
            String strGoodsNumPrice = "<font color='#888888'>共计" + data.getTotalNum() + "件商品 </font>"
                    + "<font color='#333333'>合计:</font>"
                    + "<font color='#FF5A00'>"
                    + "¥" + data.getMoney()
                    + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(strGoodsNumPrice));
            setStatus(holder, data.getStatus());

            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDetailsBeans = mDataBeans.get(position).getDetails();
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(layoutManager);

            MallOrederListAdapter adapter = new MallOrederListAdapter(mContext,mDetailsBeans);
            holder.recyclerView.setAdapter(adapter);

            // On ACTION_UP the nested list calls performClick on the row, so taps on product lines
            // run whatever click listener the row holds. Returning false leaves the touch to the
            // nested list.
            holder.recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 手指离开屏幕时执行的操作
                    holder.getItemView().performClick();
                }
                return false;
            });

            holder.getItemView().setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", mStatus);
                intent.putExtra("id", mId);
                startActivity(intent);
            });

            // The bound order is stored as the view tag on the row and on both buttons; the
            // listeners below read it back from the tapped view.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            // Forwards to the fragment's callback only when one has been set; the position passed
            // is the one captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(),
                            position);
                }
            });
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(),
                            position);
                }
            });
            holder.btn_order_left.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(),
                            position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order,
                    parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // Guards a null list, though the constructor already replaces null with an empty list.
            if(mDataBeans != null){
                return mDataBeans.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_goods_orderNo;
            TextView tv_status;
            TextView btn_order_right;
            TextView btn_order_left;
            TextView tv_goods_price_and_num;
            MyRecyclerView recyclerView;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderNo = itemView.findViewById(R.id.tv_goods_orderNo);
                tv_status = itemView.findViewById(R.id.tv_status);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
                recyclerView = itemView.findViewById(R.id.recyclerView);
            }

            public View getItemView() {
                return itemView;
            }
        }

        public void setOnItemClickListener(OnMallOrderListClickLinstener clickLinstener) {
            this.mOnItemClickListener = clickLinstener;
        }

        /**
         * Does nothing on an empty list; otherwise removes the row and notifies the removal, the
         * change and a full data reset in that order.
         */
        public void removeItem(int pos) {
            if (mDataBeans == null || mDataBeans.size() <= 0) return;
            mDataBeans.remove(pos);
            notifyItemRemoved(pos);
            notifyItemChanged(pos, getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * Nested adapter for one order's product lines, showing the image, brand and name, spec, and
     * an HTML-styled unit price and quantity.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;
        private Context mContext;

        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Writes the position into a fragment field on every bind.
            mPos = position;
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean data = mDataBeans.get(position);
            // Loads the product image through GlideImage, with R.mipmap.zhanweitu as the
            // placeholder.
            GlideImage.getInstance().loadImage(mContext, data.getImageUrl(),
                    R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(data.getBrand() + " | " + data.getName());
            holder.tv_goods_spec.setText(data.getSpecModel());
            // For example, price 12.5 and quantity 2 render as "¥12.5 ×2", with the price orange
            // and the rest grey.
            String strPriceNum = "<font color='#F06600'>" + "¥" + data.getPrice() + "</font>"
                    + "<font color='#888888'> ×</font>"
                    + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(strPriceNum));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list,
                    parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            if(mDataBeans != null){
                return mDataBeans.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            RelativeLayout content_orders_click;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                content_orders_click = itemView.findViewById(R.id.content_orders_click);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = itemView.findViewById(R.id.tv_goods_price_and_num);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // One listener handles both gestures; they share mPage and the refresh flag, which setData
        // and the failure branch read when the response arrives.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only when the last response said one exists. The
                // load-more indicator is closed when the response arrives.
                if(mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler,mPage,"4");
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 and sends the same "4" argument that
                // load more sends.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler,mPage,"4");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static CompletedFragment getInstance() {
        return new CompletedFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentPendingPaymentBinding.inflate(inflater,parent,false);
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart, so no EventBus subscription outlives the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        if(event.getStrSkip() != null){
            if ("Evaluation".equals(event.getStrSkip())) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener, so the list is reloaded from page 1 each time
        // the fragment resumes, for example after returning from the review or detail screen.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times over the fragment's life; EventBus throws if an already
        // registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }
}
