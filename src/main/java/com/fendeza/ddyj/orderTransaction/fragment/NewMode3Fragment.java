/*
 * Shows a paged list of the user's sent service-need orders, with action buttons for each row
 * chosen by order status: cancel, pay, add fees, request a refund, confirm arrival on site,
 * confirm completion or delete. Every network call goes through HttpParameterUtil with mMyHandler,
 * and each result comes back as a Message to handleMsg. handleMsg stops the refresh indicators,
 * fills the list through setData, starts a payment or triggers a reload. The refresh flag and
 * mPage are set before each list request so the reply handler knows whether to replace or append
 * rows and which page to roll back on failure. Payment runs in two steps: showPayDialog picks a
 * method and sends a server request, and that request's reply is passed to startPay.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.fendeza.ddyj.databinding.FragmentNewModeSendBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.AdditionalFeesActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsRefundDetailActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;
import com.fendeza.ddyj.orderTransaction.activity.UserApplyRefundActivity;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.fendeza.ddyj.orderTransaction.utils.PopupWindowUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LoginUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * Fragment built on BaseFragment, from which it inherits mContext, mMyHandler, the progress and
 * message dialogs, handleMsg and the createViewBinding, initData, initView and initListener hooks.
 */
public class NewMode3Fragment extends BaseFragment {

    private FragmentNewModeSendBinding binding;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;

    private String mTradeNo;
    /**
     * Screen width in pixels, read once in initData and used as the minimum width of the pay
     * dialog so that it spans the screen.
     */
    private int mWidth;
    private Display display;
    /**
     * Checkbox icons of the most recently opened pay dialog; showPayDialog rebinds them to each
     * new dialog, and setPaymentType draws into whichever dialog was opened last.
     */
    private ImageView mCheckbox_weiXin_normal, mCheckbox_aliPay_normal;

