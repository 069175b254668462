package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRefundDetailBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.RefundDetailsBean;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.button.MaterialButton;

import app.util.ChatService;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 退款详情
 */
public class NeedsRefundDetailActivity extends BaseActivity {
    private ActivityRefundDetailBinding binding;

    private String mId;
    private String mNeedsNo;
    private Display display;
    private int mWidth;

    private List<RefundDetailsBean.DataBean.RefundProgressListBean> mRefundProgressList = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityRefundDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply hides the progress dialog first, so the spinner shown before each request
        // closes on success and on error alike.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -441:
            case -440:
            case -439:
                String mMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(mMsg);
                break;
            case 439:
                RefundDetailsBean mData = (RefundDetailsBean) msg.obj;
                if (mData != null && mData.getData() != null) {
                    binding.content.setVisibility(View.VISIBLE);
                    setData(mData);
                }
                break;
            case 441:
                ToastUtils.showThrottledToast("撤销退款成功");
                // Subscribers to NeedRefreshEvent can reload before this screen closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case 440:
                ToastUtils.showThrottledToast("操作成功");
                // After agree or reject, the details are fetched again. The 439 reply then
                // rebuilds the buttons for the new status.
                HttpParameterUtil.getInstance().requestNeedsRefundDetail(mHandler, mId);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(RefundDetailsBean mData) {
        PrefsHelper mKv = PrefsHelper.getInstance();
        String mUserId = mKv.getString("KEY_APP_USER_ID", "");
        String mStatus = mData.getData().getMajorNeedsRefund().getStatus();

        // Viewers whose stored user id matches the refund's uid are treated as the publisher.
        // Everyone else is treated as the other party, and the button sets, texts and handlers
        // below differ by role.
        if (mUserId.equals(mData.getData().getMajorNeedsRefund().getUid())) {
            binding.tvStatusContent.setText("工友超过48小时未处理,系统将默认将钱款退回您的账户");
            // The publisher may edit or withdraw while the status is "1", "2" or "3". The other
            // party may act only on "1" or "2". For any other status both buttons are hidden.
            if ("1".equals(mStatus) || "2".equals(mStatus) || "3".equals(mStatus)) {
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("修改申请");
                binding.btnOrderLeft.setText("撤销申请");
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);

                binding.btnOrderLeft.setOnClickListener(v -> showMessageDialog(NeedsRefundDetailActivity.this, "温馨提示",
                        "是否要撤销退款申请?", "确定", "取消", view -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsRefundCancel(mHandler, mId);
                        }));
                binding.btnOrderRight.setOnClickListener(v -> {
                    Intent i = new Intent(NeedsRefundDetailActivity.this, UserApplyRefundActivity.class);
                    i.putExtra("id", mData.getData().getMajorNeedsRefund().getNeedsId());
                    startActivity(i);
                });
            } else {
                binding.btnOrderRight.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.GONE);
            }
        } else {
            binding.tvStatusContent.setText("超过48小时未处理,系统将默认将钱款退回发单人账户");
            if ("2".equals(mStatus) || "1".equals(mStatus)) {
                binding.btnOrderRight.setVisibility(View.VISIBLE);
                binding.btnOrderLeft.setVisibility(View.VISIBLE);
                binding.btnOrderRight.setText("拒绝");
                binding.btnOrderLeft.setText("同意");
                binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_btn_ty);
                binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_jj);
                binding.btnOrderLeft.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btnOrderRight.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btnOrderRight.setOnClickListener(v -> showSelectType());
                binding.btnOrderLeft.setOnClickListener(v -> showMessageDialog(NeedsRefundDetailActivity.this, "温馨提示",
                        "是否同意发单人退款申请?", "确定", "取消", view -> {
                            showCustomProgressDialog();
                            // Agreeing sends an empty reason with "2". Rejecting in showSelectType
                            // sends the typed reason with "3". Both report back as what 440.
                            HttpParameterUtil.getInstance().requestMajorNeedsRefundWorkerConfirm(
                                    mHandler, mId, "", "2");
                        }));
            } else {
                binding.btnOrderRight.setVisibility(View.GONE);
                binding.btnOrderLeft.setVisibility(View.GONE);
            }
        }

        binding.tvTitleStatus.setText(mData.getData().getMajorNeedsRefund().getStatusStr());//状态
        String mRefundType = mData.getData().getMajorNeedsRefund().getRefundType();

        binding.tvNo.setText("订单编号");
        binding.tvNeedsOn.setText(mNeedsNo);
        binding.tvSfMoney.setText("实付金额");
        // For the publisher, a full refund ("1") shows the paid money as the refund amount, and a
        // partial refund ("2") shows refundMoney. Any other type leaves the type and amount text
        // untouched.
        if (PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "").equals(mData.getData().getMajorNeedsRefund().getUid())) {
            //发布者
            binding.tvPayMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getMoney());

            switch (mRefundType) {
                case "1":
                    binding.tvRefundType.setText("(全额退款)");
                    binding.tvRefundMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getMoney());
                    break;
                case "2":
                    binding.tvRefundType.setText("(部分退款)");
                    binding.tvRefundMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getRefundMoney());
                    break;
                default:
                    break;
            }

        } else {
            //承接者
            binding.tvPayMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getAcceptMoney());
            // The other party always sees refundAcceptMoney, whatever the refund type.
            binding.tvRefundMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getRefundAcceptMoney());

            switch (mRefundType) {
                case "1":
                    binding.tvRefundType.setText("(全额退款)");
                    break;
                case "2":
                    binding.tvRefundType.setText("(部分退款)");
                    break;
                default:
                    break;
            }
        }

        binding.tvRefundReason.setText(mData.getData().getMajorNeedsRefund().getRefundReasonTypeStr());

        // The note row appears only when a written reason exists.
        if (mData.getData().getMajorNeedsRefund().getRefundReason().isEmpty()) {
            binding.contentNote.setVisibility(View.GONE);
        } else {
            binding.contentNote.setVisibility(View.VISIBLE);
            binding.tvNote.setText(mData.getData().getMajorNeedsRefund().getRefundReason());
        }
        binding.tvKpMoney.setText("¥" + mData.getData().getMajorNeedsRefund().getEmptyRunMoney());
        // Each load replaces the list and installs a fresh adapter, so no stale progress entries
        // remain.
        mRefundProgressList = mData.getData().getRefundProgressList();

        NeedsProgressAdapter mAdapter = new NeedsProgressAdapter(mRefundProgressList);
        binding.recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewProgress.setAdapter(mAdapter);

    }

    /***
     * 拒绝
     */
    private void showSelectType() {
        Dialog mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_input,
                null);
        //首先得到整个布局对象，然后设置大小
        mLayout.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);//外部点击取消
        EditText mEtContent = mLayout.findViewById(R.id.et_content);//输入内容

        Button mBtnCommit = (MaterialButton) mLayout.findViewById(R.id.btn_commit);
        mDialog.setContentView(mLayout);
        mDialog.show();

        mBtnCommit.setOnClickListener(v -> {
            // A blank or whitespace-only reason is refused. The text is sent untrimmed.
            if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请填写拒绝原因");
                return;
            }
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorNeedsRefundWorkerConfirm(
                    mHandler, mId, mEtContent.getText().toString(), "3");
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });

        Window dialogWindow = mDialog.getWindow();
        //左下角
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the dialog flush against the bottom-left corner set by the gravity.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void initData() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        //dialog宽度
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        // These two buttons have no case in onViewClicked. setData replaces their listeners once
        // the details load.
        binding.btnOrderLeft.setOnClickListener(this::onViewClicked);
        binding.btnOrderRight.setOnClickListener(this::onViewClicked);
        binding.tvService.setOnClickListener(this::onViewClicked);
        ChatService.getInstance().onPause();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("退款详情");
        binding.toolbar.tvTitleRightName.setText("退款说明");
        mId = getIntent().getStringExtra("id");
        mNeedsNo = getIntent().getStringExtra("needsNo");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsRefundDetail(mHandler, mId);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent mIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                mIntent.putExtra("type", "majorRefundExplain");
                startActivity(mIntent);
                break;
            // Chat needs a logged-in user. Otherwise the login page opens and chat is not started.
            case R.id.tv_service: {
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                ChatService.getInstance().openChat(NeedsRefundDetailActivity.this);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_TOP = 0;
        private static final int TYPE_NORMAL = 1;
        private List<RefundDetailsBean.DataBean.RefundProgressListBean> mDataBeans;

        public NeedsProgressAdapter(List<RefundDetailsBean.DataBean.RefundProgressListBean> dataBeans) {
            // A null list becomes an empty one, so binding never reads from null.
            mDataBeans = dataBeans == null ? new ArrayList<RefundDetailsBean.DataBean.RefundProgressListBean>() : dataBeans;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View mView = LayoutInflater.from(NeedsRefundDetailActivity.this).inflate(R.layout.item_time_line, parent, false);
            return new ViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder mViewHolder = (ViewHolder) holder;
            // The first entry hides the connector line above its dot and uses the highlighted dot.
            // Later entries show the line and the normal dot.
            if (getItemViewType(position) == TYPE_TOP) {
                mViewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                mViewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot);
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                mViewHolder.tvTopLine.setVisibility(View.VISIBLE);
                mViewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }
            mViewHolder.bindHolder(mDataBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOP;
            }
            return TYPE_NORMAL;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTopLine, tvDot, tv_title, tv_date, tv_note;
            private MyLinearLayout myLayout_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tvTopLine = itemView.findViewById(R.id.tvTopLine);
                tvDot = itemView.findViewById(R.id.tvDot);
                tv_note = itemView.findViewById(R.id.tv_note);
                myLayout_image = itemView.findViewById(R.id.myLayout_image);

            }
            public void bindHolder(RefundDetailsBean.DataBean.RefundProgressListBean mData) {
                // Progress entries never show images here.
                myLayout_image.setVisibility(View.GONE);

                tv_title.setText(mData.getStatusStr());
                tv_date.setText(mData.getCreateTime());
                if (!TextUtils.isEmpty(mData.getContent())) {
                    tv_note.setVisibility(View.VISIBLE);
                    tv_note.setText(mData.getContent());
                } else {
                    tv_note.setVisibility(View.GONE);
                }

            }

        }
    }
}
