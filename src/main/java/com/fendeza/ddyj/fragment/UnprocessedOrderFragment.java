/*
 * Shows a paged list of orders in one of two modes, chosen by the string "type" ("0" or "1") from
 * the fragment arguments or from a NeedsListEvent. HttpParameterUtil sends each request with
 * mMyHandler, and handleMsg reads each reply by msg.what: list pages, an order detail record that
 * opens a detail popup, an order result whose code picks a dialog, popup or screen, and errors
 * shown as toasts. mPage, refresh and mHasNextPage carry the paging state between the refresh
 * layout's callbacks and handleMsg. Mode "0" fills mDataBeans through UnprocessedAdapter, and mode
 * "1" fills mDataBean through the inner NeedsSendOrderAdapter. onPause closes the open popups and
 * stops the countdown.
 */
package com.fendeza.ddyj.fragment;

import dialog.AlertDialogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.BusinessDetailsActivity;
import com.fendeza.ddyj.activity.ListeningDistanceActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.adapter.UnprocessedAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentUnrocessedOrderBinding;
import com.fendeza.ddyj.event.NeedsListEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.OrderSuccessfulEntry;
import com.fendeza.ddyj.model.SuccessOrderEntry;
import com.fendeza.ddyj.model.UnprocessedEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.PrefsHelper;
import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * Extends BaseFragment, which supplies mContext, mMyHandler, getLifecycleActivity,
 * cancelCustomProgressDialog and showMessageDialog, and sends Handler messages to handleMsg.
 */
public class UnprocessedOrderFragment extends BaseFragment {

    /**
     * One-based page number. onRefresh sets it to 1 and onLoadMore adds one before it asks for a
     * page. A failed load-more subtracts one again, so the next attempt asks for the same page: 2
     * becomes 3, the request fails, the value returns to 2, and the next load-more asks for 3
     * again.
     */
    private int mPage = 1;
    /**
     * True when the next page reply should replace the list, false when it should be appended. The
     * success handlers read it, and the failure branch uses it to decide whether to roll back
     * mPage.
     */
    private boolean refresh = true;

    private UnprocessedAdapter mUnprocessedAdapter;
    private UnprocessedEntry mEntry;
    /**
     * Copied from the latest page reply. onLoadMore asks for another page only while this is true.
     */
    private boolean mHasNextPage;
    private FragmentUnrocessedOrderBinding binding;
    /**
     * Picks the endpoint and the adapter: "0" for unprocessed orders, "1" for the major-needs wait
     * list. Any other value sends no request.
     */
    private String mType;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;

    /**
     * Backing list for UnprocessedAdapter in mode "0". setData() clears or appends to it in place
     * and then notifies the adapter.
     */
    private List<UnprocessedEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * Backing list for NeedsSendOrderAdapter in mode "1". The adapter keeps this same list object,
     * so setData(NeedsSendOrderListBean) changes what it shows.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    /**
     * The fields from here down to mReceiveAddress are copied from a SuccessOrderEntry reply.
     * showPopupWindow reads them, and the popup's order button uses mId and mDistance.
     */
    private boolean mTruckFlag;
    private double mDistance;
    private String mWorkTime;
    private String mCategoryName;
    private String mWorkCount;
    private String mUnit;
    private String mNeedsType;
    private String mSubTags;
    private String mMemberCount;
    private String mNote;
    private String mAddress;
    private String mId;
    private String mMoney;
    /**
     * The order detail popup. The "60205" result and onPause dismiss it.
     */
    private PopupWindow mPopupWindow;
    private String mParentCategoryName;
    private String mReceiveAddress;
    private Display display;
    /**
     * Screen width in pixels, measured in initListener. showPayPop uses it as the dialog content's
     * minimum width so the dialog spans the screen.
     */
    private int mWidth;
    private Dialog mMDialog;
    private PopupWindow mWindow;
    private PopupWindow mPopup;
    private PopupWindow mPopwd;
    /**
     * The image URL and the wait length in seconds, both set from a "60208" result before
     * showNoVipPop runs.
     */
    private String mDelayImageUrl;
    private long mDelayTime;
    /**
     * Whole seconds left on the countdown, updated on each tick.
     */
    private long mTime;
    private CountDownTimer mCountDownTimer;
    private PopupWindow mPopWind;

