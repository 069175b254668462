/*
 * Shows one of two paginated order lists in a pull-to-refresh RecyclerView and handles the row
 * actions for each, chosen by the "type" argument or by a NeedsListEvent. Type "0" binds
 * MyUpOrderEntry rows to MyUpOrdrAdapter, and type "1" binds NeedsSendOrderListBean rows to the
 * inner NeedsSendOrderAdapter. Requests go out through HttpParameterUtil with mMyHandler, and
 * every reply comes back to handleMsg keyed by msg.what. handleMsg then merges pages, removes
 * deleted rows or opens dialogs and popups. Click handlers and the replies they trigger share
 * state through fields: the clicked position, the row's ids and the anchor view are saved before a
 * request and read when its reply arrives.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fendeza.ddyj.activity.AppealDetailsActivity;
import com.fendeza.ddyj.activity.OrderComplaintActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.adapter.MyUpOrdrAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMyOrderBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.event.NeedsListEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.MyUpOrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.ComplaintDetailsActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWagesActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsComplaintActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsRefundDetailActivity;
import com.fendeza.ddyj.orderTransaction.activity.UploadFinishInfoActivity;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.fendeza.ddyj.orderTransaction.dialog.ConfirmDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.FinishDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.VerificationDialogFragment;
import com.fendeza.ddyj.orderTransaction.utils.PopupWindowUtil;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.ThirdPartyAppUtils;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.Constants;

public class MyOrderFragment extends BaseFragment {

    private FragmentMyOrderBinding binding;
    /**
     * Selects the list: "0" for the MyUpOrderEntry list, "1" for the received-needs list; the
     * refresh, load-more and event handlers all branch on it.
     */
    private String mType;
    private MyUpOrdrAdapter mUpOrdrAdapter;
    private MyUpOrderEntry mEntry;
    private PopupWindow mPopupWindow;
    /**
     * Row index saved by a delete click and read by the 221 or 434 reply to remove that row.
     */
    private int mPosition;
    /**
     * Shares mDataBean as its backing list, so changes made through setData2 show after a notify
     * call.
     */
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Anchor view for the complaint popup, saved by a left-button click and read when the 443
     * reply calls setComplaint.
     */
    private View mView;
    /**
     * This field and the four after it hold the data of the row whose left button was clicked
     * last, and the popup built from the 443 reply reads them.
     */
    private String mNeedsId;
    private String mUid;
    private String mMAppealId;
    private String mStatusType;
    /**
     * Taken from the last page reply; onLoadMore only asks for another page while it is true.
     */
    private boolean mHasNextPage;
    /**
     * Backing list for the type "1" list, shared by reference with NeedsSendOrderAdapter, so
     * clearing or appending here changes what the adapter shows.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean;
    private String mNeedsNo;
    /**
     * Backing list for the type "0" list, handed to each MyUpOrdrAdapter that initRec creates.
     */
    private List<MyUpOrderEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * One-based page number; onRefresh and the events reset it to 1, onLoadMore raises it, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * True when the next page reply should replace the list, false when it should be appended; it
     * also decides whether a failed load reverts mPage.
     */
    private boolean refresh = true;
    /**
     * These three fields are saved by the status "6" right-button click and read by the 483 reply
     * to choose between the confirm dialog and the finish dialog.
     */
    private String mId;
    private String mFinishCode;
    private String mConfirmFlag;

    public MyOrderFragment() {
        mDataBean = new ArrayList<>();
    }

    /**
     * Creates the fragment with the given arguments; initView reads the "type" key from them.
     */
    public static MyOrderFragment getInstance(Bundle bundle) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyOrderBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Shows the confirm dialog with the finish code only when the stored confirm flag is
            // "1" and a finish code exists; otherwise it shows the finish dialog with the id
            // alone.
            case 483:
                if ("1".equals(mConfirmFlag)&&!TextUtils.isEmpty(mFinishCode)) {
                    //弹窗
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(bundle);
                    confirmDialogFragment.show(getChildFragmentManager(), confirmDialogFragment.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    FinishDialogFragment finishDialogFragment = FinishDialogFragment.getInstance(bundle);
                    finishDialogFragment.show(getChildFragmentManager(), finishDialogFragment.getTag());
                }
                break;
            // Page reply for the type "1" list; the refresh and load-more spinners stop first, so
            // they also stop when the payload is empty and the method returns early.
            case 421:
                NeedsSendOrderListBean orderListBean = (NeedsSendOrderListBean) msg.obj;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (orderListBean == null || orderListBean.getData() == null) {
                    return;
                }
                //是否有下一页
                mHasNextPage = orderListBean.getData().isHasNextPage();
                setData2(orderListBean);
                break;
            // Delete succeeded in the type "1" list; removing through the adapter also shrinks
            // mDataBean, because the adapter holds that same list, and the empty check then reads
            // the updated size.
            case 434:
                ToastUtils.showThrottledToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBean.size() == 0) {
                    // The 100 ms delay lets the removal animation start before the list is swapped
                    // for the empty view.
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 443:
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // Page reply for the type "0" list; mEntry keeps the payload because setDta reads the
            // page from it.
            case 137:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                mEntry = (MyUpOrderEntry) msg.obj;
                if(mEntry == null || mEntry.getData() == null){
                    return;
                }
                setDta();
                mHasNextPage = mEntry.getData().isHasNextPage();
                break;
            // Delete succeeded in the type "0" list; the empty check reads mDataBeans, the list
            // handed to MyUpOrdrAdapter.
            case 221:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                mUpOrdrAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // Failed page load for either list; a failed load-more undoes its page increment so
            // the next attempt asks for the same page again, e.g. page 3 fails, mPage goes back to
            // 2, and the next pull asks for 3 once more.
            case -137:
            case -421:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -221:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case -483:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        refresh = true;
        mPage = 1;
        if (bundle != null) {
            mType = bundle.getString("type");
            switch (mType) {
                case "0":
                    // initRec builds the adapter after the request is issued; setDta checks for a
                    // null adapter, so a reply that finds none only updates the list.
                    HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);
                    initRec();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                    binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {  //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page the request is skipped and the footer shows the
                // no-more-data state, which ends the load-more spinner.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    switch (mType) {
                        case "0":
                            HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);
                            break;
                        case "1":
                            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
                            break;
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "0":
                        HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);
                        break;
                    case "1":
                        HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
                        break;
                }

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the type "0" list with a new MyUpOrdrAdapter over mDataBeans and wires its row
     * actions; onEvent calls it again, which replaces the adapter each time.
     */
    private void initRec() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        mUpOrdrAdapter = new MyUpOrdrAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(mUpOrdrAdapter);
        mUpOrdrAdapter.setListener(new MyUpOrdrAdapter.UpOrderActionListener() {
            @Override
            public void onItemClick(View view, MyUpOrderEntry.DataBean.ListBean entry) {
                Intent intent = new Intent(mContext, SuccessfulOrderActivity.class);
                intent.putExtra("id", entry.getId());
                intent.putExtra("type", "other");
                startActivity(intent);
            }

            @Override
            public void onFeedbackClick(View view, MyUpOrderEntry.DataBean.ListBean entry) {
                Intent intent = new Intent(mContext, OrderComplaintActivity.class);
                intent.putExtra("targetType", "1");
                intent.putExtra("needsType", String.valueOf(entry.getNeedsType()));
                intent.putExtra("needsId", entry.getId());
                intent.putExtra("uid", entry.getUid());
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, MyUpOrderEntry.DataBean.ListBean entry, int potion) {
                mPosition = potion;
                showMessageDialog(mContext, "提示", "确认删除该订单？", "确认", "取消", v -> {
                    HttpParameterUtil.getInstance().requestUserDeleteNeed(mMyHandler, entry.getPushId());
                });
            }
        });

    }

    /**
     * Renders the type "1" rows, setting the visible buttons and their click actions from each
     * row's status string. Inside this class mDataBeans means this adapter's own field, not the
     * fragment field of the same name.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // Keeps the passed list by reference, so this adapter and the fragment's mDataBean see
            // the same rows.
            this.mDataBeans = (dataBeans == null) ? new ArrayList<>() : dataBeans;
        }

        /**
         * Removes one row and notifies the RecyclerView. The final full rebind matters because the
         * click listeners capture the position from bind time, and rows after the removed one
         * would otherwise act on the wrong index.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Builds the total with HTML: a grey "合计" label followed by the accept money in
            // orange, formatted by CommonUtils2.formatDecimal.
            holder.tv_money.setText(Html.fromHtml("<font color='#888888'>合计: </font>" + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>"));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund block shows only when the row has a refund record; tapping it opens the
            // refund detail with the needs number and refund id.
            if (majorNeedsRefund != null) {
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            } else {
                holder.content_info.setVisibility(View.GONE);
            }
            String appealId = mDataBeans.get(position).getAppealId();
            // Buttons by status: "-1"/"10" offer delete on the right. "0"-"3" show no buttons. "4"
            // offers arrival. "5" offers upload of finish photos. "6" offers the finish code with
            // wages in the centre. "8"/"9" offer delete in the centre and wages on the right. "7"
            // offers wages, plus appeal details when an appeal id exists.
            switch (mDataBeans.get(position).getStatus()) {
                // Each listed case sets the visibility of all three buttons, because a recycled
                // holder keeps whatever the previous row set.
                case "-1":
                case "10":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "0":
                case "1":
                case "2":
                case "3":
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("到达现场");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "5":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "6":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("输入完工码");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("查看工钱");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "8":
                case "9":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("删除订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    // For status "7", the centre button shows appeal details only when the row has
                    // a non-empty appeal id.
                    if (appealId == null || TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setVisibility(View.GONE);
                    } else {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    }
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
            }
            // Tapping the row body opens the construction screen for the row's id, whatever its
            // status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ConstructionActivity.class);
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                }
            });
            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The rapid-click check drops repeated taps, so one press sends one request or
                    // opens one screen.
                    if (!ThirdPartyAppUtils.isRapidClick()) {
                        switch (mDataBeans.get(position).getStatus()) {
                            case "-1":
                            case "10":
                                // Delete from status "-1" or "10" saves the position for the 434
                                // reply and shows a progress dialog, which handleMsg dismisses.
                                mPosition = position;
                                showMessageDialog(mContext, "温馨提示",
                                        "是否删除此订单", "删除", "取消", (v1) -> {
                                            showCustomProgressDialog();
                                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                                        });
                                break;
                            case "4":
                                // Status "4" opens the verification dialog with the row id for the
                                // arrival action.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mDataBeans.get(position).getId());
                                VerificationDialogFragment dialogFragment = VerificationDialogFragment.getInstance(bundle);
                                dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
                                break;
                            case "5":
                                Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                                intent.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                                startActivity(intent);
                                break;
                            case "6":
                                // The appeal check sends the request first, and these fields are
                                // set right after it on the same thread, so the 483 reply can read
                                // them.
                                HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(position).getId());//检测是否有申诉
                                mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                                mFinishCode = mDataBean.get(position).getFinishCode();
                                mId = mDataBeans.get(position).getId();
                                break;
                            case "8":
                            case "9":
                            // Statuses "7", "8" and "9" all open the wages screen from the right
                            // button.
                            case "7":
                                startActivity(new Intent(mContext, MyWagesActivity.class));
                                break;
                        }
                    }
                }
            });
            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ThirdPartyAppUtils.isRapidClick()) {
                        // Actions here follow the centre-button labels set above: delete for "8"
                        // and "9", appeal details for "7", wages for "6".
                        switch (mDataBeans.get(position).getStatus()) {
                            case "8":
                            case "9":
                                mPosition = position;
                                showMessageDialog(mContext, "温馨提示",
                                        "是否删除此订单", "删除", "取消", (v1) -> {
                                            showCustomProgressDialog();
                                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                                        });
                                break;
                            case "7":
                                Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                                intent.putExtra("id", mDataBeans.get(position).getAppealId());
                                intent.putExtra("type", "taker");
                                startActivity(intent);
                                break;
                            case "6":
                                startActivity(new Intent(mContext, MyWagesActivity.class));
                                break;
                        }
                    }
                }
            });
            // Saves this row's ids, status and anchor view, then asks for its complaint record;
            // the reply builds the popup from these saved fields.
            holder.btn_order_left.setOnClickListener(view -> {
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    mView = holder.btn_order_left;
                    mNeedsId = mDataBeans.get(position).getId();
                    mUid = mDataBeans.get(position).getUid();
                    mMAppealId = mDataBeans.get(position).getAppealId();
                    mStatusType = mDataBeans.get(position).getStatus();
                    mNeedsNo = mDataBeans.get(position).getNeedsNo();
                    HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Holds the row's views, looked up once per holder so onBindViewHolder does not search for
         * them again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_date;
            TextView tv_address;
            TextView tv_categoryName;
            TextView btn_order_right;
            TextView btn_order_center;
            TextView btn_order_left;
            ShapeableImageView iv_image;
            RelativeLayout content_info;//退款信息

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                content_info = itemView.findViewById(R.id.content_info);
            }
        }
    }

    /**
     * Builds the complaint popup. A non-null complaint detail means one already exists: the title
     * then reads "投诉详情" and opens its details, otherwise it reads "投诉" and starts a new complaint.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean complaintDetail) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        LinearLayout llComp2 = contentView.findViewById(R.id.content2);
        View view = contentView.findViewById(R.id.view_line2);
        if (complaintDetail != null) {
            tvTitle.setText("投诉详情");
        } else {
            tvTitle.setText("投诉");
        }
        // The appeal entry shows only for status "6" or "7" with a non-empty saved appeal id; it
        // opens the appeal details as "taker" and closes the popup.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
            llComp2.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            llComp2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                    intent.putExtra("type", "taker");
                    intent.putExtra("id", mMAppealId);
                    startActivity(intent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else {
            llComp2.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Only the title gets this listener; each tap on it opens a screen and then dismisses the
        // popup.
        View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.tv_title) {
                if (complaintDetail != null) {
                    Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("needsNo", mNeedsNo);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "1");
                    intent.putExtra("uid", mUid);
                    startActivity(intent);
                }
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.tv_title).setOnClickListener(clickListener);
        return contentView;
    }

    /**
     * Places the popup at the position PopupWindowUtil computes for the anchor, moved 650 px to
     * the left, e.g. a computed x of 900 becomes 250.
     */
    private void showPopupWindow(View anchorView, ComplaintDetailsBean.DataBean complaintDetail) {
        long addWidth = 650;
        View contentView = getPopupWindowContentView(complaintDetail);
        // The last constructor argument makes the popup focusable; together with the background
        // drawable set below, a touch outside it dismisses it.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] xy = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
        xy[0] = (int) (xy[0] - addWidth);
        // Skips showing when the activity is gone, since a window cannot be attached to it then.
        if (!CommonUtils2.isActivityGone(mContext)) {
            mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, xy[0], xy[1]);
        }
    }

    /**
     * Merges a type "1" page: a refresh replaces mDataBean and a load-more appends to it, and the
     * adapter is notified in both cases.
     */
    private void setData2(NeedsSendOrderListBean orderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = orderListBean.getData().getList();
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
        // A page with fewer items than Constants.PAGE_SIZE, say 7 against 10, marks the list as
        // ended, even if the server reported another page.
        if (list.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Toggles between the list and the empty view from the merged size, not the size of this
        // page.
        if (mDataBean.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the complaint popup anchored at the left button saved by the last left-button click.
     */
    private void setComplaint(ComplaintDetailsBean detailsBean) {
        ComplaintDetailsBean.DataBean data = detailsBean.getData();
        showPopupWindow(mView, data);
    }

    /**
     * Merges a type "0" page from mEntry, the same way setData2 merges the type "1" list.
     */
    private void setDta() {
        List<MyUpOrderEntry.DataBean.ListBean> list = mEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            if (mUpOrdrAdapter != null) {
                mUpOrdrAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBeans.addAll(list);
            if (mUpOrdrAdapter != null) {
                mUpOrdrAdapter.notifyDataSetChanged();
            }
        }
        if (list.size() < Constants.PAGE_SIZE) {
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

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(NeedsListEvent event) {
        refresh = true;
        mPage = 1;
        mType = event.getType();
        if (LoginUtils.isLoggedIn(mContext)) {
            switch (mType) {
                case "0":
                    HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);
                    initRec();
                    break;
                case "1":
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                    binding.recyclerView.setAdapter(mNeedsSendOrderAdapter);
                    break;
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "");
    }
}
