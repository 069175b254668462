/*
 * Shows the user's mall orders as a paged, pull-to-refresh list and runs the actions each order
 * offers based on its status string. Refresh and load-more both call requestMallGoodsOrderList
 * with mMyHandler, and the replies come back through handleMsg by message code. handleMsg fills
 * mListBeans, which is the same list the outer adapter holds, and switches between the list and
 * the empty-state view. Row buttons go through the listener set in initRecy, and paying goes from
 * showPayPop through a server request and handleMsg into startPay. EventBus registration is tied
 * to onStart and onDestroy.
 */
package com.fendeza.ddyj.mall.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentAllOrdersBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.ConfirmGoodsPayActivity;
import com.fendeza.ddyj.mall.activity.MallOrderAddressActivity;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MallOrderLogisticsActivity;
import com.fendeza.ddyj.mall.activity.MallOrderPaySuccessActivity;
import com.fendeza.ddyj.mall.activity.MallProductReviewActivity;
import com.fendeza.ddyj.mall.interfaces.OnMallOrderListClickLinstener;
import com.fendeza.ddyj.mall.view.MyRecyclerView;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.MallGoodOrderListEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * 描述： 全部订单
 */
public class AllOrdersFragment extends BaseFragment {
    /**
     * Backing list for the order rows. The adapter keeps this same instance, so setData and
     * removeItem change what is drawn without handing over a new list.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallOrderAdapter mMallOrederAdapter;
    private FragmentAllOrdersBinding binding;
    private Display display;
    /**
     * Order number of the last order whose right button was tapped. startPay's success handler
     * reads it after the payment reply arrives.
     */
    private String mOrderNo;
    private String mGoodsId;
    private String mStatus;
    /**
     * One-based page index for the order list. It is reset to 1 on refresh, incremented on
     * load-more, and rolled back by one when a load-more request fails.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful list reply. onLoadMore checks it before asking for another
     * page.
     */
    private boolean mHasNextPage;
    /**
     * Adapter position of the row whose left button was tapped last. The 334 reply removes the row
     * at this position.
     */
    private int mPositionLeft;
    /**
     * Screen width in pixels, measured in initView. It is used as the pay dialog's minimum width
     * so the dialog spans the screen.
     */
    private int mWidth;
    private Dialog mDialog;
    private ImageView mMCheckbox_alipay_normal;
    private ImageView mMCheckbox_weixin_normal;
    /**
     * Payment method chosen in the pay dialog: -1 means none chosen, 1 means WeChat and 2 means
     * Alipay. It is reset to -1 on resume and each time the dialog opens, so every payment needs a
     * fresh choice.
     */
    private int PayType;
    /**
     * Category of the first line item of the order being paid. It is passed to the pay-success
     * screen as "id".
     */
    private String mCategoryId;
    /**
     * Set together with PayType. setPaymentType reads it to decide which checkbox shows as ticked.
     */
    private String mPayType;
    private int mPos;
    /**
     * Line items for a rebuy, rebuilt on every right-button tap. Each entry holds num,
     * productSkuId and empty coupon fields.
     */
    public List<Map<Object, Object>> mapList = new ArrayList<>();
    /**
     * True when the pending list request is a refresh and false when it is a load-more. It decides
     * whether setData replaces or appends, and whether a failure rolls mPage back.
     */
    private boolean refresh = true;


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the base fragment returns the root view itself.
        binding = FragmentAllOrdersBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取屏幕宽
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Reads the size of the default display so the pay dialog can be given the full screen
        // width.
        display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
        initRecy();

