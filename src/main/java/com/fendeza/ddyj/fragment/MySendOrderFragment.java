/*
 * Shows the orders a user has sent as a paged, pull-to-refresh list in one of two modes, chosen by
 * the "type" argument or by a NeedsListEvent: "0" fills mDataBeans through MySendOrdrAdapter, and
 * "1" fills mData through the inner NeedsSendOrderAdapter. Every server call goes through
 * HttpParameterUtil with mMyHandler, and each reply comes back as a Message to handleMsg.
 * handleMsg switches on msg.what to replace or append rows, remove a deleted row, reload page 1,
 * open the complaint popup or start a payment. Both modes share the paging state in mPage, refresh
 * and mHasNextPage. Row actions write the chosen row into fields such as mPosition, mNeedsId and
 * mStatusType before sending their request, and the reply handlers read those fields back, so the
 * fields must be set first.
 */
package com.fendeza.ddyj.fragment;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.AppealActivity;
import com.fendeza.ddyj.activity.AppealDetailsActivity;
import com.fendeza.ddyj.activity.NeedsCommentActivity;
import com.fendeza.ddyj.activity.NewHomePageActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.adapter.MySendOrdrAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMySendOrderBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.event.NeedsListEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.MySendOrderEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.AdditionalFeesActivity;
import com.fendeza.ddyj.orderTransaction.activity.ComplaintDetailsActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsComplaintActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsRefundDetailActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;
import com.fendeza.ddyj.orderTransaction.activity.UserApplyRefundActivity;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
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
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * 我发送的需求
 */
public class MySendOrderFragment extends BaseFragment {
    /**
     * Page number of the most recent list request, starting at 1. onLoadMore raises it before
     * asking, and the failure branches in handleMsg lower it again when an append fails.
     */
    private int mPage = 1;
    /**
     * True when the pending list reply should replace the rows (first load, pull-to-refresh, event
     * reload), and false while a load-more page is pending. setData, setData2 and the failure
     * branches all read it.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful list reply. onLoadMore requests another page only while it
     * is true.
     */
    private boolean mHasNextPage;

    /**
     * Adapter for mode "0". It is created by initRecy, so it stays null until that mode has been
     * set up.
     */
    private MySendOrdrAdapter mSendOrdrAdapter;
    /**
     * Rows for mode "0", handed to MySendOrdrAdapter. setData2 clears or appends to it, and the
     * delete reply checks its size to decide whether to show the empty layout.
     */
    private List<MySendOrderEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private long oldTime = 0; // 上一次访问时间
    /**
     * Row index of the pending delete in either mode. It is set just before a delete request and
     * read when the delete reply arrives, to remove that row.
     */
    private int mPosition;
    /**
     * Complaint popup most recently shown. Its content listeners dismiss it after starting an
     * activity.
     */
    private PopupWindow mPopupWindow;
    /**
     * Left button of the row whose complaint lookup is pending. showPopupWindow anchors the popup
     * to it.
     */
    private View mView;
    /**
     * Adapter for mode "1". It keeps the mData list itself, so changes to mData appear after a
     * notify call.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Rows for mode "1". setData fills it, and NeedsSendOrderAdapter.removeItem removes from it
     * directly.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Refund record of the row whose complaint button was tapped. When it is non-null and that
     * row's status is "6" or "7", the popup offers a refund-details entry.
     */
    private NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund mMajorNeedsRefund;
    /**
     * Id of that same row, passed on to the complaint activities as "needsId".
     */
    private String mNeedsId;
    /**
     * The row's accept uid, passed as "uid" when a new complaint is started.
     */
    private String mUid;

    /**
     * Holds "wechat" or "alipay" once a method is tapped in the pay dialog. setPaymentType uses it
     * to choose which check image is marked.
     */
    private String mPayType;
    private Display display;
    /**
     * Screen width in pixels, measured once in initView and used as the pay dialog's minimum
     * width.
     */
    private int mWidth;
    /**
     * Check images of the most recently built pay dialog. showPayDialog replaces them each time it
     * runs, and setPaymentType redraws them.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;
    private FragmentMySendOrderBinding binding;
    /**
     * Status string of the row whose complaint button was tapped. The popup compares it with "6"
     * and "7".
     */
    private String mStatusType;
    /**
     * List mode, "0" or "1", read by every load and reload. Any other value sends no request.
     */
    private String mType;
    /**
     * Payment method picked in the open dialog: -1 for none, 1 for the WeChat option, 2 for the
     * Alipay option. It is reset to -1 when a dialog opens and after a request is sent.
     */
    private int PayType = -1;

