/*
 * Shows a paged list of mall orders that pulls new rows on pull-to-refresh, on load-more and each
 * time the fragment resumes. onResume triggers an auto-refresh, and the listener installed in
 * initListener requests page 1 or the next page through HttpParameterUtil, passing mMyHandler. The
 * reply returns through handleMsg as message 330 on success or -330 on failure. setData then
 * replaces or appends rows in the shared mListBeans list, which the outer adapter renders, with a
 * nested adapter listing each order's goods. The flags refresh, mPage and mHasNextPage carry the
 * paging state between the request and its reply.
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
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.MallOrderAddressActivity;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.interfaces.OnMallOrderListClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.MallGoodOrderListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class ShipFragment extends BaseFragment {

    private MallOrederAdapter mMallOrederAdapter;
    /**
     * Page number of the most recent request; reset to 1 on refresh, raised before each load-more,
     * and lowered again if that load-more fails.
     */
    private int mPage = 1;
    /**
     * Both are overwritten on every order tap in onItemClick and are also read by the item-view
     * click handler bound in onBindViewHolder.
     */
    private String mGoodsId;
    private String mStatus;
    private boolean mHasNextPage; //是否有下一页
    private FragmentPendingPaymentBinding binding;
    /**
     * True while the pending request is a refresh, so the reply replaces the list; false for
     * load-more, so the reply is appended. handleMsg also reads it to decide whether to roll back
     * mPage.
     */
    private boolean refresh = true;
    /**
     * The adapter holds this same list object, so setData changes it in place and calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * Must run after createViewBinding because it reads binding. It wires the outer adapter to
     * mListBeans and routes the row taps back into this fragment.
     */
    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallOrederAdapter);
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {
                // Only status "2" has a right-button action here. A row with any other status
                // ignores the tap, and status must be non-null because a switch on a null String
                // throws NullPointerException.
                String status = item.getStatus();
                switch (status) {
                    case "2":    //待发货      修改地址

                        Intent modifyIntent = new Intent(mContext, MallOrderAddressActivity.class);
                        // MallOrderAddressActivity receives both the current address id and the
                        // order id, under the extra keys it reads as "addressId" and "orderId".
                        modifyIntent.putExtra("addressId", item.getAddressId());
                        modifyIntent.putExtra("orderId", item.getId());
                        startActivity(modifyIntent);

                        break;

                }
            }

            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {

            }

            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean item, int position) {
                // Saves the tapped order's status and id into the fragment fields before opening
                // the detail screen with that id under the key "id".
                mStatus = item.getStatus();
                mGoodsId = item.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置数据 + 刷新状态
     *
     * @param entry
     */
    private void setData(MallGoodOrderListEntry entry){
        // getList() must not return null, since addAll(null) throws NullPointerException.
        // handleMsg checks only the entry and its data before calling this.
        List<MallGoodOrderListEntry.DataBean.ListBean> lists = entry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(lists);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(lists);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // This counts every row held so far, not only the page just received, before calling finishLoadMoreWithNoMoreData().
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Switches between the list and the empty-state view on every reply, so a refresh that
        // returns no rows hides the list and shows noDataContent.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Message 330 carries a MallGoodOrderListEntry and -330 carries an error string in
        // msg.obj. Any other code is ignored.
        switch (msg.what) {
            case 330://mall商城 mall订单列表
                MallGoodOrderListEntry mallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                // Both indicators are stopped before the reply is checked, so a null entry or null
                // data still ends the spinner without touching the list.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (mallGoodOrderListEntry != null && mallGoodOrderListEntry.getData() != null) {
                    setData(mallGoodOrderListEntry);
                    // The next-page flag comes from this reply, after setData has run. The next
                    // onLoadMore reads it to decide whether to request another page.
                    mHasNextPage = mallGoodOrderListEntry.getData().isHasNextPage();
                }
                break;
            case -330://mall商城 mall订单列表  错误
                binding.smartRefreshLayout.finishRefresh();
                // Only a failed load-more rolls the page back. For example, if the request for
                // page 3 fails, mPage returns to 2, and the next load-more asks for page 3 again.
                // A failed refresh keeps mPage at 1.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                binding.smartRefreshLayout.finishLoadMore();
                break;

            default:
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register(this) call in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // For the "notifyItemChanged" value the event only writes a log line; it does not touch
        // the list or the adapter.
        if (null != event.getStrSkip()) {
            if ("notifyItemChanged".equals(event.getStrSkip())) {
                LogUtils.info("", "局部刷新了=============");
            }
        }
    }

    /**
     * Binds one order per row: its number, its totals, its status buttons and a nested list of its
     * goods. It reads the same list that setData fills.
     */
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {
        private OnMallOrderListClickLinstener mOnItemClickListener = null;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;

        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> mallOrderLists) {
            // A null list is replaced with an empty one so that getItemCount and get(position) can
            // run. Any non-null list is kept by reference, not copied.
            if(mallOrderLists == null){
                mallOrderLists = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = mallOrderLists;
        }
        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //设置 RecyclerView
            // 1.设置数据
            MallGoodOrderListEntry.DataBean.ListBean listBean = mDataBeans.get(position);  // 该订单
            // Each bind rebuilds the texts, the nested adapter and all click listeners, because a
            // recycled ViewHolder still carries whatever the previous order set on it.
            String orderNo = "订单号: " + listBean.getOrderNo();

            holder.tv_goods_orderNo.setText(orderNo);
            // Builds three colored spans that Html.fromHtml turns into styled text. For example,
            // totalNum 3 and money 59.9 give gray "共计3件商品 ", dark "合计:" and orange "¥59.9".
            StringBuilder priceStr = new StringBuilder();
            priceStr.append("<font color='#888888'>");
            priceStr.append("共计" + listBean.getTotalNum() + "件商品 ");
            priceStr.append("</font>");
            priceStr.append("<font color='#333333'>");
            priceStr.append("合计:");
            priceStr.append("</font>");
            priceStr.append("<font color='#FF5A00'>");
            priceStr.append("¥" + listBean.getMoney());
            priceStr.append("</font>");
            holder.tv_goods_price_and_num.setText(Html.fromHtml(priceStr.toString()));

            // Sets the status label and the two buttons from the order's status code, using the
            // same holder that is being bound.
            setStatus(holder, listBean.getStatus());

            // Each bind gives the nested list a new layout manager and a new
            // MallOrederListAdapter, so the goods shown always match this position's order.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> detailBean = mDataBeans.get(position).getDetails();
            // 2.创建布局管理
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext );
            // 3.设置布局管理器
            holder.recyclerView.setLayoutManager(layoutManager);
            // 4.设置adapter
            MallOrederListAdapter mallCartListAdapter = new MallOrederListAdapter(mContext, detailBean);
            holder.recyclerView.setAdapter(mallCartListAdapter);
            // 内层列表抬起时转为条目点击
            holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Lifting a finger inside the nested goods list fires the row's own click, so
                    // tapping a product acts like tapping the order. Returning false leaves the
                    // event free for the nested list to handle as well.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        holder.getItemView().performClick();
                    }
                    return false;
                }
            });

            holder.getItemView().setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", mStatus);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            });

            // 这个地方需要重新想下
            holder.itemView.setTag(mDataBeans.get(position));
            // Each button and the row view carry the bound order as a tag. The click handlers
            // below read the order back from the clicked view with getTag() instead of looking it
            // up by position.
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));

            // 按钮
            // 条目点击
            holder.itemView.setOnClickListener(v-> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

            // 条目按钮  右
            holder.btn_order_right.setOnClickListener(v-> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

            // 条目按钮  左
            holder.btn_order_left.setOnClickListener(v-> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets RecyclerView attach the inflated row itself,
            // while the parent still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            // Reports zero for a null list, although the constructor already replaces a null list
            // with an empty one.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * 适配器接口，带有点击事件，获取数据信息
         * @param onItemClickListener
         */
        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        /**
         * Looks up the row's views once, when the holder is created, so later binds do not repeat
         * the findViewById calls.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder  {
            TextView tv_goods_orderNo;
            TextView tv_status;
            TextView btn_order_left; // 左边按钮
            TextView btn_order_right; // 右边按钮
            TextView tv_goods_price_and_num; //  总计包含多少个商品
            MyRecyclerView recyclerView;

            public ViewHolder(@NonNull View view) {
                super(view);

                tv_goods_orderNo = view.findViewById(R.id.tv_goods_orderNo);
                tv_status = view.findViewById(R.id.tv_status);
                btn_order_right = view.findViewById(R.id.btn_order_right);
                btn_order_left = view.findViewById(R.id.btn_order_left);
                tv_goods_price_and_num = view.findViewById(R.id.tv_goods_price_and_num);
                recyclerView = view.findViewById(R.id.recyclerView);
            }

            public View getItemView() {
                return itemView;
            }
        }
    }
    // 设置订单状态
    private void setStatus(MallOrederAdapter.ViewHolder holder, String status) {
        // Covers the codes "1" to "5" and "-1". A code outside this set leaves the label and
        // buttons exactly as the previous bind of this recycled holder left them.
        switch (status) {

            case "1":    //1待付款
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待付款");

                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);

                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;

            case "2":    //待发货
                // When a button is hidden here, its text and background are not reset. They are
                // overwritten only the next time a status makes that button visible.
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待发货");

                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                break;

            case "3":    //待收货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待收货");

                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                break;


            case "4":    //待评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待评价");

                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);

                holder.btn_order_right.setText("评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                break;


            case "5":    //已评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已评价");

                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);

                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                break;


            case "-1":    //已取消
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");

                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);

                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);

                break;
        }
    }

    /**
     * Lists the goods of one order inside an outer row. Each outer bind creates a new instance of
     * this adapter for that order's details.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;
        private Context mContext;

        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> details) {
            if(details == null){
                details = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = details;
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //设置 RecyclerView
            // 1.设置数据
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean goodsBeans = mDataBeans.get(position);
            // The image is loaded through the project's GlideImage helper, with R.mipmap.zhanweitu
            // shown as the placeholder.
            GlideImage.getInstance().loadImage(mContext, goodsBeans.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);

            holder.tv_goods_name.setText(goodsBeans.getBrand() + " | " + goodsBeans.getName());
            holder.tv_goods_spec.setText("规格: " + goodsBeans.getSpecModel());



            // Builds the price and the quantity as colored HTML. For example, price 12.5 and num 2
            // give orange "¥12.5" followed by gray " ×" and gray "2".
            StringBuilder priceStr = new StringBuilder();
            priceStr.append("<font color='#F06600'>");
            priceStr.append("¥" + goodsBeans.getPrice());
            priceStr.append("</font>");

            priceStr.append("<font color='#888888'>");
            priceStr.append(" ×");
            priceStr.append("</font>");

            priceStr.append("<font color='#888888'>");
            priceStr.append(mDataBeans.get(position).getNum());
            priceStr.append("</font>");

            holder.tv_goods_price_and_num.setText(Html.fromHtml(priceStr.toString()));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, for the same reason as the outer rows.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }


        public  class ViewHolder extends RecyclerView.ViewHolder  {

            ShapeableImageView goods_image;
            RelativeLayout content_orders_click;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;

            public ViewHolder(@NonNull View view) {
                super(view);
                goods_image = view.findViewById(R.id.goods_image);
                content_orders_click = view.findViewById(R.id.content_orders_click);
                tv_goods_name = view.findViewById(R.id.tv_goods_name);
                tv_goods_spec = view.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = view.findViewById(R.id.tv_goods_price_and_num);

            }
        }
    }
    /**
     * Creates a fragment with no arguments bundle. Everything it shows comes from the requests
     * made after it is created.
     */
    public static ShipFragment getInstance() {
        ShipFragment fragment = new ShipFragment();
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding in the field before it is returned, because initRecy, handleMsg and
        // the refresh listener all read binding afterwards.
        binding = FragmentPendingPaymentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // 加载监听
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last successful reply. Before any reply it is false,
                // so load-more only calls finishLoadMoreWithNoMoreData().
                if (mHasNextPage) {
                    // The page is raised before the request is sent. If the request fails,
                    // handleMsg lowers it again because refresh is false.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "2");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and marks the reply to replace the current
                // rows. Refresh and load-more send the same fixed "2" argument.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "2");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs initRecy so that the adapter is attached to mListBeans before any reply reaches
        // setData.
        initRecy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground. The isRegistered check keeps register from being called
        // twice for this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning to this screen reloads page 1 through onRefresh and
        // replaces any rows loaded by earlier load-more calls.
        binding.smartRefreshLayout.autoRefresh();
    }

}
