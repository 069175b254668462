/*
 * Shows the paged list of received needs orders, loading pages through
 * HttpParameterUtil.requestMajorNeedsReceiveList and receiving every server reply as a Message in
 * handleMsg, where msg.what picks the branch. Pull-to-refresh restarts at page 1 and replaces the
 * list, while load-more advances mPage and appends. The refresh flag tells setData which of the
 * two to do, and tells the failure branch whether to step the page back. The fragment and its
 * adapter hold the same list object, so a removal made in the adapter is seen by the fragment's
 * empty-state check. Row clicks store mPosition, mView, mNeedsId and mUid before sending a
 * request, and the matching reply later reads those fields to delete that row or to anchor and
 * fill the complaint popup.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import com.fendeza.ddyj.orderTransaction.activity.ComplaintDetailsActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWagesActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsComplaintActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsRefundDetailActivity;
import com.fendeza.ddyj.orderTransaction.activity.UploadFinishInfoActivity;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.fendeza.ddyj.orderTransaction.dialog.VerificationDialogFragment;
import com.fendeza.ddyj.orderTransaction.utils.PopupWindowUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

/**
 * Almost every hook here goes through binding, so createViewBinding has to have run first;
 * handleMsg also relies on the adapter built in initData.
 */
public class NewMode2Fragment extends BaseFragment {

    /**
     * Inflated in createViewBinding and used throughout for the refresh layout, the list and the
     * empty-data view.
     */
    private FragmentNewModeBinding binding;

    /**
     * Built once in initData around mDataBeans; both setData and the delete reply go through it.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    //是否还有下一页
    private boolean mHasNextPage;
    //默认第一页
    private int mPage = 1;
    //是否刷新，默认刷新，fasle就代表加载更多
    private boolean refresh = true;
    //需求单列表
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    //点击的按钮
    private View mView;
    //点击的position
    private int mPosition;

    /**
     * Holds the popup last shown so the content view's click listener can dismiss it;
     * showPopupWindow replaces it with a new window on each call.
     */
    private PopupWindow mPopupWindow;

    //需求Id
    private String mNeedsId;
    //订单的uid
    private String mUid;