    /**
     * One-based number of the last requested page; it is advanced before a load-more request and
     * stepped back in handleMsg if that request fails.
     */
    private int mPage = 1;
    /**
     * Taken from each successful list reply; onLoadMore reads it to decide whether to request
     * another page at all.
     */
    private boolean mHasNextPage;
    /**
     * True means the next list reply replaces all rows (initial load or pull-to-refresh); false
     * means it is appended as the next page.
     */
    private boolean refresh = true;
    /**
     * The same list instance is handed to the adapter, so setData and removeItem change the rows
     * in place and only need to notify the adapter.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Selected method as a string key, read only by setPaymentType to draw the checkbox icons.
     */
    private String mPayType;
    /**
     * Selected method as a number: -1 for none, 1 for WeChat, 2 for Alipay; reset to -1 whenever a
     * pay dialog opens and after the pay button sends a request.
     */
    private int PayType = -1;
    private PopupWindow mPopupWindow;
    /**
     * Adapter position of the row whose delete was last confirmed; handleMsg removes this row when
     * the delete success message arrives.
     */
    private int mPosition;

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the fragment machinery attaches the returned root; the
        // binding is kept so later code can reach the refresh layout, list and no-data view.
        binding = FragmentNewModeSendBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    protected void initData() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested only when logged in; otherwise the list stays empty until a
        // refresh or a MainEvent reloads it.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            // The reply comes back as a message to handleMsg, where the list branch hands it to
            // setData.
            HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Passing mDataBeans here makes the adapter and the fragment share one list.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the server reported no next page, no request is made and the footer is
                // switched to its no-more-data state straight away.
                if (mHasNextPage) {
                    refresh = false;
                    // The page is advanced before the request; for example, going from page 2 to 3
                    // sends page 3, and a failure reply sets mPage back to 2 so the next load-more
                    // asks for page 3 again.
                    ++mPage;
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and sets refresh so that setData
                // replaces the rows instead of appending them.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
            }
        });
    }

    /**
     * Builds the popup content for one order: a single title view that works as a button for
     * confirming the worker's arrival on site for the given order id.
     */
    private View getPopupWindowContentView(String id) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("确认到场");

        // Any click closes the popup. A click on the title first opens a confirm dialog, whose
        // positive button shows the progress dialog and sends the scene-confirm request for this
        // id.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.tv_title) {
                showMessageDialog(mContext, "温馨提示", "确认师傅已到现场",
                        "确认", "取消", v1 -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsSceneConfirm(mMyHandler, id);
                        });
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        tv_title.setOnClickListener(onClickListener);

        return contentView;
    }

    /**
     * Builds a new focusable popup for each call and stores it in mPopupWindow so that the
     * content's click listener can dismiss it.
     */
    private void showPopupWindow(View view, String id) {
        View contentView = getPopupWindowContentView(id);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // PopupWindowUtil computes the screen position from the anchor button and the measured
        // content; only the x coordinate is shifted afterwards, and y is used as returned.
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        windowPos[0] = windowPos[0] - 650;
        if (!CommonUtils2.isActivityGone(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
        }
    }

    /**
     * Binds each order row of item_send_order. The three buttons (left, center, right) are reused
     * for different actions depending on status, so every status branch sets the visibility of all
     * three, because a recycled holder may still show buttons from an earlier row.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A null list becomes a new empty list; the fragment always passes mDataBeans, so in
            // practice the adapter works on the fragment's list.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        /**
         * Removes the row at position and notifies the list; an empty list is left untouched, and
         * a position outside the list makes List.remove throw IndexOutOfBoundsException.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NeedsSendOrderAdapter.ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());

            // The label is drawn grey and the amount orange through HTML font tags, with the total
            // formatted by CommonUtils2.formatDecimal.
            String money = "<font color='#888888'>合计: </font>" +
                    "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(money));

            holder.tv_date.setText(mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());

            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // The refund record may be null. Statuses "4", "5" and "6" use its presence, and its
            // own status, to choose between refund-request buttons and refund-detail buttons.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();

            // the order status decides which action buttons are shown
            switch (mDataBeans.get(position).getStatus()) {
                // Status "2": the right button opens the pay dialog and the center button cancels
                // the order after a confirm dialog; the left button is hidden.
                case "2":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("去支付");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(v -> {
                        // Passes the trade number from the order's money record and the order
                        // total; the dialog shows that total and sends it with the pay request.
                        showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getTotalMoney());
                    });

                    holder.btn_order_center.setOnClickListener(v -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?",
                                "确定", "取消", v1 -> {
                                    HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());

                                });
                    });
                    break;
                // Status "3": cancel after confirmation on the center button, and the add-fees
                // screen for this order id on the right button.
                case "3":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("补加费用");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setOnClickListener(v -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?",
                                "确定", "取消", v1 -> {
                                    HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId());
                                });
                    });
                    holder.btn_order_right.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;
                // Statuses "4" and "5" share one branch. With no refund record they offer refund
                // request, add fees and, when isApplyScene is true, the arrival popup on the left
                // button.
                case "4":
                case "5":
                    if (majorNeedsRefund == null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("补加费用");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });

                        // The left button appears only for orders with isApplyScene set; it
                        // anchors the confirm-arrival popup to itself.
                        if (mDataBeans.get(position).isApplyScene()) {
                            holder.btn_order_left.setVisibility(View.VISIBLE);
                            holder.btn_order_left.setOnClickListener(v -> {
                                showPopupWindow(holder.btn_order_left, mDataBeans.get(position).getId());
                            });
                        } else {
                            holder.btn_order_left.setVisibility(View.GONE);
                        }
                    } else {
                        // With a refund record, the center button becomes confirm arrival only
                        // when the refund status is "3" and isApplyScene is true; otherwise it is
                        // hidden. The right button always opens the refund details.
                        String status = majorNeedsRefund.getStatus();
                        if ("3".equals(status) && mDataBeans.get(position).isApplyScene()) {
                            holder.btn_order_center.setVisibility(View.VISIBLE);
                            holder.btn_order_center.setText("确认到场");
                            holder.btn_order_center.setOnClickListener(v -> {
                                showMessageDialog(mContext, "温馨提示", "确认师傅已到现场",
                                        "确认", "取消", v1 -> {
                                            showCustomProgressDialog();
                                            HttpParameterUtil.getInstance().requestMajorNeedsSceneConfirm(mMyHandler, mDataBeans.get(position).getId());
                                        });
                            });
                        } else {
                            holder.btn_order_center.setVisibility(View.GONE);
                        }
                        holder.btn_order_left.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            // The refund detail screen gets the refund record's id, not the order
                            // id that the other screens receive.
                            intent.putExtra("id", majorNeedsRefund.getId());
                            startActivity(intent);
                        });
                    }
                    break;
                // Status "6" never shows the left button. With no refund record it offers refund
                // request and confirm completion. With a refund record, completion is offered on
                // the center button only when the refund status is "3", and the right button opens
                // the refund details.
                case "6":
                    holder.btn_order_left.setVisibility(View.GONE);
                    if (majorNeedsRefund == null) {
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setText("确认完工");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            showMessageDialog(mContext, "温馨提示", "该订单是否已完工？",
                                    "已完工", "未完工", v1 -> {
                                        showCustomProgressDialog();
                                        // The completion request shows the progress dialog first;
                                        // handleMsg dismisses it at the start of every message,
                                        // whatever the result.
                                        HttpParameterUtil.getInstance().requestMajorSenderConfirmFinsh(mMyHandler, mDataBeans.get(position).getId());
                                    });
                        });
                    } else {
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        String status = majorNeedsRefund.getStatus();
                        if ("3".equals(status)) {
                            holder.btn_order_center.setVisibility(View.VISIBLE);
                            holder.btn_order_center.setText("确认完工");
                            holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                            holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                            holder.btn_order_center.setOnClickListener(v -> {
                                showMessageDialog(mContext, "温馨提示", "该订单是否已完工？",
                                        "已完工", "未完工", v1 -> {
                                            showCustomProgressDialog();
                                            HttpParameterUtil.getInstance().requestMajorSenderConfirmFinsh(mMyHandler, mDataBeans.get(position).getId());
                                        });
                            });
                        } else {
                            holder.btn_order_center.setVisibility(View.GONE);
                        }
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            startActivity(intent);
                        });
                    }
                    break;
                // Status "7" and statuses not listed here show no action buttons. The row itself
                // still opens the order details.
                default:
                case "7":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
                // Statuses "9", "8" and "-1" show only a delete button on the right, styled with
                // the grey cancel look.
                case "9":
                case "8":
                case "-1":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(v -> {
                        // The row position is recorded when the button is clicked, before the
                        // dialog opens; if several delete buttons are clicked, the last click
                        // decides which row handleMsg removes.
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "确定要删除该订单?",
                                "删除", "取消", view -> {
                                    HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId());
                                });
                    });
                    break;
            }

            // The whole row opens OrderReceivedActivity with the order id for every status,
            // including those that show no buttons.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public NeedsSendOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed so the row gets its layout params, and attachToRoot is false
            // because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Caches the row views once per holder; all three action buttons are plain TextViews.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address,
                    btn_order_left, btn_order_right, btn_order_center;
            ShapeableImageView iv_image;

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
            }
        }
    }

    /**
     * On refresh the page replaces all rows; otherwise it is appended. Afterwards a short page
     * ends paging, and the list or the no-data view is shown depending on the total row count. For
     * example, a refresh that returns 0 rows clears the list and shows contentNoData.
     */
    private void setData(NeedsSendOrderListBean needsSendOrderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = needsSendOrderListBean.getData().getList();
        if (refresh) {
            // Clearing before adding makes a page-1 reply replace the old rows instead of
            // duplicating them.
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }

        // A page shorter than Constants.PAGE_SIZE is treated as the last one, and finishLoadMoreWithNoMoreData() is called on
        // the refresh layout. For example, with a page size of 10, a page of 7 rows ends paging.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The choice depends on the total rows held, not on this page, so an empty later page
        // keeps the existing list visible.
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws check2 on the chosen method's icon and check_no2 on the other; a null or unknown
     * mPayType leaves both icons as they are.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    /**
     * Each call builds a new bottom dialog. The chosen method is kept in PayType, and the pay
     * button checks it, sends the matching pay request with the trade number and amount, closes
     * the dialog and resets the choice. The server reply reaches handleMsg, which passes it on to
     * startPay.
     */
    private void showPayDialog(String tradeNo, double money) {
        Dialog mBottomSheetDialog2 = new Dialog(mContext, R.style.AlertDialogStyle);
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // Reset so that a method picked in an earlier dialog does not carry over; the newly
        // inflated icons also start out unchecked.
        PayType = -1;
        viewDialog.setMinimumWidth(mWidth);
        mBottomSheetDialog2.setCancelable(true);
        mBottomSheetDialog2.setCanceledOnTouchOutside(true);

        TextView tv_money = viewDialog.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = viewDialog.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = viewDialog.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = viewDialog.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = viewDialog.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btn_pay_money = viewDialog.findViewById(R.id.btn_pay_money);
        RelativeLayout rl_content = viewDialog.findViewById(R.id.content);
        ImageView iv_close = viewDialog.findViewById(R.id.iv_close);

        // The amount is appended as a raw double, so a total of 120.0 shows as "¥120.0", unlike
        // the list rows, which go through formatDecimal.
        String money1 = "<font color='#333333'>支付工钱: </font>" + "<font color='#F06600'>¥" + money + "</font>";
        tv_money.setText(Html.fromHtml(money1));

        mTradeNo = tradeNo;

        weixinPay.setOnClickListener(view -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });

        alipayRL.setOnClickListener(view -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        btn_pay_money.setOnClickListener(v -> {
            // With no method chosen, a toast is shown and the dialog stays open.
            if (PayType == -1) {
                ToastUtils.showThrottledToast("请选择支付方式");
                return;
            } else if (PayType == 1) {
                // WeChat payment needs the app installed; returning here also keeps the dialog
                // open.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                showCustomProgressDialog();
                // The amount is sent as the double's default string, for example "120.0" for
                // 120.0.
                HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, money + "");
            } else if (PayType == 2) {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, money + "");
            }
            // Reached only after a request was sent for method 1 or 2, so the dialog closes and
            // the choice is cleared for the next time.
            mBottomSheetDialog2.dismiss();
            PayType = -1;

        });

        mBottomSheetDialog2.setContentView(viewDialog);
        if (!CommonUtils2.isActivityGone(mContext)) {
            mBottomSheetDialog2.show();
        }


        iv_close.setOnClickListener(v -> mBottomSheetDialog2.dismiss());

        // Taps on the root layout close the dialog, while child views with their own listeners
        // handle their own taps.
        rl_content.setOnClickListener(v -> {
            mBottomSheetDialog2.dismiss();
        });


        // The window is pinned to the bottom-left with zero offsets; together with the minimum
        // width set from mWidth, this makes the dialog fill the bottom edge of the screen.
        Window dialogWindow = mBottomSheetDialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);  //显示在底部
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //设置动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Any MainEvent received while logged in calls autoRefresh() on the refresh layout.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if (LoginUtils.isLoggedIn(mContext)) {
            // autoRefresh triggers the layout's onRefresh callback, which resets mPage to 1 and
            // reloads the first page.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so every reply, success or failure, closes a progress dialog
        // that may still be showing.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 417:
            case 430:
            case 431:
                // These action results call autoRefresh() on the refresh layout instead of changing rows
                // locally.
                binding.refreshLayout.autoRefresh();
                break;
            // Failure replies carry an error text in msg.obj, which is shown as a toast without
            // changing the list.
            case -417:
            case -430:
            case -431:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // The list request failed: both indicators are stopped, and a failed load-more steps
            // mPage back so the same page is requested next time.
            case -415:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 415:
                // A successful list reply; both indicators are stopped before the reply's contents
                // are checked.
                NeedsSendOrderListBean needsSendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A null response or null data stops here, after finishRefresh(). The list and mHasNextPage
                // are left unchanged.
                if (needsSendOrderListBean == null || needsSendOrderListBean.getData() == null) {
                    return;
                }

                // hasNextPage is stored before setData, and setData can still end paging on its
                // own when the page is short.
                mHasNextPage = needsSendOrderListBean.getData().isHasNextPage();
                setData(needsSendOrderListBean);
                break;
            // The WeChat payment parameters from the reply's data are copied into a WXPayInfo and
            // passed to startPay; a null reply is ignored.
            case 412:
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry == null) break;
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
                break;
            // For Alipay, the reply's sign string is used as the order info passed to startPay; a
            // null value stops here without paying.
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String orderInfo = aliPayEntry.getData().getSign();
                if (orderInfo == null) {
                    return;
                }

                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);

                startPay(aliPay, aliPayInfo);
                break;
            // Delete succeeded: the row recorded in mPosition is removed from the shared list.
            case 418:
                ToastUtils.showThrottledToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);

                // Removing the last row does not go through setData, so the switch to the empty
                // state is made here, posted 100 ms later through mMyHandler.
                if (mDataBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                return;
            default:
        }
    }

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static NewMode3Fragment getInstance() {
        return new NewMode3Fragment();
    }

    /**
     * Hands the strategy and its matching pay info to PayUtils.post, whose callback only shows a
     * toast for success, error or cancel; the order list is not reloaded here.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, mContext, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showThrottledToast("支付成功");
            }

            @Override
            public void onError(int errorCode, String message) {
                ToastUtils.showThrottledToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }
        });
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times during the fragment's life; the check stops EventBus from
        // throwing on a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so a MainEvent still triggers a reload while
        // the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }
}