    /**
     * The bundle is expected to hold a String under "type". initView reads it to pick the mode and
     * the first request.
     */
    public static UnprocessedOrderFragment getInstance(Bundle bundle) {
        UnprocessedOrderFragment fragment = new UnprocessedOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates with attachToParent set to false and keeps the binding in a field, because every
     * later view access goes through binding.
     */
    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = FragmentUnrocessedOrderBinding.inflate(inflater, container, false);
        return binding;
    }


    @Override
    protected void initData() {
        // A pull-down refresh loads page 1 and replaces the list. A pull-up load asks for the next
        // page and appends it. Both send their result to mMyHandler.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    switch (mType) {
                        case "0":
                            HttpParameterUtil.getInstance().requestUnprocessedOrder(mMyHandler, mPage);
                            break;
                        case "1":
                            HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
                            break;
                    }
                } else {
                    // With no next page, this ends the load-more gesture at once and marks the
                    // list as fully loaded, without a network call.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets before the request so that handleMsg replaces the list instead of
                // appending to it.
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "0":
                        HttpParameterUtil.getInstance().requestUnprocessedOrder(mMyHandler, mPage);
                        break;
                    case "1":
                        HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
                        break;
                }
            }
        });
    }

    /**
     * Reads the default display's size into a Point and keeps only the width.
     */
    @Override
    protected void initListener() {
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //点的坐标对象
        Point point = new Point();

        //获取屏幕尺寸
        display.getSize(point);
        //屏幕宽度
        mWidth = point.x;
    }

    /**
     * Builds a new UnprocessedAdapter over mDataBeans each time mode "0" is selected, and wires
     * its item clicks.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mUnprocessedAdapter = new UnprocessedAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(mUnprocessedAdapter);

        mUnprocessedAdapter.setOnItemClickListener(new UnprocessedAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, UnprocessedEntry.DataBean.ListBean listBean) {
                // The status is compared as a string, so the check works whatever type getStatus
                // returns. Status "0" asks the server for this order by id. Status "3" shows an
                // alert that another taker ahead is negotiating. Any other status does nothing.
                if ("0".equals(String.valueOf(listBean.getStatus()))) {
                    HttpParameterUtil.getInstance().requestOrderSuccessful(mMyHandler, listBean.getId());
                }
                if ("3".equals(String.valueOf(listBean.getStatus())) && !CommonUtils2.isActivityGone(mContext)) {
                    AlertDialogUtil.showAlertDialog(mContext, "温馨提示", "您前面还有一位接单者在洽谈",
                            "知道了");
                }
            }

            @Override
            public void onSeeDetailsClick(View view, UnprocessedEntry.DataBean.ListBean bean) {
                Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", "other");
                startActivity(intent);
            }
        });
    }

    /**
     * Merges one page of the wait list into mDataBean: it replaces the list on refresh and appends
     * otherwise. A page shorter than Constants.PAGE_SIZE marks the end of the data. An empty
     * result after a refresh hides the RecyclerView and shows contentNoData.
     */
    private void setData(NeedsSendOrderListBean entry) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }

        } else {
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // A short page means the server has nothing after it, so load-more is closed even if
        // mHasNextPage was still true.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (mDataBean.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same merge as the overload above, but for mode "0". It reads mEntry, which must be set
     * first; the list-reply branch of handleMsg does that.
     */
    private void setData() {
        List<UnprocessedEntry.DataBean.ListBean> list = mEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            if (mUnprocessedAdapter != null) {
                mUnprocessedAdapter.notifyDataSetChanged();
            }

        } else {
            mDataBeans.addAll(list);
            if (mUnprocessedAdapter != null) {
                mUnprocessedAdapter.notifyDataSetChanged();
            }
        }

        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or error, first closes the progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 135:
                UnprocessedEntry entry = (UnprocessedEntry) msg.obj;
                mEntry = entry;
                // finishLoadMore runs before the null check, so the load spinner stops even when
                // the reply object is null. The refresh indicator and the list update happen only
                // when it is not null.
                binding.refreshLayout.finishLoadMore();
                if (entry != null) {
                    binding.refreshLayout.finishRefresh();
                    setData();
                    // Set after setData, so the next onLoadMore sees this page's flag.
                    mHasNextPage = entry.getData().isHasNextPage();
                }
                break;

            case 420:
                NeedsSendOrderListBean needsSendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                // Both indicators are stopped first. The list and mHasNextPage change only when
                // the reply and its data are not null.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (needsSendOrderListBean != null) {
                    if (needsSendOrderListBean.getData() != null) {
                        mHasNextPage = needsSendOrderListBean.getData().isHasNextPage();
                        setData(needsSendOrderListBean);
                    }
                }
                break;

            // Order detail reply: it copies each field the popup needs. The popup opens only while
            // getLifecycleActivity returns an activity.
            case 171:
                SuccessOrderEntry orderEntry = (SuccessOrderEntry) msg.obj;
                if (orderEntry != null) {
                    if (orderEntry.getData() != null) {
                        mTruckFlag = orderEntry.getData().isTruckFlag();
                        mDistance = orderEntry.getData().getDistance();
                        mWorkTime = orderEntry.getData().getWorkTimeStr();
                        mCategoryName = orderEntry.getData().getCategoryName();
                        mWorkCount = orderEntry.getData().getWorkCount();
                        mUnit = orderEntry.getData().getUnit();
                        mSubTags = orderEntry.getData().getSubTags();
                        mMemberCount = orderEntry.getData().getMemberCount();
                        mMoney = orderEntry.getData().getMoney();
                        mNeedsType = orderEntry.getData().getNeedsType();
                        mAddress = orderEntry.getData().getAddress();
                        mId = orderEntry.getData().getId();
                        mNote = orderEntry.getData().getNote();
                        mParentCategoryName = orderEntry.getData().getParentCategoryName();
                        mReceiveAddress = orderEntry.getData().getReceiveAddress();
                        if (getLifecycleActivity() != null) {
                            showPopupWindow();
                        }
                    }
                }
                break;

            // Order result reply. The if blocks and the switch test the result code separately;
            // since the codes differ, at most one branch reacts, and a code matched by none shows
            // nothing.
            case 170:
                OrderSuccessfulEntry successfulEntry = (OrderSuccessfulEntry) msg.obj;
                if (successfulEntry != null) {
                    if (successfulEntry.getData() != null) {
                        // Offers real-name verification: the positive button opens
                        // RealNameActivity.
                        if ("60022".equals(successfulEntry.getData().getResultCode())) {
                            showMessageDialog(mContext, "提示",
                                    successfulEntry.getData().getResultMsg(),
                                    "去实名认证", "暂时不要", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, RealNameActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                        }

                        if ("60023".equals(successfulEntry.getData().getResultCode())) {
                            if (!CommonUtils2.isActivityGone(mContext)) {
                                AlertDialogUtil.showAlertDialog(mContext, "提示",
                                        successfulEntry.getData().getResultMsg(),
                                        "确定");
                            }
                        }

                        // The positive button opens BusinessDetailsActivity for the company id
                        // carried in the result.
                        if ("60025".equals(successfulEntry.getData().getResultCode())) {
                            showMessageDialog(mContext, "提示",
                                    successfulEntry.getData().getResultMsg(),
                                    "确定", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
                                            intent.putExtra("id", successfulEntry.getData().getCompanyId());
                                            startActivity(intent);
                                        }
                                    });
                        }

                        // The same code is split on the IS_VIP preference. Only the value "0" gets
                        // the offer to open MemberUpgradeActivity. Any other value, including the
                        // default "" when the key is missing, gets the fixed "daily order limit
                        // reached" alert below.
                        if ("60248".equals(successfulEntry.getData().getResultCode())) {
                            if (PrefsHelper.getInstance().getString("IS_VIP","").equals("0")) {
                                showMessageDialog(mContext, "提示",
                                        successfulEntry.getData().getResultMsg(),
                                        "确定", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                            }
                        }

                        if ("60248".equals(successfulEntry.getData().getResultCode())) {
                            if (!PrefsHelper.getInstance().getString("IS_VIP","").equals("0")) {
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    AlertDialogUtil.showAlertDialog(mContext, "提示",
                                            "今日接单数已达上限",
                                            "确定");
                                }
                            }
                        }

                        // Opens the dialog whose upgrade button leads to MarginActivity.
                        if ("60261".equals(successfulEntry.getData().getResultCode())) {
                            if (!CommonUtils2.isActivityGone(mContext)) {
                                showPayPop();
                            }
                        }
                        switch (successfulEntry.getData().getResultCode()) {
                            case "60200":
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    showFailurePop();
                                }
                                break;

                            case "60201":
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    showBlackPop();
                                }
                                break;

                            case "60206":
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    showTipsPop();
                                }
                                break;

                            // Saves the wait length and image before showNoVipPop, because that
                            // popup's countdown and image read these fields.
                            case "60208":
                                mDelayTime = successfulEntry.getData().getDelayTime();
                                mDelayImageUrl = successfulEntry.getData().getDelayImageUrl();
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    showNoVipPop();
                                }
                                break;

                            case "60234":
                                if (!CommonUtils2.isActivityGone(mContext)) {
                                    AlertDialogUtil.showAlertDialog(mContext, "提示",
                                            successfulEntry.getData().getResultMsg(),
                                            "确定");
                                }
                                break;
                            // Opens the order screen for the returned id and closes the detail
                            // popup so it is not left behind the new activity.
                            case "60205":
                                Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
                                intent.putExtra("id", successfulEntry.getData().getId());
                                intent.putExtra("type", "dialog");
                                startActivity(intent);
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                break;
                        }
                    }
                }
                break;

            // A failed page request stops both indicators. If it was a load-more, mPage is rolled
            // back. msg.obj is expected to be the error text.
            case -135:
            case -420:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case -170:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case -171:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    /**
     * Full-screen popup with a single close button. It shares the close button id with
     * showFailurePop's layout.
     */
    private void showBlackPop() {
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.order_black_pop, null);   //弹出界面

        mPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopup.setOutsideTouchable(true);
        mPopup.setFocusable(true);
        mPopup.setTouchable(true);
        // The popup is anchored on its own inflated view with Gravity.BOTTOM and zero offsets.
        mPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        Button tv_back = view.findViewById(R.id.btn_failure_close);
        tv_back.setOnClickListener(v -> {
            if (mPopup != null) {
                mPopup.dismiss();
            }
        });
    }

    /**
     * Full-screen popup kept in mWindow, so onPause can dismiss it.
     */
    private void showFailurePop() {
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.order_failure_pop, null);   //弹出界面

        mWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setTouchable(true);
        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        Button tv_back = view.findViewById(R.id.btn_failure_close);
        tv_back.setOnClickListener(v -> {
            if (mWindow != null) {
                mWindow.dismiss();
            }
        });
    }

    /**
     * Dialog with two actions: cancel just closes it, and upgrade opens MarginActivity and then
     * closes it.
     */
    private void showPayPop() {
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mDialogContent = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs2, null);
        // mWidth comes from initListener, so this relies on initListener having run first.
        mDialogContent.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView cancelView = mDialogContent.findViewById(R.id.tv_cancel);
        TextView payView = mDialogContent.findViewById(R.id.tv_upgrade);

        mMDialog.setContentView(mDialogContent);
        // The window settings are applied after show(), on the window that getWindow returns. Zero
        // x and y keep the dialog at the exact center set by the gravity.
        mMDialog.show();
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //添加动画

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        cancelView.setOnClickListener(v -> {
            if (mMDialog != null) {
                mMDialog.dismiss();
            }
        });

        payView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MarginActivity.class);
            startActivity(intent);
            if (mMDialog != null) {
                mMDialog.dismiss();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        refresh = true;
        mPage = 1;
        if (bundle != null) {
            mType = bundle.getString("type");
            // For "0" the request is sent before initRecy. For "1" a new NeedsSendOrderAdapter is
            // built over the shared mDataBean.
            switch (mType) {
                case "0":
                    HttpParameterUtil.getInstance().requestUnprocessedOrder(mMyHandler, mPage);
                    initRecy();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                    binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
                    break;
            }

        }
    }

    /**
     * Pairs with the register call in onStart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates mType even when the user is not logged in. Only a logged-in user gets a reload from
     * page 1 and a new adapter for the chosen mode, which replaces whichever adapter was attached.
     */
    @Subscribe
    public void onEvent(NeedsListEvent event) {
        this.mType = event.getType();
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            switch (mType) {
                case "0":
                    HttpParameterUtil.getInstance().requestUnprocessedOrder(mMyHandler, mPage);
                    initRecy();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsWaitList(mMyHandler,mPage,"");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                    binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPopupWindow() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.my_order_pop2, null);

        mPopupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Turning clipping off lets the full-screen popup extend past the screen bounds.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        //关闭弹窗
        ImageView tv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_note = contentView.findViewById(R.id.tv_note);
        TextView tv_address_note = contentView.findViewById(R.id.tv_address_note);
        TextView tv_distance = contentView.findViewById(R.id.tv_distance);
        TextView date = contentView.findViewById(R.id.tv_date);
        TextView worktype = contentView.findViewById(R.id.tv_worktype);
        TextView work = contentView.findViewById(R.id.tv_work);
        TextView number = contentView.findViewById(R.id.tv_number2);
        TextView price = contentView.findViewById(R.id.tv_price);
        Button btn_order = contentView.findViewById(R.id.btn_order);
        TextView work_type_name = contentView.findViewById(R.id.tv_work_type_name);
        RelativeLayout content_huoyun = contentView.findViewById(R.id.content_huoyun);
        TextView tv_huoyun_start_address = contentView.findViewById(R.id.tv_huoyun_start_address);
        TextView tv_huoyun_end_address = contentView.findViewById(R.id.tv_huoyun_end_address);
        TextView tvHuoyunNote = contentView.findViewById(R.id.tv_huoyun_note);

        work_type_name.setText(mParentCategoryName);
        // Example: an mDistance of 12.5 shows "距您12.5公里".
        tv_distance.setText("距您" + mDistance + "公里");
        if (mTruckFlag) {
            date.setText("用车时间:" + mWorkTime);
            content_huoyun.setVisibility(View.VISIBLE);
            tv_huoyun_start_address.setText(mAddress);
            tv_huoyun_end_address.setText(mReceiveAddress);
            worktype.setText(mCategoryName);
            if (!TextUtils.isEmpty(mSubTags)) {
                work.setText(mSubTags);
            }
        } else {
            date.setText("施工时间:" + mWorkTime);
            content_huoyun.setVisibility(View.GONE);
            tv_address_note.setText(mAddress);
            if (!TextUtils.isEmpty(mNote)) {
                tv_note.setText("备注：" + mNote);
            }

            if (TextUtils.isEmpty(mSubTags)) {
                worktype.setText(mCategoryName);
            } else {
                worktype.setText(mCategoryName + "-" + mSubTags);
            }
            // The needs type "3" shows the count as vehicles; any other value shows it as people.
            if ("3".equals(String.valueOf(mNeedsType))) {
                work.setText("需" + mMemberCount + "辆车");
            } else {
                work.setText("需" + mMemberCount + "人");
            }
        }

        // A work count of "3" with unit "天" shows "3天"; with a null unit it shows "3".
        if (mUnit != null) {
            number.setText(String.valueOf(mWorkCount + mUnit));
        } else {
            number.setText(String.valueOf(mWorkCount));
        }

        // The exact string "0" shows a negotiable-price label. Any other value, such as "150",
        // shows "150元".
        if ("0".equals(mMoney)) {
            price.setText("价格面议");
        } else {
            price.setText(mMoney + "元");
        }

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // isRapidClick drops repeated taps. A distance above 100 asks for confirmation through
        // showDialog instead of ordering; exactly 100 orders directly. Here the third argument of
        // requestUserOrder is false, while the countdown's finish passes true.
        btn_order.setOnClickListener(view -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (mDistance > 100) {
                    if (!CommonUtils2.isActivityGone(getLifecycleActivity())) {
                        showDialog();
                    }
                } else {
                    HttpParameterUtil.getInstance().requestUserOrder(mMyHandler, mId, false);
                }
            }
        });
    }

    /**
     * Confirmation popup for distant orders. It is kept only in a local variable, so onPause does
     * not dismiss it. One button opens ListeningDistanceActivity; the other places the order
     * anyway. Both close the popup.
     */
    private void showDialog() {
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.order_dialog, null);
        PopupWindow popWindow = new PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setTouchable(true);
        popWindow.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);

        TextView tv_dis = dialogView.findViewById(R.id.tv_dis);
        TextView tv_qiangdan = dialogView.findViewById(R.id.tv_qiangdan);
        tv_dis.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ListeningDistanceActivity.class);
            startActivity(intent);
            if (popWindow != null) {
                popWindow.dismiss();
            }
        });

        tv_qiangdan.setOnClickListener(v -> {
            HttpParameterUtil.getInstance().requestUserOrder(mMyHandler, mId, false);
            if (popWindow != null) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Shows the image from the result and counts down mDelayTime seconds. Outside taps do not
     * close it. When the countdown ends, it sends the order request with the third argument true
     * and closes itself.
     */
    private void showNoVipPop() {
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.order_no_vip_pop, null);   //弹出界面

        mPopWind = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWind.setOutsideTouchable(false);
        mPopWind.setFocusable(true);
        mPopWind.setTouchable(true);
        ShapeableImageView ivImage = view.findViewById(R.id.iv_image);
        mPopWind.setBackgroundDrawable(new BitmapDrawable());
        mPopWind.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        GlideImage.getInstance().loadImage(mContext, mDelayImageUrl, 0, ivImage);
        TextView time = view.findViewById(R.id.tv_time);
        // Total time in milliseconds, ticking once per second. For a mDelayTime of 5 it runs 5000
        // ms, and the first tick shows 5 or 4, because integer division rounds a slightly late
        // 4999 down to 4.
        mCountDownTimer = new CountDownTimer(1000 * mDelayTime, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                mTime = millisUntilFinished / 1000;
                time.setText(mTime + "秒");
            }

            @Override
            public void onFinish() {
                time.setVisibility(View.GONE);
                HttpParameterUtil.getInstance().requestUserOrder(mMyHandler, mId, true);
                if (mPopWind != null) {
                    mPopWind.dismiss();
                }
            }
        }.start();
    }

    /**
     * Tips popup kept in mPopwd, so onPause can dismiss it.
     */
    private void showTipsPop() {
        View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.order_pop, null);   //弹出界面

        mPopwd = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopwd.setOutsideTouchable(true);
        mPopwd.setFocusable(true);
        mPopwd.setTouchable(true);
        mPopwd.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(v -> {
            if (mPopwd != null) {
                mPopwd.dismiss();
            }
        });
    }

    /**
     * onStart runs each time the fragment returns. The isRegistered check keeps register from running again while isRegistered
     * already reports this fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Dismisses each stored popup and clears the field, so later null checks skip it and the next
     * show builds a new one. Cancelling the timer stops a pending delayed order request while the
     * fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.mPopupWindow != null) {
            this.mPopupWindow.dismiss();
            this.mPopupWindow = null;
        }

        if (this.mPopwd != null) {
            this.mPopwd.dismiss();
            this.mPopwd = null;
        }

        if (this.mPopWind != null) {
            this.mPopWind.dismiss();
            this.mPopWind = null;
        }

        if (this.mWindow != null) {
            this.mWindow.dismiss();
            this.mWindow = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * An inner, non-static class, so it uses the fragment's mContext and startActivity. It lists
     * mode "1" orders, and tapping an item opens ConstructionActivity with that item's id.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null list becomes an empty one. Otherwise it keeps the caller's list object, so the
         * caller's changes show after a notify.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        /**
         * Does nothing on an empty list. The position must lie within the list, or remove throws.
         * After the removal it sends the item-removed, item-changed and full-change notifications
         * in that order.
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
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // An HTML string with a grey "合计:" label and the amount in orange, formatted by
            // CommonUtils2.formatDecimal and rendered through Html.fromHtml.
            String price = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(price));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            // The button row is always hidden in this list, so the three order buttons found by
            // the ViewHolder never show.
            holder.content_btn.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                //跳转至施工中订单详情页
                Intent intent = new Intent(mContext, ConstructionActivity.class);

                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_send_order, parent, false
            );
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Looks up each view once per holder, so binding does not repeat findViewById.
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