    /**
     * Creates a fragment with no arguments; nothing in this class reads arguments.
     */
    public static NewMode2Fragment getInstance() {
        return new NewMode2Fragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the root unattached, as fragment views must be, since the framework
        // adds the returned view to the container itself.
        binding = FragmentNewModeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only a logged-in user gets the first page here; otherwise the list stays empty until a
        // pull-to-refresh, or a MainEvent once logged in.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
        }
    }

    @Override
    protected void initListener() {
        // SmartRefreshLayout calls onRefresh on a pull down and onLoadMore when scrolled past the
        // end; both send the same request and differ only in mPage and in the refresh flag later
        // read by handleMsg and setData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mHasNextPage comes from the last successful list reply; before any reply it is
                // false, so load-more just shows the no-more-data footer.
                if (mHasNextPage) {
                    refresh = false;
                    // The page counter advances as soon as the request is sent, and the load-more
                    // indicator stays until the page arrives.
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Always restarts from page 1 with refresh true, so the reply replaces the whole
                // list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
            }
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps this exact list instance, so the later clear and addAll on mDataBeans
        // are what its notify calls report.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every reply, including list replies that never showed a dialog; in this class
        // only the delete confirmations show one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // List reply: both indicators are stopped first, so they end even when the body or its
            // data block is null.
            case 421:
                NeedsSendOrderListBean needsSendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (needsSendOrderListBean != null && needsSendOrderListBean.getData() != null) {
                    // A null data block leaves mHasNextPage and the list as they were.
                    mHasNextPage = needsSendOrderListBean.getData().isHasNextPage();
                    setData(needsSendOrderListBean);
                }
                break;
            // Success reply that only shows a toast; no row or list state changes here.
            case 432:
                ToastUtils.showThrottledToast("操作成功，等待业主确认");
                break;
            case -421:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Example: load-more moved mPage from 1 to 2 and the request failed, so mPage goes
                // back to 1 and the next load-more asks for page 2 again; a failed refresh stays
                // on page 1.
                if (!refresh) mPage--;
            // -421 has no break, so it continues here and toasts the text carried in msg.obj, the
            // same as -432.
            case -432:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 434:
                ToastUtils.showThrottledToast("删除成功");
                // mPosition was saved when the delete was confirmed; removeItem removes from the
                // shared list, so the size check below already sees the new count.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    // Swapping to the empty view runs 100 ms later through the handler, and only
                    // when this removal left no rows.
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // Complaint reply for the row whose left button was tapped; the popup anchors at the
            // mView stored by that tap.
            case 443:
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;
        }
    }

    /**
     * Any MainEvent triggers autoRefresh, which runs the onRefresh listener above and reloads page
     * 1; it is skipped while logged out.
     */
    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        if (LoginUtils.isLoggedIn(mContext)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so events still arrive and refresh the list while the fragment
        // is stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called only from the list reply, after data has been checked for null.
     */
    private void setData(NeedsSendOrderListBean needsSendOrderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = needsSendOrderListBean.getData().getList();
        // Refresh replaces the list and load-more appends the new page; both call
        // notifyDataSetChanged, so every visible row rebinds.
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }
        // A short page also ends load-more, separately from mHasNextPage. Example: with
        // Constants.PAGE_SIZE of n, a page of n−1 items shows the no-more-data footer even if the
        // reply said hasNextPage.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the whole list, not this page, so an empty extra page keeps the
        // existing rows shown.
        if (mDataBeans.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null data block is passed on as is; the popup then offers filing a complaint instead of
     * opening the details.
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        ComplaintDetailsBean.DataBean data = complaintDetailsBean.getData();
        showPopupWindow(mView, data);
    }

    /**
     * 需求单列表适配器
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        /**
         * The same list object as the fragment's mDataBeans, because that field is never null when
         * passed in.
         */
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<NeedsSendOrderListBean.DataBean.ListBean>() : dataBeans;
        }

        /**
         * Assumes position lies inside the list; the size check only skips an empty list.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                // The full rebind after the targeted notifications refreshes the positions that
                // each row's click listeners captured at bind time, so rows after the removed one
                // act on their new index.
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        /**
         * i is captured by each click listener and read again at click time, so a listener acts on
         * whatever item sits at i in the shared list by then.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tv_status.setText(mDataBeans.get(i).getStatusStr());
            viewHolder.tv_categoryName.setText(mDataBeans.get(i).getCategoryName());
            // Html.fromHtml turns the font tags into colour spans: a grey label, then an orange ¥
            // amount formatted by CommonUtils2.formatDecimal.
            String price = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDataBeans.get(i).getTotalMoney()) + "</font>";
            viewHolder.tv_money.setText(Html.fromHtml(price));
            viewHolder.tv_date.setText(mDataBeans.get(i).getWorkStartTimeStr());
            viewHolder.tv_address.setText(mDataBeans.get(i).getAddress());

            // R.mipmap.icon_needs_logo is passed alongside the URL as the row's default image.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(i).getImageUrl(), R.mipmap.icon_needs_logo, viewHolder.iv_image);

            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(i).getMajorNeedsRefund();
            // Rows are recycled, so the refund strip is hidden explicitly when absent; otherwise
            // it would keep the visibility and click target of an earlier item.
            if (majorNeedsRefund != null) {
                viewHolder.content_info.setVisibility(View.VISIBLE);
                viewHolder.content_info.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            } else {
                viewHolder.content_info.setVisibility(View.GONE);
            }
            //根据订单状态设置按钮
            switch (mDataBeans.get(i).getStatus()) {
                // Every branch sets the visibility of all three buttons, because a recycled holder
                // keeps whatever the previous status left. An unknown status falls to default,
                // with the same all-hidden result as 0 and 1. The left button's text is never set
                // here and comes from the row layout.
                default:
                case "0":
                case "1":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.GONE);
                    viewHolder.btn_order_right.setVisibility(View.GONE);
                    break;
                case "-1":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.GONE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("删除订单");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "2":
                case "3":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.GONE);
                    viewHolder.btn_order_right.setVisibility(View.GONE);
                    break;
                // Status 4 is the only one showing the arrival button; its center click opens
                // verification rather than deleting.
                case "4":
                    viewHolder.btn_order_center.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("上传完工照片");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    viewHolder.btn_order_center.setText("到达现场");
                    viewHolder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "5":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("上传完工照片");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "6":
                case "7":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("查看工钱");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                // In 8 and 9 delete sits on the center button, while status -1 puts it on the
                // right one; both click handlers route delete by status.
                case "8":
                case "9":
                    viewHolder.btn_order_center.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_center.setText("删除订单");
                    viewHolder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    viewHolder.btn_order_right.setText("查看工钱");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
            }

            //需求单列表，点击后，跳入订单细节
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ConstructionActivity.class);
                    intent.putExtra("id", mDataBeans.get(i).getId());
                    startActivity(intent);
                }
            });

            // Switches on the same status strings as the visibility table, so each right-button
            // label has a matching action; statuses that hide the button have no case.
            viewHolder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mDataBeans.get(i).getStatus()) {
                        //  4  上传完工照片
                        case "5":
                        case "4": {
                            Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                            intent.putExtra("needsPushId", mDataBeans.get(i).getNeedsPushId());
                            startActivity(intent);
                        }
                        break;
                        case "6":
                        case "7":
                        case "8":
                        case "9":
                            // Opens the wages screen with no extras, so it does not depend on the
                            // row.
                            Intent intent = new Intent(mContext, MyWagesActivity.class);
                            startActivity(intent);
                            break;
                        case "-1":
                            // Saved before the dialog so the 434 reply knows which row to remove;
                            // a later delete on another row overwrites it.
                            mPosition = i;
                            // The request runs only when the confirm button is tapped, and it keys
                            // the delete by needsPushId, not by id.
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", (View view) -> {
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(i).getNeedsPushId());
                                    }
                            );
                            break;
                    }

                }
            });

            viewHolder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mDataBeans.get(i).getStatus()) {
                        case "4":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mDataBeans.get(i).getId());
                            // Passes the row id in a Bundle; showing it in the child fragment
                            // manager ties the dialog to this fragment's lifecycle.
                            VerificationDialogFragment verificationDialogFragment = VerificationDialogFragment.getInstance(bundle);
                            verificationDialogFragment.show(getChildFragmentManager(), verificationDialogFragment.getTag());
                            break;
                        // Same delete flow as status -1 on the right button.
                        case "8":
                        case "9":
                            mPosition = i;
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", (View view) -> {
                                        showCustomProgressDialog();
                                        HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(i).getNeedsPushId());
                                    }
                            );
                            break;
                    }
                }
            });

            viewHolder.btn_order_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mView, mNeedsId and mUid are kept in fields because the complaint popup is
                    // built only when the 443 reply arrives; the last tapped row wins.
                    mView = viewHolder.btn_order_left;
                    mNeedsId = mDataBeans.get(i).getId();
                    mUid = mDataBeans.get(i).getUid();
                    HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(i).getId(), "2", "1");
                }
            });

        }

        /**
         * The constructor never leaves the list null, so the null branch only guards.
         */
        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * 自定义ViewHolder类
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status, tv_categoryName, tv_address, tv_date, tv_money, btn_order_right, btn_order_center, btn_order_left;
            ShapeableImageView iv_image;
            RelativeLayout content_info;

            /**
             * Looks each view up once per holder, so binding avoids repeated findViewById calls.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                //实例化每行的组件
                this.tv_status = itemView.findViewById(R.id.tv_status);
                this.tv_money = itemView.findViewById(R.id.tv_money);
                this.tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                this.tv_date = itemView.findViewById(R.id.tv_date);
                this.tv_address = itemView.findViewById(R.id.tv_address);
                this.btn_order_left = itemView.findViewById(R.id.btn_order_left);
                this.btn_order_right = itemView.findViewById(R.id.btn_order_right);
                this.btn_order_center = itemView.findViewById(R.id.btn_order_center);
                this.iv_image = itemView.findViewById(R.id.iv_image);
                this.content_info = itemView.findViewById(R.id.content_info);
            }
        }

    }

    /**
     * v is the anchor whose screen position drives the placement; data decides which screen the
     * popup's title opens.
     */
    private void showPopupWindow(View v, ComplaintDetailsBean.DataBean data) {
        View contentView = getPopupWindowContentView(data);
        // 创建PopupWindow对象其中：
        // 第一个参数是用户展示内容的布局view
        // 第二，三个参数分别是view的宽高
        // 第四个参数是表示是否可以获取焦点
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        //计算出popupwindow 显示的位置
        int[] screenLocation = PopupWindowUtil.calculatePopWindowPos(v, contentView);
        // Moves the computed x 650 pixels to the left, e.g. an x of 900 from calculatePopWindowPos
        // becomes 250; y is kept.
        screenLocation[0] = screenLocation[0] - 650;
        //展示popupWindow
        if (!CommonUtils2.isActivityGone(mContext)) {
            // Shown only while CommonUtils2.isActivityGone is false, since the window needs a live
            // host to attach to; otherwise mPopupWindow is created but never shown.
            mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, screenLocation[0], screenLocation[1]);
        }
    }

    /**
     * Inflated without a parent because the popup supplies its own window.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        // The title text and the click target both switch on whether data is null.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }

        // 设置按钮的点击事件
        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            // mNeedsId and mUid are read when the title is tapped, so they reflect the last
            // left-button tap.
            public void onClick(View v) {
                if (v.getId() == R.id.tv_title) {
                    if (data != null) {
                        Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        // The filing path also sends the order's uid, which the details path
                        // omits.
                        Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("type", "1");
                        intent.putExtra("uid", mUid);
                        startActivity(intent);
                    }
                }
                // The popup closes after every click on its content, whether or not an activity
                // was started.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        };

        //设置各个控件的点击响应
        contentView.findViewById(R.id.tv_title).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }
}
