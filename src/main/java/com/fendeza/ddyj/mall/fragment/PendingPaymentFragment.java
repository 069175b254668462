/*
 * Shows a paged, pull-to-refresh list of mall orders and lets the user cancel an order or pay for
 * it with WeChat or Alipay. Requests go out through HttpParameterUtil with mMyHandler, and their
 * replies come back to handleMsg keyed by msg.what: 330 and -330 for list pages, 327 and 328 for
 * payment parameters, which startPay passes to PayUtils. The outer adapter holds the same list
 * object as mListBeans, so setData only changes that list and notifies. Row taps reach the
 * fragment through OnMallOrderListClickLinstener, which stores the order number and category that
 * the pay-success screen reads later. onResume calls autoRefresh, which reloads page one.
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

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentPendingPaymentBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MallOrderPaySuccessActivity;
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

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class PendingPaymentFragment extends BaseFragment {

    private FragmentPendingPaymentBinding binding;

    /**
     * One-based page number of the last list request; onLoadMore raises it before the request is
     * sent, and the -330 branch lowers it again when a load-more fails.
     */
    private int mPage = 1;
    /**
     * True while the pending list request is a pull-to-refresh (page 1), so setData replaces the
     * rows; false for load-more, so it appends them and a failure rolls mPage back.
     */
    private boolean refresh = true;

    /**
     * The list object the outer adapter is built with, so changes made here show up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private MallOrederAdapter mMallOrederAdapter;
    private Dialog mDialog;
    /**
     * Chosen payment method for the open pay sheet: -1 means none chosen, 1 WeChat, 2 Alipay.
     * showPayPop and onResume both reset it to -1.
     */
    private int PayType;
    private Display display;
    /**
     * Screen width in pixels, read in initView and used as the minimum width of the pay sheet.
     */
    private int mWidth;
    /**
     * "alipay" or "wechat"; setPaymentType reads it to decide which check icon to mark.
     */
    private String mPayType;
    private ImageView mMCheckbox_alipay_normal;
    private ImageView mMCheckbox_weixin_normal;
    /**
     * Order number of the row whose right button was tapped last; kept so the success screen in
     * startPay can receive it after the asynchronous payment returns.
     */
    private String mOrderNo;
    private String mGoodsId;
    private String mStatus;
    /**
     * Copied from the last successful 330 reply; it stays false until a first page arrives, so
     * load-more does nothing before then.
     */
    private boolean mHasNextPage;
    /**
     * Category id of the first line item of the order being paid, or null when that order has no
     * line items.
     */
    private String mPayCategoryId;

    /**
     * Needs binding to exist, because it attaches the layout manager and adapter to
     * binding.recyclerView and then routes the adapter's three tap callbacks back into the
     * fragment.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mMallOrederAdapter = new MallOrederAdapter(mContext, mListBeans);
        binding.recyclerView.setAdapter(mMallOrederAdapter);
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {
                // Only status "1" acts on the left button: after the user confirms, the cancel
                // request goes out with the order id, and its reply arrives on mMyHandler. Every
                // other status falls through with no action.
                switch (data.getStatus()) {
                    case "-1":
                        break;
                    case "1":
                        showMessageDialog(mContext, "温馨提示", "确定要取消此订单?",
                                "确定", "取消", view1 -> HttpParameterUtil.getInstance().requestMallOrderCancel(mMyHandler, data.getId()));
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {
                // The order number and category are stored before the status switch, so they are
                // overwritten on every right tap, whatever the status.
                String status = data.getStatus();
                mOrderNo = data.getOrderNo();
                List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> payDetails = data.getDetails();
                // Takes the category of the first line item only. For example, an order with two
                // items of categories A and B records A; an order with a null or empty detail list
                // records null.
                mPayCategoryId = payDetails != null && !payDetails.isEmpty() ? payDetails.get(0).getCategoryId() : null;
                switch (status) {
                    case "1":
                        showPayPop(mOrderNo, data.getMoney());
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position) {
                // Keeps the tapped row's status and id in fields as well as passing the id to the
                // detail screen.
                mStatus = data.getStatus();
                mGoodsId = data.getId();
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mGoodsId);
                startActivity(intent);
            }
        });
    }

    /**
     * Assumes getData() is not null; handleMsg checks this before calling. A refresh clears the
     * old rows first, so a repeated pull never duplicates them, while load-more appends to what is
     * there.
     */
    private void setData(MallGoodOrderListEntry mallGoodOrderListEntry) {
        List<MallGoodOrderListEntry.DataBean.ListBean> listBeans = mallGoodOrderListEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // 如果数据量小于一页，禁止上拉发送请求
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // An empty list, including a refresh that returned nothing, hides the list and shows the
        // no-data view.
        if (mListBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataContent.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataContent.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    class MallOrederAdapter extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder> {
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;

        public MallOrederAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean> dataBeans) {
            // A null list becomes an empty one so that getItemCount and get never see null; the
            // fragment passes mListBeans, which is never null.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            final MallGoodOrderListEntry.DataBean.ListBean listBean = mDataBeans.get(position);
            holder.tv_goods_orderNo.setText("订单号: " + listBean.getOrderNo());
            // Html.fromHtml turns these font tags into coloured spans. The double money is
            // appended as Java prints it, so 12.5 shows as ¥12.5 and 12 as ¥12.0.
            String money = "<font color='#FF5A00'>¥" + listBean.getMoney() + "</font>";
            String str = "<font color='#888888'>共计" + listBean.getTotalNum() + "件商品 </font>" + "<font color='#333333'>合计:</font>" + money;
            holder.tv_goods_price_and_num.setText(Html.fromHtml(str));
            setStatus(holder, listBean.getStatus());

            // Each bind builds a new layout manager and child adapter for this order's items, so a
            // recycled holder never shows the previous order's lines.
            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> detailsBeans = mDataBeans.get(position).getDetails();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            MallOrederListAdapter dataAdapter = new MallOrederListAdapter(mContext, detailsBeans);
            holder.recyclerView.setAdapter(dataAdapter);
            // The nested list would otherwise take touches meant for the card. On ACTION_UP it
            // fires the card's click itself, and it returns false so the nested list still gets
            // the event too.
            holder.recyclerView.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        //点击事件
                        holder.getItemView().performClick();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    default:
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

            // The row object is stored as a tag on the card and both buttons, and each listener
            // below reads it back with getTag, so the callback receives the order currently bound
            // to this holder.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.btn_order_left.setTag(mDataBeans.get(position));
            holder.btn_order_right.setTag(mDataBeans.get(position));
            // 注册事件的地方.这里的onClick需要接口回调回去至其自己的地方
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (MallGoodOrderListEntry.DataBean.ListBean) holder.itemView.getTag(), position);
                }
            });
            holder.btn_order_right.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnRightClick(v, (MallGoodOrderListEntry.DataBean.ListBean) holder.btn_order_right.getTag(), position);
                }
            });
            holder.btn_order_left.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBtnLeftClick(v, (MallGoodOrderListEntry.DataBean.ListBean) holder.btn_order_left.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Always non-null after the constructor, so this returns the list size.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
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

            /**
             * Exposes itemView so the touch listener and click wiring in onBindViewHolder can
             * reach the card view.
             */
            public View getItemView() {
                return itemView;
            }
        }
    }

    /**
     * 设置状态
     */
    private void setStatus(MallOrederAdapter.ViewHolder holder, String status) {
        // Maps the order status to its label and button texts: "-1" cancelled, "1" awaiting
        // payment, "2" awaiting shipment, "3" awaiting receipt, "4" awaiting review, "5" reviewed.
        // For "2" and "3" only the right button is shown. An unknown status changes nothing, so
        // the holder keeps whatever its previous binding set.
        switch (status) {
            case "-1":
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已取消");
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                break;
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
                holder.btn_order_right.setText("评价");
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
            default:
                break;
        }
    }

    /**
     * Inner adapter for one order's line items, showing the image, brand and name, spec, and unit
     * price times quantity.
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder> {
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;

        public MallOrederListAdapter(Context context, List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> dataBeans) {
            // A null detail list is replaced with an empty one, so an order without items shows an
            // empty nested list and getItemCount returns zero.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            final MallGoodOrderListEntry.DataBean.ListBean.DetailsBean detailsBean = mDataBeans.get(position);
            // Loads the product image, with R.mipmap.zhanweitu as the placeholder.
            GlideImage.getInstance().loadImage(mContext, detailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(detailsBean.getBrand() + " | " + detailsBean.getName());
            holder.tv_goods_spec.setText("规格: " + detailsBean.getSpecModel());
            String priceUnit = "<font color='#F06600'>¥" + detailsBean.getPrice() + "</font>";
            // For example, a price of 9.9 and a quantity of 2 show as ¥9.9 ×2, with the price and
            // the quantity in different colours.
            String num = "<font color='#888888'> ×</font>" + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            String str = priceUnit + num;
            holder.tv_goods_price_and_num.setText(Html.fromHtml(str));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView goods_image;
            RelativeLayout content_orders_click;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price_and_num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = (ShapeableImageView) itemView.findViewById(R.id.goods_image);
                content_orders_click = (RelativeLayout) itemView.findViewById(R.id.content_orders_click);
                tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = (TextView) itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price_and_num = (TextView) itemView.findViewById(R.id.tv_goods_price_and_num);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPayPop(String orderNo, double money) {
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay, null);
        // Cleared on each open so a method chosen in an earlier sheet is not used for this order.
        PayType = -1;
        // Setting the minimum width to the screen width makes the sheet span the whole screen.
        mLinearLayout.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout mContent = (LinearLayout) mLinearLayout.findViewById(R.id.content);
        RelativeLayout mAlipayRL = (RelativeLayout) mLinearLayout.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = (ImageView) mLinearLayout.findViewById(R.id.checkbox_alipay_normal);
        mMCheckbox_weixin_normal = (ImageView) mLinearLayout.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout mWeixinPay = (RelativeLayout) mLinearLayout.findViewById(R.id.weixinPay);
        TextView tv_money = (TextView) mLinearLayout.findViewById(R.id.tv_money);
        Button btn_pay = (Button) mLinearLayout.findViewById(R.id.btn_pay);
        // The outer content area works as a backdrop: tapping it closes the sheet without paying.
        mContent.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(mLinearLayout);
        mDialog.show();
        // The window is set up after show(), moving it to the bottom-left corner with zero offsets
        // and the slide animation.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置位置
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
        tv_money.setText("¥" + money);
        mAlipayRL.setOnClickListener(view -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        mWeixinPay.setOnClickListener(view -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        btn_pay.setOnClickListener(view -> {
            // Ignores taps that come too quickly after the previous one, so a double tap cannot
            // send two payment requests.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            switch (PayType) {
                case -1:
                    ToastUtils.showThrottledToast("请选择支付方式");
                    break;
                case 1:
                    // Checks that WeChat is installed before any request; if it is not, the sheet
                    // stays open so the user can pick Alipay instead.
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信");
                        return;
                    }
                    showCustomProgressDialog();
                    // The amount goes out as the double's string form, so 99 becomes "99.0". The
                    // reply comes back to handleMsg as 327; the sheet closes while the progress
                    // dialog stays up until then.
                    HttpParameterUtil.getInstance().requestMallWeiXinPay(mMyHandler, orderNo, money + "");
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    break;
                case 2:
                    showCustomProgressDialog();
                    // Same flow for Alipay; its reply comes back to handleMsg as 328.
                    HttpParameterUtil.getInstance().requestMallAliPay(mMyHandler, orderNo, money + "");
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Marks the chosen method's icon and clears the other's. It works on the icons of the sheet
     * opened last, and with any other mPayType it changes nothing.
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

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Keeps the binding in a field because initRecy, setData, the listeners and handleMsg all
        // reach the views through it.
        binding = FragmentPendingPaymentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecy();
        // The display size in pixels gives the screen width for the pay sheet; initRecy runs
        // first, and the binding must already exist for it.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 为获取屏幕宽、高
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The same request serves both gestures, with the same "1" argument; only the page number
        // and the refresh flag differ.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last 330 response. The page number goes up before
                // the request is sent, and the footer closes when the reply arrives.
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "1");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and replace mode, so the next 330 reply clears the list before
                // adding rows.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler, mPage, "1");
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // One handler receives every reply sent to mMyHandler; msg.what picks the branch and
        // msg.obj carries the parsed entity or an error text.
        switch (msg.what) {
            // Failure of a list request: both header and footer are closed. For a load-more the
            // page goes back down, so a failed request for page 3 leaves mPage at 2 and the next
            // pull asks for 3 again.
            case -330:
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 330:
                MallGoodOrderListEntry mallGoodOrderListEntry = (MallGoodOrderListEntry) msg.obj;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                // A null entity or null data leaves the list and mHasNextPage unchanged.
                if (mallGoodOrderListEntry != null && mallGoodOrderListEntry.getData() != null) {
                    setData(mallGoodOrderListEntry);
                    mHasNextPage = mallGoodOrderListEntry.getData().isHasNextPage();
                }
                break;
            case 335:
                // This code only triggers a refresh, which calls onRefresh and reloads page one.
                binding.smartRefreshLayout.autoRefresh();
                break;
            case 327:
                cancelCustomProgressDialog();
                // The WeChat reply fields are copied one by one into WXPayInfo for the WeChat
                // strategy. Nothing happens when the entity is null.
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    startPay(weChatPayStrategy, wxPayInfo);
                }
                break;
            case 328:
                cancelCustomProgressDialog();
                // The Alipay reply carries a single order string in its sign field; when it is
                // null the payment does not start.
                String orderInfo = ((AliPayEntry) msg.obj).getData().getSign();
                if (orderInfo == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
                break;
            default:
                break;
        }
    }

    /**
     * The type bound pairs the strategy with its matching info class, WeChatPayStrategy with
     * WXPayInfo and AliPay with AliPayInfo. The callbacks report back asynchronously after the
     * third-party payment finishes.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                // On success the pay-success screen gets the stored order number and the category
                // of the paid order, captured when its pay button was tapped.
                // The host activity is then finished.
                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                intent.putExtra("OrderNo", mOrderNo);
                // mContext is used as an activity here, since it is also finished below.
                intent.putExtra("type", "2");
                intent.putExtra("id", mPayCategoryId);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onCancel() {
                // Cancel and error both only show a toast; the order stays in the list with the
                // "1" status.
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, and onStart runs each time
        // the fragment becomes visible again, so the check keeps registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any payment choice, then autoRefresh calls onRefresh, so returning to this
        // screen, for example from order details, reloads page one.
        PayType = -1;
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * Returns a new fragment on every call; no instance is cached.
     */
    public static PendingPaymentFragment getInstance() {
        return new PendingPaymentFragment();
    }

}