    /**
     * Trade number given to the last showPayDialog call.
     */
    private String mTradeNo;
    /**
     * Order number of the row whose complaint button was tapped, forwarded to the refund and
     * complaint detail screens.
     */
    private String mNeedsNo;

    /**
     * Creates the fragment with the given arguments. initView reads the bundle's "type" entry, so
     * the bundle should carry "0" or "1" there.
     */
    public static MySendOrderFragment getInstance(Bundle bundle) {
        MySendOrderFragment fragment = new MySendOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because the load listeners, handleMsg, the adapters and
        // the delayed empty-state posts all reach the layout through it.
        binding = FragmentMySendOrderBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
        // Both callbacks only set the paging state and send the request for the current mType. The
        // list itself changes later, when handleMsg gets the reply.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last reply reported no next page, no request is sent and the footer
                // switches to its no-more-data state.
                if (mHasNextPage) {
                    // refresh is cleared and mPage raised before the call, so the reply is
                    // appended. For example, with page 2 loaded this asks for page 3, and a failed
                    // reply steps mPage back to 2.
                    refresh = false;
                    mPage++;
                    // The two modes call different endpoints with the same page number. The mode
                    // "1" call passes an empty string as its last argument.
                    switch (mType) {
                        case "0":
                            HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                            break;
                        case "1":
                            HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
                            break;
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces the rows, whatever was loaded
                // before.
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "0":
                        HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                        break;
                    case "1":
                        HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
                        break;
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The first page is requested before its adapter is built. setData and setData2 check the
        // adapter for null before notifying, so a reply that comes first does not fail.
        Bundle arguments = getArguments();
        refresh = true;
        mPage = 1;
        if (arguments != null) {
            mType = arguments.getString("type");
            // Only "0" and "1" start a load and build an adapter. Any other type leaves the list
            // empty.
            switch (mType) {
                case "0":
                    HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                    initRecy();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
                    initNeeds();
                    break;
            }
        }
        // The screen width is read once here. showPayDialog uses it as the minimum width of the
        // pay sheet.
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    private void initNeeds() {
        // Builds a fresh NeedsSendOrderAdapter over the shared mData each time it runs, so when
        // onEvent switches to mode "1" it replaces whatever adapter was attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mData);
        binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    private void initRecy() {
        // Builds the mode "0" adapter over mDataBeans and wires its row actions. onEvent calls
        // this again, which replaces both the adapter and its listener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mSendOrdrAdapter = new MySendOrdrAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(mSendOrdrAdapter);
        mSendOrdrAdapter.setListener(new MySendOrdrAdapter.SendOrderActionListener() {
            @Override
            public void onConfirmClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                // 防止两秒内重复确认
                if (new Date().getTime() - oldTime < 2000L) {
                    return;
                }
                // oldTime starts at 0, so the first confirm always passes. After a confirm at time
                // t, taps before t + 2000 ms return early: a second tap 1500 ms later is dropped,
                // while one 2100 ms later is sent.
                oldTime = new Date().getTime();
                HttpParameterUtil.getInstance().requestUserConfirmOrderFinish(mMyHandler, dataBean.getId());
            }

            @Override
            public void onHomePageClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                // Opens NewHomePageActivity with a "type" extra whose value is the literal string
                // "type". No row data is passed.
                Intent intent = new Intent(mContext, NewHomePageActivity.class);
                intent.putExtra("type", "type");
                startActivity(intent);
            }

            @Override
            public void onItemClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                // A row tap opens NewWaitingOrderActivity with type "0" and forwards the row's
                // hideMobile flag.
                Intent intent = new Intent(mContext, NewWaitingOrderActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("voice", "other");
                intent.putExtra("hideMobile", dataBean.isHideMobile());
                startActivity(intent);
            }

            @Override
            public void onDeleteNeedClick(View view, MySendOrderEntry.DataBean.ListBean dataBean, int position) {
                // mPosition is stored before the dialog so that handleMsg, on the delete reply,
                // removes this row from mSendOrdrAdapter.
                mPosition = position;
                // Only statuses 2, 3 and -1 may be deleted. The status is turned into a string by
                // concatenation, so the comparison works whatever type getStatus returns.
                if ("2".equals("" + dataBean.getStatus()) || "3".equals("" + dataBean.getStatus()) || "-1".equals("" + dataBean.getStatus())) {
                    showMessageDialog(mContext, "提示", "确认删除该订单？", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpParameterUtil.getInstance().requestUserDeleteSendNeed(mMyHandler, dataBean.getId());
                        }
                    });
                } else {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "此订单不能删除");
                }
            }

            @Override
            public void onSeeDetailsClick(View view, MySendOrderEntry.DataBean.ListBean dataBean) {
                // Opens the same screen as a row tap, but with type "1" and without the hideMobile
                // extra.
                Intent intent = new Intent(mContext, NewWaitingOrderActivity.class);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("type", "1");
                intent.putExtra("voice", "other");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in onStart. Unregistering here stops event delivery
        // once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NeedsListEvent event) {
        // The event can switch the list type and rebuild its adapter, so page 1 is loaded again
        // and replaces the list.
        mType = event.getType();
        refresh = true;
        mPage = 1;
        // When the user is not logged in, mType and the paging fields still change, but no request
        // is made and the current adapter stays.
        if (LoginUtils.isLoggedIn(mContext)) {
            switch (mType) {
                case "0":
                    HttpParameterUtil.getInstance().requestMySendOrder(mMyHandler, mPage);
                    initRecy();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsSendList(mMyHandler, mPage, "");
                    initNeeds();
                    break;
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        // autoRefresh runs onRefresh, which reloads page 1 of the list mType shows.
        binding.refreshLayout.autoRefresh();
    }


    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T iPayInfo) {
        // The strategy and the info share the type T, so a strategy can only be posted with its
        // own info class. Each outcome only shows a throttled toast and the list is not reloaded
        // here. The method always returns null.
        PayUtils.post(strategy, mContext, iPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showThrottledToast("支付成功");
            }

            @Override
            public void onError(int code, String error) {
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
        // EventBus rejects a second registration of the same subscriber, so this check lets
        // onStart run on every restart without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(@NonNull Message msg) {
        // Every reply first closes the progress dialog, including the ones opened before a payment
        // or send-code request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Reply carrying a mode "0" page as a MySendOrderEntry. Both the header and the footer
            // indicator are stopped, whichever one started the load.
            case 138:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                MySendOrderEntry mySendOrderEntry = (MySendOrderEntry) msg.obj;
                // A null entry or null data leaves both the rows and mHasNextPage as they were.
                if (mySendOrderEntry != null && mySendOrderEntry.getData() != null) {
                    mHasNextPage = mySendOrderEntry.getData().isHasNextPage();
                    setData2(mySendOrderEntry);
                }
                break;
            // The reply's obj is cast to String and shown as the toast text.
            case -177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            // After a successful confirm, autoRefresh runs onRefresh, so page 1 is reloaded and
            // the row shows its current status.
            case 177:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已确认完工");
                binding.refreshLayout.autoRefresh();
                break;
            // Removes the row stored in mPosition by onDeleteNeedClick. If the list is then empty,
            // the empty layout replaces the list after a 100 ms delay posted to the same handler.
            case 222:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                mSendOrdrAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;

            // Complaint lookup reply. The popup is built from it together with the row fields
            // stored by the left-button click.
            case 443:
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // Mode "1" page reply. It is handled like the mode "0" one, but stored into mData
            // through setData.
            case 415:
                NeedsSendOrderListBean orderListBean = (NeedsSendOrderListBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (orderListBean != null && orderListBean.getData() != null) {
                    mHasNextPage = orderListBean.getData().isHasNextPage();
                    setData(orderListBean);
                }
                break;
            // These replies carry no list data. autoRefresh runs onRefresh, which reloads page 1
            // for the current mType.
            case 417:
            case 430:
            case 431:
            case 480:
                binding.refreshLayout.autoRefresh();
                break;

            // Removes the mode "1" row at mPosition. NeedsSendOrderAdapter.removeItem removes from
            // mData itself, so the size check right after sees the shorter list. For example,
            // deleting the only row leaves size 0, and the empty layout appears 100 ms later.
            case 418:
                ToastUtils.showThrottledToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mData.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;


            // Payment reply carrying an order string. A null sign ends handleMsg without starting
            // a payment.
            case 413:
                cancelCustomProgressDialog();
                String sign = ((AliPayEntry) msg.obj).getData().getSign();
                if (sign == null) {
                    return;
                }
                // The sign is set as AliPayInfo's order info and posted through startPay, whose
                // callbacks report the outcome as toasts.
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(sign);
                startPay(aliPay, aliPayInfo);
                break;

            case 412:
                // A null reply skips the payment. Otherwise each field of its data is copied into
                // a WXPayInfo for the WeChat strategy.
                WXPayModelEntry bean = (WXPayModelEntry) msg.obj;
                if (bean != null) {
                    WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(bean.getData().getTimestamp());
                    wxPayInfo.setSign(bean.getData().getSign());
                    wxPayInfo.setPrepayId(bean.getData().getPrepayid());
                    wxPayInfo.setPartnerId(bean.getData().getPartnerid());
                    wxPayInfo.setAppId(bean.getData().getAppid());
                    wxPayInfo.setNonceStr(bean.getData().getNoncestr());
                    wxPayInfo.setPackageValue(bean.getData().getPackageX());
                    startPay(weChatPayStrategy, wxPayInfo);
                }
                break;

            // Failed mode "0" page: both indicators stop, and after a load-more the page counter
            // steps back so the next pull asks for the same page again. For example, mPage goes
            // from 3 back to 2.
            case -138:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // These failures only show the server text and leave the list as it is.
            case -480:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -431:
            case -430:
            case -417:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Failed mode "1" page, handled the same way as the mode "0" failure: both indicators
            // stop and a failed append rolls mPage back.
            case -415:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Failures to obtain payment parameters. The progress dialog was already closed at the
            // top of handleMsg, so only the text is shown.
            case -413:
            case -412:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            default:
                break;
        }
    }


    /**
     * Builds the complaint popup view from the reply data and the row fields stored by the left
     * button. The refund entry and its divider appear only for status "6" or "7" with a refund
     * record. With non-null dataBean, the title opens ComplaintDetailsActivity; with null, it
     * opens NeedsComplaintActivity. Each handled tap closes the popup afterwards.
     */
    private View getPopupWindowContentView(final ComplaintDetailsBean.DataBean dataBean, final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        // 一个自定义的弹窗布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        LinearLayout content = contentView.findViewById(R.id.content);
        TextView refundDetails = contentView.findViewById(R.id.tv_refund);
        View line = contentView.findViewById(R.id.view_line);
        // mStatusType and mNeedsNo come from the row whose left button was tapped, so this must
        // run after that click has stored them.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && majorNeedsRefund != null) {
            content.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            content.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                intent.putExtra("id", majorNeedsRefund.getId());
                intent.putExtra("needsNo", mNeedsNo);
                startActivity(intent);
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            });
        } else {
            content.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (dataBean != null) {
            title.setText("投诉详情");
        } else {
            title.setText("投诉");
        }
        // The listener is attached only to tv_title, so the popup closes after either activity is
        // started.
        View.OnClickListener onClickListener = view -> {
            if (view.getId() == R.id.tv_title) {
                if (dataBean != null) {
                    Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("needsNo", mNeedsNo);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    // 投诉需求订单
                    Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "2");
                    // "uid" carries the row's accept uid, stored in mUid by the left-button click.
                    intent.putExtra("uid", mUid);
                    startActivity(intent);
                }
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        contentView.findViewById(R.id.tv_title).setOnClickListener(onClickListener);
        return contentView;
    }

    /**
     * Applies a mode "1" page. A refresh replaces mData and a load-more appends to it, and the
     * adapter is notified either way if it exists. A page shorter than Constants.PAGE_SIZE marks
     * the footer as having no more data.
     */
    private void setData(NeedsSendOrderListBean needsSendOrderListBean) {

        List<NeedsSendOrderListBean.DataBean.ListBean> beans = needsSendOrderListBean.getData().getList();
        if (refresh) {
            mData.clear();
            mData.addAll(beans);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mData.addAll(beans);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }
        // A short page ends load-more here, even if mHasNextPage was set to true from the same
        // reply.
        if (beans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility depends on the whole list, not on the page. An empty refresh page shows the
        // empty layout, while an empty load-more page keeps the earlier rows visible.
        if (mData.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reply handler for the complaint lookup. The anchor view and the refund record were stored by
     * the left-button click before the request was sent.
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        ComplaintDetailsBean.DataBean dataBean = complaintDetailsBean.getData();
        showPopupWindow(mView, dataBean, mMajorNeedsRefund);
    }

    /**
     * Same steps as setData, applied to mode "0" rows in mDataBeans and to mSendOrdrAdapter.
     */
    private void setData2(MySendOrderEntry mySendOrderEntry) {
        List<MySendOrderEntry.DataBean.ListBean> beans = mySendOrderEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(beans);
            if (mSendOrdrAdapter != null) {
                mSendOrdrAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBeans.addAll(beans);
            if (mSendOrdrAdapter != null) {
                mSendOrdrAdapter.notifyDataSetChanged();
            }
        }
        if (beans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the complaint popup near the tapped button. The popup is created as focusable, so it
     * takes input until it is dismissed. PopupWindowUtil supplies the position, and the x value is
     * then moved 650 pixels to the left. Nothing is shown if CommonUtils2.isActivityGone returns
     * true.
     */
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean dataBean, final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund) {
        View contentView = getPopupWindowContentView(dataBean, majorNeedsRefund);

        // A new PopupWindow replaces mPopupWindow each time, so the content listeners dismiss only
        // the latest popup.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        location[0] = location[0] - 650;
        if (!CommonUtils2.isActivityGone(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP,
                    location[0], location[1]);
        }
    }

    /**
     * Opens a bottom pay sheet for one trade. Choosing a method sets PayType and mPayType and
     * marks its check image. Pressing pay with a method chosen sends the matching payment request
     * and closes the sheet, and handleMsg later starts the payment from the reply. Pressing pay
     * with no method only shows a toast and keeps the sheet open.
     */
    private void showPayDialog(String tradeNo, double payMoney) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // Reset so that a method chosen in an earlier dialog does not carry into this one.
        PayType = -1;
        contentView.setMinimumWidth(mWidth);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = contentView.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = contentView.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = contentView.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = contentView.findViewById(R.id.checkbox_aliPay_normal);

        MaterialButton btn_pay_money = contentView.findViewById(R.id.btn_pay_money);
        RelativeLayout content = contentView.findViewById(R.id.content);
        ImageView close = contentView.findViewById(R.id.iv_close);
        // The amount is formatted with formatDecimal, the same string that is sent in the payment
        // request, so the shown and requested amounts match.
        String str = "<font color='#333333'>支付工钱: </font>" +
                "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(payMoney) + "</font>";
        tv_money.setText(Html.fromHtml(str));

        mTradeNo = tradeNo;
        /*** 微信支付 */
        weixinPay.setOnClickListener(view -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        /*** 支付宝 */
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });
        /*** 支付  */
        btn_pay_money.setOnClickListener(view -> {
            // isRapidClick drops repeated presses on the pay button.
            if (!ThirdPartyAppUtils.isRapidClick()) {
                switch (PayType) {
                    case 1: // 微信支付
                        // Without WeChat installed, the sheet stays open and nothing is requested.
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信");
                            return;
                        }
                        // handleMsg closes this progress dialog when any reply arrives.
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mMyHandler, tradeNo, CommonUtils2.formatDecimal(payMoney));
                        break;
                    case 2: // 支付宝
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mMyHandler, tradeNo, CommonUtils2.formatDecimal(payMoney));
                        break;
                    case -1:
                        ToastUtils.showThrottledToast("请选择支付方式");
                        return;
                }
                // Reached only after a request was sent, because the -1 branch returns first.
                dialog.dismiss();
                PayType = -1;
            }
        });
        dialog.setContentView(contentView);
        // The sheet is shown only when the activity is still present. The window setup below runs
        // either way.
        if (!CommonUtils2.isActivityGone(mContext)) {
            dialog.show();
        }
        close.setOnClickListener(view -> dialog.dismiss());
        content.setOnClickListener(view -> dialog.dismiss());
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets, together with the minimum width of mWidth, places
        // the sheet along the bottom edge at least as wide as the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Marks the chosen method's check image and unmarks the other one, using the images of the
     * latest dialog. Any other mPayType leaves both images unchanged.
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
     * Adapter for mode "1" rows, declared inside the fragment so its buttons can use the
     * fragment's dialogs, handler and fields. Each row shows its status, category, total, service
     * time, address and image, plus up to three action buttons. The labels, looks and actions of
     * those buttons depend on the row's status string.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A non-null list is stored as given, not copied. This adapter therefore reads the
            // fragment's mData, and removeItem changes that same list.
            mDataBeans = dataBeans != null ? dataBeans : new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());

            mDataBeans.get(position).getMajorNeedsMoney();
            // The shown amount is the row's totalMoney, formatted with formatDecimal inside an
            // HTML string that colours the label and the amount separately.
            double totalMoney = mDataBeans.get(position).getTotalMoney();
            String str = "<font color='#888888'>合计: </font>" +
                    "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(totalMoney) + "</font>";
            holder.tv_money.setText(Html.fromHtml(str));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            final NeedsSendOrderListBean.DataBean.ListBean dataBean = mDataBeans.get(position);
            final NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = dataBean.getMajorNeedsRefund();
            final String commentStatus = dataBean.getCommentStatus();
            final String status = mDataBeans.get(position).getStatus();

            // Every branch sets the visibility of all three buttons, so a recycled row never keeps
            // the buttons of a row with a different status. Branches that hide the centre or right
            // button do not reset its text or listener.
            switch (status) {

                // Status "2": the right button pays through showPayDialog using the row's trade
                // number and pay amount, and the centre button cancels after confirmation.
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
                    holder.btn_order_right.setOnClickListener(view ->
                            showPayDialog(mDataBeans.get(position).getMajorNeedsMoney().getTradeNo(), mDataBeans.get(position).getMajorNeedsMoney().getPayMoney()));
                    holder.btn_order_center.setOnClickListener(view -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消",
                                view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId()));
                    });
                    break;
                // Statuses "10", "8" and "9": rate the worker or view the existing comment. With a
                // refund record, the rating moves to the centre button and the right button opens
                // the refund details.
                case "10":
                case "8":
                case "9":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });

                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        // When commentStatus is "2", the button opens NeedsCommentActivity instead
                        // of the rating screen.
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_center.setText("已评价");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_center.setText("评价师傅");
                            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    intent.putExtra("type", "2");
                                    intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(intent);
                                }
                            });
                        }

                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                        if ("2".equals(commentStatus)) {
                            holder.btn_order_right.setText("已评价");
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            holder.btn_order_right.setText("评价师傅");
                            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                    intent.putExtra("needsId", mDataBeans.get(position).getId());
                                    intent.putExtra("type", "2");
                                    intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    break;
                // Status "7": appeal actions on the centre button and rating on the right.
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    final String appealId = dataBean.getAppealId();
                    // With a non-empty appeal id, the centre button opens AppealDetailsActivity
                    // for it. Otherwise it opens AppealActivity with the row id.
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }

                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    if ("2".equals(commentStatus)) {
                        holder.btn_order_right.setText("已评价");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, NeedsCommentActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_right.setText("评价师傅");
                        holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                                intent.putExtra("needsId", mDataBeans.get(position).getId());
                                intent.putExtra("type", "2");
                                intent.putExtra("uid", mDataBeans.get(position).getAcceptUid());
                                startActivity(intent);
                            }
                        });
                    }
                    break;

                // Status "6": the same appeal handling as status "7", while the right button sends
                // the completion code.
                case "6":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);

                    final String confirmFlag = dataBean.getConfirmFlag();
                    final String id = dataBean.getAppealId();
                    if (id != null && !TextUtils.isEmpty(id)) {
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "other");
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.btn_order_center.setText("申诉");
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AppealActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            intent.putExtra("type", "appeal");
                            startActivity(intent);
                        });
                    }
                    holder.btn_order_right.setText("发送完工码");
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));

                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null or "0" confirmFlag allows sending after the user confirms.
                            // Any other value only shows a toast. The flag is read when the row is
                            // bound, so it changes only after a reload.
                            if (confirmFlag == null || "0".equals(confirmFlag)) {
                                showMessageDialog(mContext, "溫馨提示", "请确认师傅已完成工作，再将【完工码】提供给师傅，发送【完工码】代表您已验收师傅服务成果?",
                                        "确认发送", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                showCustomProgressDialog();
                                                HttpParameterUtil.getInstance().requestMajorNeedsSendCode(mMyHandler, mDataBeans.get(position).getId());
                                            }
                                        });
                            } else {
                                ToastUtils.showThrottledToast("您已发送完工码");
                            }
                        }
                    });
                    break;
                // Statuses "5" and "4": with a refund record, only the refund details are offered.
                // Without one, the row offers a refund request and added fees.
                case "5":
                case "4":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    if (majorNeedsRefund != null) {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("退款详情");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                            intent.putExtra("id", majorNeedsRefund.getId());
                            intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                            startActivity(intent);
                        });
                    } else {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("补加费用");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);

                        holder.btn_order_center.setText("申请退款");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_center.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, UserApplyRefundActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                        holder.btn_order_right.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getId());
                            startActivity(intent);
                        });
                    }

                    break;
                // Status "3": cancel after confirmation, or add fees.
                case "3":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("取消订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_center.setOnClickListener(view -> {
                        showMessageDialog(mContext, "温馨提示", "确定要取消该订单?", "确定", "取消",
                                view1 -> HttpParameterUtil.getInstance().requestMajorNeedsCancelOrder(mMyHandler, mDataBeans.get(position).getId()));
                    });
                    holder.btn_order_right.setText("补加费用");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_right.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, AdditionalFeesActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getId());
                        startActivity(intent);
                    });
                    break;

                // Status "-1": the only action is delete.
                case "-1":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mPosition is set when the button is tapped, before the dialog, so
                            // the reply to the delete removes this row.
                            mPosition = position;

                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?",
                                    "删除", "取消", view1 -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                        }
                    });
                    break;

                // Other statuses only show the left button.
                default:
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
            }

            // Tapping anywhere else on the row opens OrderReceivedActivity for it.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, OrderReceivedActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });


            // Long press offers deletion only for statuses "-1", "8", "9" and "10". The long press
            // is consumed only when deletion is offered.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    switch (status) {
                        case "-1":
                        case "10":
                        case "8":
                        case "9":
                            // As with the delete button, mPosition is stored before the dialog so
                            // the delete reply removes this row.
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否要删除此订单?",
                                    "删除", "取消", view -> HttpParameterUtil.getInstance().requestMajorNeedsDeleteOrder(mMyHandler, mDataBeans.get(position).getId()));
                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });
            holder.btn_order_left.setTag(mDataBeans.get(position));
            // The left button stores this row's anchor view, ids, refund record, status and order
            // number in fragment fields, then asks for its complaint. handleMsg passes the reply
            // to setComplaint, which builds the popup from those fields. A second tap before the
            // reply arrives overwrites them.
            holder.btn_order_left.setOnClickListener(view -> {
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getAcceptUid();
                mMajorNeedsRefund = majorNeedsRefund;
                mStatusType = status;
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "2");
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row RecyclerView layout
            // params, and leaves adding the view to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes one row and notifies the RecyclerView. The position must be inside the list, and
         * an empty list is ignored. The final notifyDataSetChanged rebinds the remaining rows, so
         * their listeners capture their new positions.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        /**
         * Holds the row views from item_send_order, looked up once for each created holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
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
}
