/*
 * Shows the shop orders with status "3" (the code setStatus labels 待收货) as a paged pull-to-refresh
 * list. onResume calls autoRefresh, and the refresh or load-more callback asks HttpParameterUtil
 * for one page, passing mMyHandler as the reply target. handleMsg receives the reply, stops the
 * refresh animations and hands the entry to setData, which replaces or extends mListBeans.
 * MallOrederAdapter holds that same list, so setData changes the list in place and then notifies
 * the adapter. Each order row nests a MallOrederListAdapter for its goods, and row or button
 * clicks open the order detail or logistics screen.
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
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MallOrderLogisticsActivity;
import com.fendeza.ddyj.mall.interfaces.OnMallOrderListClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.MallGoodOrderListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收货
 */
public class ReceiptFragment extends BaseFragment {

    /**
     * Created once in initRecy and bound to mListBeans; setData notifies it directly, so it must
     * exist before the first reply is handled.
     */
    private MallOrederAdapter mMallOrederAdapter;
    private FragmentPendingPaymentBinding binding;
    /**
     * Copied from isHasNextPage of the last reply that carried data; onLoadMore checks it before
     * sending a request. It starts false, so a load more before any reply only shows the
     * no-more-data footer.
     */
    private boolean mHasNextPage;
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore raises it before sending, and a
     * failed load more lowers it again so the same page is asked for next time.
     */
    private int mPage = 1;
    /**
     * Set just before each request; setData reads it to replace rows on a refresh or append them
     * on a load more, and handleMsg reads it to decide whether to undo the page increment.
     */
    private boolean refresh = true;
    /**
     * Shared by reference with MallOrederAdapter and never reassigned; it is only cleared and
     * appended to.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Status and id of the order last tapped, written in onItemClick and read by the row click
     * listener set in onBindViewHolder.
     */
    private String mStatus;
    private String mGoodsId;