        // No payment method is chosen until the user taps one in the pay dialog.
        PayType = -1;
    }

    @Override
    protected void initData() {}

    @Override
    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, the footer switches to its no-more-data state and no request
                // is sent.
                if (mHasNextPage) {
                    // The flag is cleared before the request so that setData appends and a failure
                    // rolls the page back. For example, mPage goes 2 → 3, and if the request fails
                    // handleMsg sets it back to 2.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "0");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and setData will clear the old rows.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "0");
            }
        });
    }

    private void initRecy() {
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);

        mMallOrederAdapter = new MallOrderAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallOrederAdapter);


        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            //全部订单的取消订单和删除订单
            @Override
            public void onItemBtnLeftClick(View v, MallGoodOrderListEntry.DataBean.ListBean o, int position) {
                // The left button's action depends on the order status: "1" offers cancel, and
                // "4", "5" and "-1" offer delete. Any other status does nothing.
                String left=o.getStatus();
                // Stored before the confirmation dialog appears, so the 334 reply can remove the
                // row at this position.
                mPositionLeft = position;
                switch (left){
                    //取消订单
                    case "1":
                        showMessageDialog(mContext, "温馨提示", "确定要取消此订单？", "确定", "取消", view -> {
                            HttpParameterUtil.getInstance().requestMallOrderCancel(mMyHandler, o.getId());
                        });
                        break;
                    //删除订单
                    case "4":
                    case "5":
                    case "-1":
                        showMessageDialog(mContext, "温馨提示", "确定要删除该订单？", "确定", "取消", view -> {
                            HttpParameterUtil.getInstance().requestMallOrderDelete(mMyHandler, o.getId());
                        });
                        break;

                }
            }

            //全部订单编辑地址及查看物流
            @Override
            public void onItemBtnRightClick(View v, MallGoodOrderListEntry.DataBean.ListBean o, int position) {
                mOrderNo = o.getOrderNo();
                // The rebuy payload is rebuilt from this order's line items, and any leftovers
                // from an earlier tap are discarded first.
                mapList.clear();
                for (int i = 0; i < o.getDetails().size(); i++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("num", o.getDetails().get(i).getNum());
                    hashMap.put("productSkuId", o.getDetails().get(i).getProductSkuId());
                    hashMap.put("couponId", "");
                    hashMap.put("couponPrice", "");
                    mapList.add(hashMap);
                }
                String type = o.getStatus();
                // Maps the status string onto an action index. A status not listed keeps -1, and
                // then no case below runs.
                int result = -1;
                switch (type) {
                    case "1":
                        result = 0;
                        break;
                    case "2":
                        result = 1;
                        break;
                    case "3":
                        result = 2;
                        break;
                    case "4":
                        result = 3;
                        break;
                    case "5":
                        result = 4;
                        break;
                    case "-1":
                        result = 5;
                        break;
                }
                switch (result) {
                    case 0:
                        // Only the first line item's category is kept. If the order has no items,
                        // the category from an earlier order remains.
                        if (!o.getDetails().isEmpty()) {
                            mCategoryId = o.getDetails().get(0).getCategoryId();
                        }
                        // Opens the bottom pay dialog. The payment itself starts only after the
                        // server replies with 361 or 362.
                        showPayPop(mOrderNo, o.getMoney());
                        break;
                    //修改地址
                    case 1:
                        Intent intent = new Intent(mContext, MallOrderAddressActivity.class);
                        intent.putExtra("addressId", o.getAddressId());
                        intent.putExtra("orderId", o.getId());
                        startActivity(intent);
                        break;
                    //查看物流
                    case 2:
                        Intent intent1 = new Intent(mContext, MallOrderLogisticsActivity.class);
                        intent1.putExtra("orderId", o.getId());
                        startActivity(intent1);
                        break;
                    //去评价
                    case 3:
                        // The review screen is filled from the first line item only, and it needs
                        // at least one item in the order.
                        Intent intent2 = new Intent(mContext, MallProductReviewActivity.class);
                        intent2.putExtra("imageUrl", o.getDetails().get(0).getImageUrl());
                        intent2.putExtra("name", o.getDetails().get(0).getName());
                        intent2.putExtra("brand", o.getDetails().get(0).getBrand());
                        intent2.putExtra("id", o.getDetails().get(0).getId());
                        intent2.putExtra("spec", o.getDetails().get(0).getSpecModel());
                        startActivity(intent2);
                        break;
                    //重新购买
                    case 4:
                    case 5:
                        // Cases 4 and 5 come from statuses "5" and "-1" and resend the same SKUs
                        // and quantities as a new purchase.
                        Intent intent3 = new Intent(mContext, ConfirmGoodsPayActivity.class);
                        ConfirmOrderEvent event = new ConfirmOrderEvent();
                        event.setList(mapList);
                        event.setStrSkip("NowPay");
                        // The order lines are posted as a sticky event first, and only then is the
                        // confirm screen started.
                        EventBus.getDefault().postSticky(event);
                        startActivity(intent3);
                        break;
                }
            }

            //详情
            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean o, int position) {
                // These are kept in fields as well as passed to the details screen.
                mStatus = o.getStatus();
                mGoodsId = o.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void handleMsg(Message message) {
        // Replies from HttpParameterUtil arrive here by message code.
        switch (message.what) {
            // The list request failed. After stopping both spinners and undoing any load-more page
            // increment, execution falls through to show the message like -334.
            case -330:
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (!refresh) mPage--;
            case -334:
                String msg = (String) message.obj;
                ToastUtils.showThrottledToast(msg);
                break;
            case 330:
                //全部订单的订单列表数据
                MallGoodOrderListEntry allOrdersEntry = (MallGoodOrderListEntry) message.obj;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (allOrdersEntry != null && allOrdersEntry.getData() != null) {
                    setData(allOrdersEntry);
                    // Updated after setData, so the next onLoadMore sees this page's flag.
                    mHasNextPage = allOrdersEntry.getData().isHasNextPage();
                }
                break;
            case 335:
                // autoRefresh ends up in onRefresh, so the list is reloaded from page 1.
                binding.smartRefreshLayout.autoRefresh();
                break;

            case 334:
                // Removes the row recorded by the last left-button tap. mListBeans is the
                // adapter's list, so its size already reflects the removal on the next line.
                mMallOrederAdapter.removeItem(mPositionLeft);
                if (mListBeans.size() == 0) {
                    // The empty-state switch is delayed by 100 ms, after the removal has been
                    // posted to the list.
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;

            case 361:
                // (支付微信订单)
                cancelCustomProgressDialog();
                WXPayModelEntry payModelEntry = (WXPayModelEntry) message.obj;
                if (payModelEntry != null) {
                    //微信支付策略
                    IPayStrategy<WXPayInfo> payStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo exPayInfo = new WXPayInfo();
                    //  封装支付信息
                    exPayInfo.setTimestamp(payModelEntry.getData().getTimestamp());
                    exPayInfo.setSign(payModelEntry.getData().getSign());
                    exPayInfo.setPrepayId(payModelEntry.getData().getPrepayid());
                    exPayInfo.setPartnerId(payModelEntry.getData().getPartnerid());
                    exPayInfo.setAppId(payModelEntry.getData().getAppid());
                    exPayInfo.setNonceStr(payModelEntry.getData().getNoncestr());
                    exPayInfo.setPackageValue(payModelEntry.getData().getPackageX());
                    startPay(payStrategy, exPayInfo);
                }
                break;
            case 362:
                // (支付宝支付订单)
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) message.obj;
                // The Alipay order string is the server's sign field. If it is null, handling
                // stops and no payment starts.
                String sign = aliPayEntry.getData().getSign();
                if (sign == null) {
                    return;
                }
                IPayStrategy<AliPayInfo> aliPayStrategy = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(sign);
                startPay(aliPayStrategy, aliPayInfo);
                break;
        }
    }

    /**
     * On refresh the rows are replaced, and on load-more the new page is added to the end. The
     * adapter is then told the whole list changed.
     */
    private void setData(MallGoodOrderListEntry allOrdersEntry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> mData = allOrdersEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(mData);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(mData);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // Compares the total row count with Constants.PAGE_SIZE, not the size of this page. For
        // example, with a page size of 10, a first page of 7 rows turns on no-more-data at once.
        // After a full first page, a second page of 3 gives 13, so the footer is left to
        // mHasNextPage instead.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Shows the list when there is at least one row and the empty layout when there are none.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the pay dialog so it does not stay open while the fragment is in the background.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen clears the pay choice and reloads the list from page 1, so
        // statuses changed on other screens show up.
        PayType = -1;
        binding.smartRefreshLayout.autoRefresh();
    }

    //订单列表中的UI适配
    class MallOrderAdapter extends RecyclerView.Adapter<MallOrderAdapter.ViewHolder> {

        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        /**
         * A null list is swapped for an empty one so the size and get calls do not fail. The
         * fragment always passes mListBeans here.
         */
        public MallOrderAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        /**
         * Removes the entry at the given position from the shared list. It does nothing when the
         * list is empty.
         */
        public void removeItem(int res) {
            if (mDataBeans == null || mDataBeans.size() <= 0) {
                return;
            }
            mDataBeans.remove(res);
            notifyItemRemoved(res);
            notifyItemChanged(res, getItemCount());
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MallGoodOrderListEntry.DataBean.ListBean dataBean = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + dataBean.getOrderNo());
            // Three coloured HTML spans: the item count, the label and the total amount, drawn
            // through Html.fromHtml.
            String price = "<font color='#888888'>共计" + dataBean.getTotalNum() + "件商品 </font><font color='#333333'>合计:</font><font color='#FF5A00'>¥" + dataBean.getMoney() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(price));

            //根据订单的状态来创建不同的UI视图
            setStatus(holder, dataBean.getStatus());

            // Each order row holds its own inner list of line items. A new adapter is created for
            // it on every bind.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> detailsBean = mDataBeans.get(position).getDetails();
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(manager);
            MallOrederListAdapter mallOrederListAdapter = new MallOrederListAdapter(mContext, detailsBean);
            holder.recyclerView.setAdapter(mallOrederListAdapter);
            // A touch released on the inner list clicks the row, so taps on line items open the
            // order like taps elsewhere in the row. Returning false lets the inner list still
            // handle the touch itself.
            holder.recyclerView.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        holder.getItemView().performClick();
                        break;
                }
                return false;
            });

            holder.getItemView().setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("status", mStatus);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);

            });

            // The bound order is stored as a tag on the row and both buttons. The click handlers
            // read it back from the tapped view instead of looking up the position in the list.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));

            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    MallGoodOrderListEntry.DataBean.ListBean allOrdersEntry = (MallGoodOrderListEntry.DataBean.ListBean) view.getTag();
                    // The position passed here is the one captured when the row was bound.
                    mOnItemClickListener.onItemClick(view, allOrdersEntry, position);
                }
            });

            holder.btn_order_right.setOnClickListener(view -> {
                MallGoodOrderListEntry.DataBean.ListBean allOrdersEntry = (MallGoodOrderListEntry.DataBean.ListBean) view.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(view, allOrdersEntry, position);
                }
            });
            holder.btn_order_left.setOnClickListener(view -> {
                MallGoodOrderListEntry.DataBean.ListBean mallGoodOrderListEntry = (MallGoodOrderListEntry.DataBean.ListBean) view.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(view, mallGoodOrderListEntry, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list so the RecyclerView shows nothing.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        /**
         * Caches the view lookups for one order row. getItemView exposes the row root to the touch
         * handler of the inner list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_goods_orderNo;
            TextView tv_status;
            TextView tv_goods_price_and_num;
            TextView btn_order_left;
            TextView btn_order_right;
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
    }


    /**
     * Adapter for the line items inside one order row. Each row's bind creates its own instance
     * from that order's details.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {

        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;
        private Context mContext;

        /**
         * A null details list becomes empty, so an order without details shows no item rows.
         */
        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            mPos = position;
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean dataBean = mDataBeans.get(position);
            // Loads the product image, showing the placeholder drawable until it arrives or if
            // loading fails.
            GlideImage.getInstance().loadImage(mContext, dataBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(dataBean.getBrand() + " | " + dataBean.getName());
            holder.tv_goods_spec.setText("规格: " + dataBean.getSpecModel());
            // Unit price in orange followed by the grey multiplier and quantity, drawn as HTML
            // spans.
            String price = "<font color='#F06600'>¥" + mDataBeans.get(position).getPrice() + "</font><font color='#888888'> ×</font><font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(price));

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Looks up the image, name, spec and price views of one line-item row once, when the
         * holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;
            RelativeLayout content_orders_click;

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

    /**
     * Sets the status label and the buttons for one order status. Statuses "2" and "3" hide the
     * left button and have only the right one. The right-button texts match the actions in
     * onItemBtnRightClick, and the left-button texts match onItemBtnLeftClick.
     */
    private void setStatus(MallOrderAdapter.ViewHolder holder, String status) {
        switch (status) {
            case "1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待付款");
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "2":
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待发货");
                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "3":
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待收货");
                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "4":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;

            case "5":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已评价");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
            case "-1":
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

    @Subscribe
    public void onEvent(MainEvent event) {
        // Events without a target string are ignored before the switch, because switching on a
        // null string would throw.
        if (event.getStrSkip() == null)
            return;
        switch (event.getStrSkip()) {
            case "notifyItemChanged":
                break;
        }
    }

    /**
     * Each call returns a new fragment, with no arguments set.
     */
    public static AllOrdersFragment getInstance() {
        return new AllOrdersFragment();
    }

    @SuppressLint("SetTextI18n")
    private void showPayPop(String orderNo, double money) {
        // A new dialog is made for each tap and stored in mDialog, so onPause and the pay button
        // close the one currently shown.
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay, null);
        PayType = -1;
        view.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout ll_pay = view.findViewById(R.id.content);
        RelativeLayout alipayRL = view.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = view.findViewById(R.id.checkbox_alipay_normal);
        mMCheckbox_weixin_normal = view.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout weixinPay = view.findViewById(R.id.weixinPay);
        TextView tv_money = view.findViewById(R.id.tv_money);
        Button btn_pay = view.findViewById(R.id.btn_pay);
        // Tapping the outer content area closes the dialog without paying.
        ll_pay.setOnClickListener(view1 -> mDialog.dismiss());


        mDialog.setContentView(view);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        // Pinned to the bottom-left at offset 0,0, and with the screen-wide minimum width it fills
        // the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);//在底部
        dialogWindow.setWindowAnimations(R.style.dialogstyle);//设置动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // The amount is shown with the default double-to-text conversion, so 12.0 shows as
        // "¥12.0".
        tv_money.setText("¥" + money);
        alipayRL.setOnClickListener(view1 -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        weixinPay.setOnClickListener(view1 -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        //点击支付
        btn_pay.setOnClickListener(view1 -> {
            // Repeated taps in quick succession are ignored, so one press sends at most one pay
            // request.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                switch (PayType) {
                    case -1:
                        ToastUtils.showThrottledToast("请选择支付方式");
                        break;
                    case 1:
                        // WeChat is checked for before the request, so no prepay order is created
                        // when the app is not installed.
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // The amount goes as text built the same way, for example 12.5 becomes
                        // "12.5". The reply comes back as message 361.
                        HttpParameterUtil.getInstance().requestMallWeiXinPay2(mMyHandler, orderNo, money + "");
                        if (mDialog != null)
                            mDialog.dismiss();
                        break;
                    case 2:
                        showCustomProgressDialog();
                        // The reply comes back as message 362, where the sign becomes the Alipay
                        // order string.
                        HttpParameterUtil.getInstance().requestMallAliPay2(mMyHandler, orderNo, money + "");
                        if (mDialog != null)
                            mDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Ticks the chosen method's checkbox and unticks the other. While mPayType is null both images
     * stay unchanged.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);
        }
    }

    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T info) {

        // PayUtils runs the chosen strategy. Only its callbacks act on the result: success opens
        // the pay-success screen, and cancel or error shows a toast.
        PayUtils.post(payStrategy, mContext, info, new IPayCallback() {
            @Override
            public void onSuccess() {
                // Sends the order number and category saved when the pay dialog opened, with type
                // "2", then closes the host screen.
                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                intent.putExtra("OrderNo", mOrderNo);
                intent.putExtra("type", "2");
                intent.putExtra("id", mCategoryId);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is skipped when already registered, because onStart can run more than once
        // for one instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onStart so EventBus does not keep a reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
