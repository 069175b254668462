/*
 * Lets a user request a refund on the order whose id arrives as the "id" intent extra. initView
 * asks the server for the refund figures, and handleMsg reveals the form and stores those figures
 * through setData. initListener fetches the reason list and keeps refundType and emptyRunType in
 * step with the radio groups, and the reason dialog sets mRefundReasonType. setCommit reads all of
 * these and confirms the amount in a dialog before sending the refund request. Replies return to
 * handleMsg, which on success posts a NeedRefreshEvent and closes the screen.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityRefundBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.RefundCheckBean;
import com.google.android.material.button.MaterialButton;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 申请退款
 */
public class UserApplyRefundActivity extends BaseActivity {

    /**
     * Assigned only in createViewBinding; every other method reaches its views through it, so that
     * method must run before any of them.
     */
    private ActivityRefundBinding binding;

    private Display display;
    /**
     * Screen width in pixels, read in initData and used as the minimum width of the reason dialog
     * so that it spans the screen.
     */
    private int mWidth;
    /**
     * Reason options for showSelectType. It starts empty and is replaced only by a non-null list
     * from message 345. The adapter sets the selected flag on these same beans, so a choice is
     * still marked the next time the dialog opens.
     */
    private List<EnterpriseTypeEntry.DataBean> mDataBeans = new ArrayList<>();
    private String mContent;                // 退款原因
    private String mNeedsId;
    private int refundType = 1;             // 退款类型，1.全部，2.部份
    private int emptyRunType = -1;          // 是否空跑费  -1.未选择 1,是，0,否
    private String mItemValue;              // 退款原因type的value
    private String mRefundReasonType;       // 退款原因
    /**
     * This field and the two below are set from the RefundCheckBean in setData and stay 0 until
     * message 437 arrives.
     */
    private double mRefundMoney;            // 可退款金额
    private double mMoney;                  // 实付金额
    private double mEmptyRunMoney;          // 空跑费


