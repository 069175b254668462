/*
 * Shows the workers who have accepted one order, using the order id and a hideMobile flag from the
 * arguments. Each resume triggers a pull-to-refresh, which calls requestPushUserOrder with mId;
 * its reply comes back to handleMsg as message 172 or -172. A 172 reply replaces the list, fills
 * in the tip texts, sets the state of the find-someone button, posts an OrderEvent and rebuilds
 * the adapter. Pressing that button calls requestUserSendOrderContinue; its 174 reply stores the
 * returned id in mId and then requests the worker list again for it.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.NewHisHomePageActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.OrderComplaintActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMasterInfoBinding;
import com.fendeza.ddyj.event.OrderEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.PushUserOrderEntry;
import com.fendeza.ddyj.model.SendOrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dialog.LoadingDialog2;

public class MasterInforFragment extends BaseFragment {
    private FragmentMasterInfoBinding binding;
    /**
     * Host activity, used as the context of the call dialog. It is set by getInstance and set
     * again in onAttach.
     */
    private NewWaitingOrderActivity mActivity;
    /**
     * Replaced as a whole by each 172 reply, never changed in place, so initRec has to build a new
     * adapter for the new list.
     */
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> mDataBeans = new ArrayList<>();
    /**
     * Order id sent with every request. It starts as the "id" argument and is replaced by the id
     * in a 174 reply.
     */
    private String mId;
    /**
     * When true, the call button on each row is hidden and the flag is passed on to the worker's
     * home page.
     */
    private boolean mHideMobile;

    /**
     * The activity reference set here is a plain field, so it is lost when the framework rebuilds
     * the fragment through its no-argument constructor. onAttach covers that case.
     */
    public static MasterInforFragment getInstance(NewWaitingOrderActivity activity, Bundle args) {
        MasterInforFragment fragment = new MasterInforFragment();
        fragment.mActivity = activity;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other kind of host leaves mActivity as it was.
        if (context instanceof NewWaitingOrderActivity) {
            mActivity = (NewWaitingOrderActivity) context;
        }
    }

    /**
     * 描    述：RecyclerView的数据适配器
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context mContext;
        private List<PushUserOrderEntry.DataBean.NeedsPushListBean> mDataBeans;

        /**
         * A null list is replaced by an empty one, so getItemCount and binding never see null.
         */
        public MyAdapter(Context context, List<PushUserOrderEntry.DataBean.NeedsPushListBean> bean) {
            if (bean == null) {
                bean = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = bean;
        }

        /**
         * 创建视图和实例化ViewHolder
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_push_order, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * 数据的绑定
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            // The whole row is rebound on every call, so each visibility is set in both branches.
            // A recycled view would otherwise keep the state of an earlier row.
            if (mHideMobile) {
                holder.content_call.setVisibility(View.GONE);
            } else {
                holder.content_call.setVisibility(View.VISIBLE);
            }
            GlideImage.getInstance().loadImage(mContext,
                    mDataBeans.get(i).getAvatarUrl(), R.mipmap.user_shape_icon, holder.user_image);
            holder.tv_address.setText(mDataBeans.get(i).getDistance() + "km");
            // Only idcardVerify values "2" and "4" show the real name and the iv_ysm badge. Any
            // other value, null included, shows the masked mobile number.
            if ("2".equals(mDataBeans.get(i).getIdcardVerify()) || "4".equals(mDataBeans.get(i).getIdcardVerify())) {
                holder.tv_name.setText(mDataBeans.get(i).getRealName());
                holder.iv_ysm.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setText(CommonUtils2.maskPhone(mDataBeans.get(i).getMobile()));
                holder.iv_ysm.setVisibility(View.GONE);
            }
            // The star rating and the credit score both come from the creditUserModel of the
            // nested user info.
            holder.ratingBar.setRating(mDataBeans.get(i).getUserInfo().getCreditUserModel().getStarScore());
            holder.tv_start.setText(mDataBeans.get(i).getUserInfo().getCreditUserModel().getCreditScore() + "分");
            // Prints at most two decimals and drops trailing zeros. For example, a good rate of
            // 95.5 prints "95.5", 100.0 prints "100" and 87.666 prints "87.67".
            NumberFormat format1 = new DecimalFormat("#.##");

            // Grey labels and dark values in a single line, for example "服务次数:12 | 好评率:95.5%".
            String htmlStr = "<font color='#999999'>服务次数:</font><font color='#333333'>" + mDataBeans.get(i).getUserInfo().getCommentModel().getTotalNum()
                    + "</font><font color='#999999'>　|　好评率:</font></font><font color='#333333'>"
                    + format1.format(mDataBeans.get(i).getUserInfo().getCommentModel().getGoodRate()) + "%</font>";
            holder.tv_num.setText(Html.fromHtml(htmlStr));
            if (mDataBeans.get(i).getUserInfo().isPledgeMoney()) {
                holder.iv_bzj.setVisibility(View.VISIBLE);
            } else {
                holder.iv_bzj.setVisibility(View.GONE);
            }
            // The content_info block is shown only when the worker has at least one noPromiseNum.
            if (mDataBeans.get(i).getUserInfo().getCommentModel().getNoPromiseNum() > 0) {
                holder.content_info.setVisibility(View.VISIBLE);
            } else {
                holder.content_info.setVisibility(View.GONE);
            }
            holder.content_ts.setTag(mDataBeans.get(i));
            holder.content_pj.setTag(mDataBeans.get(i));
            holder.content_call.setTag(mDataBeans.get(i));
            holder.itemView.setTag(mDataBeans.get(i));
            // Each click listener reads its item through the position i captured when the row was
            // bound.
            holder.content_ts.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderComplaintActivity.class);
                intent.putExtra("targetType", "2");
                intent.putExtra("needsType", String.valueOf(mDataBeans.get(i).getType()));
                intent.putExtra("needsId", mDataBeans.get(i).getNeedsId());
                intent.putExtra("uid", mDataBeans.get(i).getUid());
                startActivity(intent);
            });
            holder.content_pj.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                intent.putExtra("uid", mDataBeans.get(i).getUid());
                intent.putExtra("needsId", mDataBeans.get(i).getNeedsId());
                intent.putExtra("type", "1");
                startActivity(intent);
            });

            // Does nothing when there is no mobile number.
            holder.content_call.setOnClickListener((v) -> {
                if (TextUtils.isEmpty(mDataBeans.get(i).getMobile()) || mDataBeans.get(i).getMobile() == null) {
                    return;
                }
                // The dialog shows the masked number. The dial intent gets the full number.
                String phone = CommonUtils2.maskPhone(mDataBeans.get(i).getMobile());
                showMessageDialog(mActivity, "拨打电话", phone, "拨打", "取消", (v1) -> {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mDataBeans.get(i).getMobile()));
                    startActivity(intent);
                });
            });
            // Tapping the row opens the worker's home page and passes on the uid and the
            // hideMobile flag.
            holder.itemView.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, NewHisHomePageActivity.class);
                intent.putExtra("uid", mDataBeans.get(i).getUid());
                intent.putExtra("hideMobile", mHideMobile);
                startActivity(intent);
            });
        }

        /**
         * RecyclerView的数量条数
         */
        @Override
        public int getItemCount() {
            // Returns 0 when the list is null.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Holds the child views of one item_push_order row, looked up once when the row is
         * inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView user_image;
            TextView tv_name;
            TextView tv_num;
            TextView tv_start;
            ImageView iv_bzj;
            LinearLayout content_ts;
            LinearLayout content_pj;
            LinearLayout content_call;
            RatingBar ratingBar;
            TextView tv_address;
            ImageView iv_ysm;
            RelativeLayout content_info;

            public ViewHolder(@NonNull View view) {
                super(view);
                user_image = view.findViewById(R.id.user_image);
                tv_name = view.findViewById(R.id.tv_name);
                tv_num = view.findViewById(R.id.tv_num);
                tv_start = view.findViewById(R.id.tv_start);
                iv_bzj = view.findViewById(R.id.iv_bzj);
                content_ts = view.findViewById(R.id.content_ts);
                content_pj = view.findViewById(R.id.content_pj);
                content_call = view.findViewById(R.id.content_call);
                ratingBar = view.findViewById(R.id.ratingBar);
                tv_address = view.findViewById(R.id.tv_address);
                iv_ysm = view.findViewById(R.id.iv_ysm);
                content_info = view.findViewById(R.id.content_info);
            }
        }
    }
    /**
     * The empty-state view and the list swap visibility on the list size. A new adapter is set for
     * the current mDataBeans each time.
     */
    private void initRec() {
        if (mDataBeans.size() > 0) {
            binding.contentNoData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentNoData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(manager);
        MyAdapter adapter = new MyAdapter(mContext, mDataBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Worker list loaded. The loading dialog and the refresh header are both closed first,
            // because the request may have come from a button press or from a refresh.
            case 172:
                LoadingDialog2.dismiss();
                binding.refreshLayout.finishRefresh();
                PushUserOrderEntry bean = (PushUserOrderEntry) msg.obj;
                // If the reply has no data, the old list is kept, and initRec below still rebuilds
                // the view from it.
                if (bean != null && bean.getData() != null) {
                    mDataBeans = bean.getData().getNeedsPushList();
                    if (mDataBeans == null) {
                        mDataBeans = new ArrayList<>();
                    }
                    // The status also decides the button state below and is sent in the
                    // OrderEvent.
                    int status = bean.getData().getStatus(); //状态
                    String tips = "<font color='#F06600'>提示：</font>此订单最多可匹配<font color='#F06600'>" + bean.getData().getJoinCountTotal() + "</font>个接单人,您可以与接单人自行沟通。洽谈成功后，为维护您本次交易安全，请确认接单人的真实身份信息，并签订施工合同。若对此订单的接单人不满意，您可以点击<font color='#F06600'>“重新找人”</font>系统将重新发布此订单，为您找到更合适的人。";
                    String count = "<font color='#333333'>请关注APP消息，将会有多个师傅接单(最多</font><font color='#F06600'>" + bean.getData().getJoinCountTotal() + "</font><font color='#333333'>个)</font>";
                    binding.tv.setText(Html.fromHtml(count));
                    binding.tvTips.setText(Html.fromHtml(tips));

                    // The button is enabled only when the status is not -1 and the number of
                    // workers equals joinCountTotal. For example, with a total of 3 and three
                    // workers it turns clickable on shape_btn2. With two workers, or with status
                    // -1, it is greyed and not clickable.
                    if (!("-1".equals(String.valueOf(status))) && (mDataBeans.size() == bean.getData().getJoinCountTotal())) {
                        if (mDataBeans.size() == bean.getData().getJoinCountTotal()) {
                            binding.btnFindSomeone.setClickable(true);
                            binding.btnFindSomeone.setBackgroundResource(R.drawable.shape_btn2);
                        }
                    } else {
                        binding.btnFindSomeone.setBackgroundResource(R.drawable.shape_btn12);
                        binding.btnFindSomeone.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.btnFindSomeone.setClickable(false);
                    }
                    // Tells subscribers the current worker count and status under the message
                    // "countNum".
                    OrderEvent orderEvent = new OrderEvent();
                    orderEvent.setCount(mDataBeans.size());
                    orderEvent.setMessage("countNum");
                    orderEvent.setStatus(status + "");
                    EventBus.getDefault().post(orderEvent);
                }
                initRec();
                break;
            // The worker list failed to load. The header is closed and the error text is shown as
            // a toast.
            case -172:
                binding.refreshLayout.finishRefresh();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Order sent out again. The reply carries the order id to use from now on.
            case 174:
                LoadingDialog2.dismiss();
                SendOrderEntry bean2 = (SendOrderEntry) msg.obj;
                if (bean2 != null) {
                    // With no data, the method returns at once. mId stays unchanged and the list
                    // is not reloaded.
                    if (bean2.getData() == null) {
                        return;
                    }
                    mId = bean2.getData().getId();
                    // Loads the workers again for the new id. The answer comes back as message
                    // 172.
                    HttpParameterUtil.getInstance().requestPushUserOrder(mMyHandler, mId);
                }
                break;
            // Sending the order again failed. The loading dialog is closed and the error is shown.
            case -174:
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // The list is loaded in one piece, so only pull-to-refresh is on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> HttpParameterUtil.getInstance().requestPushUserOrder(mMyHandler, mId));
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMasterInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments, mId stays null and mHideMobile stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString("id");
            mHideMobile = arguments.getBoolean("hideMobile");
        }
    }

    /**
     * Handler for the find-someone button. It shows the loading dialog, which is closed again by
     * the 174 or -174 reply.
     */
    public void onViewClicked(View view) {
        LoadingDialog2.show(mContext, 4);
        HttpParameterUtil.getInstance().requestUserSendOrderContinue(mMyHandler, mId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the worker list each time the fragment comes back into view.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        binding.btnFindSomeone.setOnClickListener(this::onViewClicked);
    }
}