    /**
     * Sets up the outer order list and routes its clicks; it runs from initView.
     */
    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallOrederAdapter);

        // A row tap opens the order detail with the order id; the left button does nothing on this
        // screen.
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean listBean, int position) {
                mStatus = listBean.getStatus();
                mGoodsId = listBean.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            }

            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean listBean, int position) {

            }

            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean listBean, int position) {
                // setStatus gives the right button the 查看物流 text only for status "3", and only
                // that status opens the logistics screen; any other status ignores the tap.
                if ("3".equals(listBean.getStatus())) {
                    //查看物流
                    Intent intent = new Intent(mContext, MallOrderLogisticsActivity.class);
                    intent.putExtra("orderId", listBean.getId());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Replaces the rows on a refresh and appends them on a load more. Example: a refresh returning
     * 12 orders leaves 12 rows; a following load more returning 5 leaves 17.
     */
    private void setData(MallGoodOrderListEntry mallGoodOrderListEntry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> list = mallGoodOrderListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mMallOrederAdapter.notifyDataSetChanged();
        }

        // Compares the total row count, not the size of the page just received, with
        // Constants.PAGE_SIZE; when a refresh brings fewer rows than one page, the footer switches
        // to its no-more-data state at once.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty list hides the RecyclerView and shows the noDataContent placeholder instead,
        // after a refresh or an append alike.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the status label and the text, background and visibility of both buttons from the
     * order's status code. A code outside "-1" and "1" to "5" matches no case and leaves the
     * holder's views as they were.
     */
    private void setStatus(MallOrederAdapter.ViewHolder holder, String status) {
        switch (status) {
            case "-1":
                //已取消
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "1":
                //待付款
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待付款");
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "2":
                //待发货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待发货");
                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "3":
                //待收货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待收货");
                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "4":
                //待评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "5":
                //已评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
        }
    }

    /**
     * 消息
     *
     * @param msg
     */
    @Override
    protected void handleMsg(Message msg) {
        // -330 carries a message string in obj and 330 carries a MallGoodOrderListEntry. Both
        // branches stop the refresh and load-more animations first, so the layout never stays
        // spinning after a reply.
        switch (msg.what) {
            case -330:
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore, so the next load more asks for the same
                // page; a failed refresh leaves mPage at 1.
                if (!refresh) mPage--;
                String vd = (String) msg.obj;
                ToastUtils.showThrottledToast(vd);
                break;
            case 330:
                MallGoodOrderListEntry mallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

                // A reply without an entry or without data leaves the rows and mHasNextPage as
                // they were.
                if (null != mallGoodOrderListEntry && null != mallGoodOrderListEntry.getData()) {
                    setData(mallGoodOrderListEntry);
                    // Stored after setData, so it is ready for the next onLoadMore.
                    mHasNextPage = mallGoodOrderListEntry.getData().isHasNextPage();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list reloads from page 1 through onRefresh, so
        // coming back from the detail screen shows current statuses.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * Takes no arguments; the status filter "3" is fixed in the request calls.
     */
    public static ReceiptFragment getInstance() {
        return new ReceiptFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field for the other methods and is not attached to the
        // container here.
        binding = FragmentPendingPaymentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Both callbacks send status "3". Example: with mPage 2 and mHasNextPage true, onLoadMore
        // sets refresh false, raises mPage to 3 and asks for page 3; onRefresh always goes back to
        // page 1.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout rl) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "3");
                } else {
                    // With no next page, no request is sent and the footer shows that there is no
                    // more data.
                    rl.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout rl) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "3");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
    }

    /**
     * Outer adapter with one row per order; its list is the fragment's mListBeans, so the adapter
     * reflects every change setData makes.
     */
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {

        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        /**
         * A null list is replaced by an empty one; otherwise the given list is kept by reference,
         * not copied.
         */
        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + listBean.getOrderNo());

            // Builds coloured HTML for the totals line. Example: totalNum 2 and money 59.9 render
            // as "共计2件商品 合计:¥59.9" in grey, dark grey and orange parts.
            StringBuilder price = new StringBuilder();
            String goodsPriceAndNum = price.append("<font color='#888888'>共计")
                    .append(listBean.getTotalNum())
                    .append("件商品 ")
                    .append("</font>")
                    .append("<font color='#333333'>合计:</font>")
                    .append("<font color='#FF5A00'>¥")
                    .append(listBean.getMoney())
                    .append("</font>")
                    .toString();
            holder.tv_goods_price_and_num.setText(Html.fromHtml(goodsPriceAndNum));
            setStatus(holder, listBean.getStatus());

            // Each bind gives the nested goods list a new layout manager and a new adapter for
            // this order's details; a null details list is handled by the MallOrederListAdapter
            // constructor.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> details = mDataBeans.get(position).getDetails();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(layoutManager);
            MallOrederListAdapter mallOrederListAdapter = new MallOrederListAdapter(mContext, details);
            holder.recyclerView.setAdapter(mallOrederListAdapter);

            // Taps on the nested list would not reach the row, so on ACTION_UP a click is
            // forwarded to the row view; returning false still lets the nested list handle the
            // touch itself.
            holder.recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.getItemView().performClick();
                }
                return false;
            });

            holder.getItemView().setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", mStatus);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            });

            // The order bean is stored as a tag on the row and on both buttons, so each click
            // lambda reads the bean from the view it receives.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            // The position is captured when the row is bound and is passed unchanged to the
            // callback.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });
            holder.btn_order_left.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(v, (MallGoodOrderListEntry.DataBean.ListBean) v.getTag(), position);
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The null check is a guard; the constructor already replaces a null list.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Must be set before rows are clicked; while it is null, the row and button lambdas do
         * nothing.
         */
        public void setOnItemClickListener(OnMallOrderListClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Looks up the row's views once per inflated layout, so binding only updates their
         * contents.
         */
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

            /**
             * Gives the bind code access to the row's root view.
             */
            public View getItemView() {
                return itemView;
            }

        }
    }

    /**
     * Inner adapter with one row per goods line of an order, built anew for each bind of an order
     * row.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {

        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;


        /**
         * As in the outer adapter, a null list becomes an empty one, so an order without details
         * shows no goods rows.
         */
        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean detailsBean = mDataBeans.get(position);
            GlideImage.getInstance().loadImage(mContext, detailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            // Brand and name are joined with " | " on one line.
            holder.tv_goods_name.setText(detailsBean.getBrand() + " | " + detailsBean.getName());
            holder.tv_goods_spec.setText("规格: " + detailsBean.getSpecModel());

            StringBuilder price = new StringBuilder();
            // Builds the unit price in orange followed by the quantity in grey. Example: price
            // 29.9 and num 2 render as "¥29.9 ×2".
            String goodsPriceAndNum = price.append("<font color='#F06600'>¥")
                    .append(detailsBean.getPrice())
                    .append("</font>")
                    .append("<font color='#888888'>")
                    .append(" ×")
                    .append("</font>")
                    .append("<font color='#888888'>")
                    .append(mDataBeans.get(position).getNum())
                    .append("</font>")
                    .toString();
            holder.tv_goods_price_and_num.setText(Html.fromHtml(goodsPriceAndNum));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each goods row is inflated from item_mall_order_list without being attached to the
            // parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Holds the views of one goods row, looked up once when the row is created.
         */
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
}