    /**
     * Validates the form and then shows a confirmation dialog; the request is sent only from the
     * dialog's confirm callback. Checks run in order: a reason label must be present, then a
     * partial refund needs an empty-run choice, and partial without the fee needs a non-blank
     * amount. A failing check shows a toast and sends nothing.
     */
    private void setCommit() {
        // The label text is the proof that a reason was picked, because the select button sets the
        // label and mRefundReasonType together.
        if (binding.tvSelectedTips.getText().toString().isEmpty()) {
            ToastUtils.showThrottledToast("请选择退款原因");
            return;
        }
        if (refundType == 1) {  // 全部退款
            showMessageDialog(this, "退款金额: " + CommonUtils2.formatDecimal(mRefundMoney) + "元",
                    "您所申请的退款将原路退回，退款申请发起后，等待工友处理,若工友超过48小时未处理，系统将默认将钱款退回您的账户", "确认", "取消", view -> {
                        showCustomProgressDialog();
                        // Full refund: the third argument is "1" and the amount is the refundable
                        // figure turned into text by concatenation, so 120.5 becomes "120.5". The
                        // final flag is "0".
                        HttpParameterUtil.getInstance().requestMajorNeedsRefund(mHandler, mNeedsId, "1",
                                mRefundMoney + "", mRefundReasonType, binding.etContent.getText().toString(), "", "0");
                    });

        } else {// 部份退款，先判断是否收空跑费
            if (emptyRunType == -1) {
                ToastUtils.showThrottledToast("请选择是否收空跑费");
            } else if (emptyRunType == 1) {  // 收空跑费，只需填写原因就行
                // The displayed amount is the paid amount minus the empty-run fee, floored at
                // zero. Paid 100 with a fee of 30 shows 70; with a fee of 120 it shows 0.
                double refundMoney = mMoney > mEmptyRunMoney ? mMoney - mEmptyRunMoney : 0;
                showMessageDialog(this, "退款金额: " + CommonUtils2.formatDecimal(refundMoney) + "元",
                        "您所申请的退款将原路退回，退款申请发起后，等待工友处理,若工友超过48小时未处理，系统将默认将钱款退回您的账户", "确认", "取消", view -> {
                            showCustomProgressDialog();
                            // Type "2", an empty amount argument and final flag "1". The figure
                            // computed above is shown in the dialog but not sent.
                            HttpParameterUtil.getInstance().requestMajorNeedsRefund(mHandler, mNeedsId, "2",
                                    "", mRefundReasonType, binding.etContent.getText().toString(), "", "1");
                        });
            } else {  // 不是空跑费，需选填退款金额
                // Trimming rejects input that is only whitespace. The request itself uses the
                // untrimmed text.
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    ToastUtils.showThrottledToast("请输入退款金额");
                    return;
                }
                showMessageDialog(this, "退款金额: " + binding.etMoney.getText().toString() + "元",
                        "您所申请的退款将原路退回，退款申请发起后，等待工友处理,若工友超过48小时未处理，系统将默认将钱款退回您的账户", "确认", "取消", view -> {
                            showCustomProgressDialog();
                            // Type "2", the typed amount in the seventh position and final flag
                            // "0".
                            HttpParameterUtil.getInstance().requestMajorNeedsRefund(mHandler, mNeedsId, "2",
                                    "", mRefundReasonType, binding.etContent.getText().toString(),
                                    binding.etMoney.getText().toString(), "0");
                        });
            }
        }
    }

    /**
     * Stores the paid, empty-run and refundable amounts for setCommit and shows them. The
     * refundable line is built as HTML so that the label and the figure get different colours.
     */
    @SuppressLint("SetTextI18n")
    private void setData(RefundCheckBean bean) {
        mMoney = bean.getData().getMoney();
        mEmptyRunMoney = bean.getData().getEmptyRunMoney();
        binding.tvRealPayMoney.setText("实付金额：" + CommonUtils2.formatDecimal(bean.getData().getMoney()) + "元");
        String refundMoney = "<font color='#333333'>可退金额: </font><font color='#F06600'>"
                + CommonUtils2.formatDecimal(bean.getData().getRefundMoney()) + "元</font>";
        binding.tvCanBackMoney.setText(Html.fromHtml(refundMoney));
        mRefundMoney = bean.getData().getRefundMoney();
    }


    /**
     * Builds a new dialog and adapter on every call, over the shared mDataBeans list. The layout's
     * minimum width is the screen width, and the window is pinned bottom-left with zero offsets.
     * The dialog therefore appears as a full-width panel along the bottom edge, using the
     * dialogstyle animation.
     */
    private void showSelectType( ) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_type, null);
        layout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Button btn_select = (MaterialButton) layout.findViewById(R.id.btn_select);
        dialog.setContentView(layout);
        dialog.show();
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        MyAdapter adapter = new MyAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(adapter);
        // Tapping an item, or opening on one flagged selected, stages mContent and mItemValue. The
        // choice is copied to the label and mRefundReasonType only here.
        btn_select.setOnClickListener(v -> {
            binding.tvSelectedTips.setText(mContent);
            mRefundReasonType = mItemValue;
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }


    /**
     * Every message first dismisses the progress dialog. Codes -438 and -437 carry a String shown
     * as a toast. Code 345 carries the reason list, and 437 carries the refund check, whose
     * arrival reveals the hidden form. Code 438 marks a successful submission.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -438:
            case -437:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 345:
                EnterpriseTypeEntry enterpriseTypeEntry = (EnterpriseTypeEntry) msg.obj;
                // A missing list keeps whatever options were already loaded.
                if (enterpriseTypeEntry == null || enterpriseTypeEntry.getData() == null) {
                    return;
                }
                mDataBeans = enterpriseTypeEntry.getData();
                break;
            case 437:
                RefundCheckBean refundCheckBean = (RefundCheckBean) msg.obj;
                // Without data the form stays hidden.
                if (refundCheckBean == null || refundCheckBean.getData() == null) {
                    return;
                }
                binding.content.setVisibility(View.VISIBLE);
                setData(refundCheckBean);
                break;
            case 438:
                ToastUtils.showThrottledToast("提交成功");
                // Subscribers to NeedRefreshEvent are notified before this screen closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // Reads the screen width for showSelectType and attaches a live character counter to the
        // reason text box.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);     // 获取手机屏幕信息
        mWidth = dm.widthPixels;
        binding.etContent.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence enterWords;
            private int enteredWords;

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining count, so i works out to s.length(). For
                // example, 35 typed characters leave 165 remaining, and the counter shows
                // "35/200字以内".
                enteredWords = 200 - s.length();
                // 已输入字数
                int i = 200 - enteredWords;
                binding.tvCount.setText(i + "/200字以内");
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

    }

    /**
     * Wires the buttons, requests the refundReasonType dictionary, starts with the empty-run
     * section hidden and keeps the two radio groups in step with refundType and emptyRunType.
     */
    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.contentSelect.setOnClickListener(this::onViewClicked);
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "refundReasonType");
        binding.contentKp.setVisibility(View.GONE);
        binding.radCheck.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.check_all:
                    binding.contentKp.setVisibility(View.GONE);
                    binding.contentInput.setVisibility(View.GONE);
                    refundType = 1;
                    break;
                case R.id.check_section:
                    binding.contentKp.setVisibility(View.VISIBLE);
                    // Switching back to partial shows the amount field again only if "no empty-run
                    // fee" was already chosen. emptyRunType keeps its value while full refund is
                    // selected, and setCommit ignores it there.
                    binding.contentInput.setVisibility(emptyRunType == 0 ? View.VISIBLE : View.GONE);
                    refundType = 2;
                    break;
            }
        });
        // Choosing the fee hides the amount field because that path sends no amount; choosing no
        // fee shows it.
        binding.radKp.setOnCheckedChangeListener((group, i) -> {
            switch (i) {
                case R.id.check_kp_yes:
                    binding.contentInput.setVisibility(View.GONE);
                    emptyRunType = 1;
                    break;
                case R.id.check_kp_no:
                    binding.contentInput.setVisibility(View.VISIBLE);
                    emptyRunType = 0;
                    break;
                default:
                    break;
            }
        });
        binding.ivTips.setOnClickListener(v -> {
            // Skips the dialog when the activity is already gone.
            if (CommonUtils2.isActivityGone(this)) {
                return;
            }
            AlertDialogUtil.showAlertDialog(this, "提示", "若订单未完成,但产生了额外的费用,如上门空跑费等,请您与师傅沟通确认", "确定");
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("申请退款");
        // mNeedsId keys both the check request below and the later refund request in setCommit.
        mNeedsId = getIntent().getStringExtra("id");
        // The progress dialog stays up until handleMsg cancels it on the reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsRefundApplyCheck(mHandler, mNeedsId);

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Routes clicks from the back arrow, its container, the submit button and the reason picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
            case R.id.content_select:
                showSelectType();
                break;
        }
    }

    /**
     * Single-choice list driven by the beans' own selected flags, with mSelectedPos marking the
     * flag to clear on the next tap. Taps write the activity's mContent and mItemValue directly.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<EnterpriseTypeEntry.DataBean> mDataBeans;
        private int mSelectedPos;

        public MyAdapter(Context context, List<EnterpriseTypeEntry.DataBean> dataBeans) {
            // Defaults to 0. The loop moves it to the last bean flagged selected and stages that
            // bean's name and value, so reopening the dialog and pressing select without a tap
            // keeps the earlier choice. If no bean is flagged, nothing is staged.
            mSelectedPos = 0;
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            this.mDataBeans = dataBeans;
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).isSelected()) {
                    mSelectedPos = i;
                    mContent = dataBeans.get(i).getItemName();
                    mItemValue = dataBeans.get(i).getItemValue();
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull UserApplyRefundActivity.MyAdapter.ViewHolder holder, int position) {
            holder.tv_type_name.setText(mDataBeans.get(position).getItemName());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                // Clears the old flag before setting the new one, then rebinds every row so that
                // exactly one checkbox shows as checked.
                mDataBeans.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                mDataBeans.get(position).setSelected(true);
                notifyDataSetChanged();
                mContent = mDataBeans.get(mSelectedPos).getItemName();
                mItemValue = mDataBeans.get(mSelectedPos).getItemValue();
            });
        }

        @NonNull
        @Override
        public UserApplyRefundActivity.MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_value, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_type_name;
            CheckBox mCheckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = (TextView) itemView.findViewById(R.id.tv_type_name);
                mCheckBox = (CheckBox) itemView.findViewById(R.id.check);
            }
        }
    }

    /**
     * Each of the three soft-keyboard hooks hands this activity and the view to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
