/*
 * Shows the deposit a user must hold to take orders for the work categories they selected, and
 * takes payment for any shortfall through WeChat or Alipay. initData asks for the category data,
 * and network replies arrive in handleMsg by message code. Code 486 fills the pledge fields and
 * list, 488 opens the bottom payment dialog, and 377 (WeChat) and 378 (Alipay) hand signed order
 * data to a pay strategy; negative codes show the server's message as a toast. The confirm button
 * needs the agreement checkbox ticked, then either requests a payment order for diffPledgeMoney or
 * goes straight to a success screen. The pledge amounts stored by showCategoryInfo are shared
 * state read later by the confirm step, the list adapter and the pay result callback.
 */
package com.fendeza.ddyj.activity;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCategoryMoneyBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.CategoryPayBean;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.button.MaterialButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 接单保证金
 */
public class CategoryMoneyActivity extends BaseActivity {
    private Display display;
    /**
     * Width of the default display in pixels, measured in initListener; showPayDialog uses it as
     * the dialog's minimum width so the bottom sheet spans the screen.
     */
    private int screenWidth;

    private ActivityCategoryMoneyBinding binding;
    /**
     * Check icons inside the payment dialog. They are reassigned each time showPayDialog inflates
     * a new dialog, so setPaymentType always repaints the most recent one.
     */
    private ImageView weixinCheckBox;
    private ImageView aliPayCheckBox;
    /**
     * Chosen channel in the open payment dialog: -1 none, 1 WeChat, 2 Alipay. submitPayment
     * refuses -1 and resets the value to -1 after sending a request.
     */
    private int selectedPayChannel = -1;
    /**
     * Pledge figures copied from the category response by showCategoryInfo; until that reply
     * arrives they are all 0.0. eachPledgeMoney is the per-category amount shown on every list
     * row, and majorPledgeMoney is the amount already held, which also picks the success and fail
     * screens in startPay.
     */
    private double eachPledgeMoney;
    private double totalPledgeMoney;
    /**
     * Amount still owed; onConfirmClicked requests a payment order only when it is above zero.
     */
    private double diffPledgeMoney;
    private double majorPledgeMoney;
    /**
     * Refundable part of the held pledge. When positive it picks the total-with-no-payment tip
     * and, when nothing is owed, the MarginMod2SucceedActivity screen.
     */
    private double canBackPledgeMoney;
    /**
     * Either "wechat" or "alipay" once a channel row is tapped; it only decides which check icon
     * setPaymentType lights up.
     */
    private String paymentMethod;


    /**
     * Shows check2 on the selected channel and check_no2 on the other; with paymentMethod null or
     * any other value, neither icon changes.
     */
    private void setPaymentType() {
        if (TextUtils.equals(paymentMethod, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, aliPayCheckBox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, weixinCheckBox);
        } else if (TextUtils.equals(paymentMethod, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, weixinCheckBox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, aliPayCheckBox);
        }
    }

    /**
     * Runs when the dialog's pay button is tapped. The rapid-click guard drops repeated taps, and
     * no request goes out until a channel is picked. The progress dialog shown here is closed by
     * handleMsg when a reply message arrives.
     */
    private void submitPayment(CategoryPayBean categoryPayBean, Dialog dialog, View view1) {
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (selectedPayChannel == -1) {
                ToastUtils.showThrottledToast("请选择支付方式");
                return;
            }
            showCustomProgressDialog();
            switch (selectedPayChannel) {
                case 1://微信端支付
                    // Without WeChat installed the method returns before dismissing, so the dialog
                    // stays open with its selection and the user can switch to Alipay.
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信");
                        cancelCustomProgressDialog();
                        return;
                    }
                    // The serial number and amount of the order from the 488 reply are passed on;
                    // the double becomes text through string concatenation, e.g. 300.0 becomes
                    // "300.0".
                    HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, categoryPayBean.getData().getSerialSn(),
                            "" + categoryPayBean.getData().getMoney());
                    break;
                case 2://支付宝端支付
                    HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, categoryPayBean.getData().getSerialSn(),
                            "" + categoryPayBean.getData().getMoney());
                    break;
                case -1:
                default:
            }
            // Reached only after a request was sent: the dialog closes and the channel resets to
            // -1, so a later dialog starts with nothing selected.
            dialog.dismiss();
            selectedPayChannel = -1;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCategoryInfo(CanCategoryInfoBean categoryInfoBean) {
        // Fills the pledge fields from the response, then sets the header, the tip line, the
        // button text and the category list.
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> secondCategoryList = categoryInfoBean.getData().getSecondCategoryList();
        eachPledgeMoney = categoryInfoBean.getData().getEachPledgeMoney();
        totalPledgeMoney = categoryInfoBean.getData().getTotalPledgeMoney();
        diffPledgeMoney = categoryInfoBean.getData().getDiffPledgeMoney();
        majorPledgeMoney = categoryInfoBean.getData().getMajorPledgeMoney();
        canBackPledgeMoney = categoryInfoBean.getData().getCanBackPledgeMoney();
        binding.tvTipsContent.setText("亲爱的用户，您选择了" + categoryInfoBean.getData().getSeleted() + "个工种\n需要交纳相应的保证金才能接单【可退】");
        // A positive held amount is shown as a currency figure. Otherwise the amount view carries
        // a not-paid message and the slogan goes into the second tips view.
        if (majorPledgeMoney > 0) {
            binding.tv.setText("工到保证金");
            binding.tvUnit.setText("¥");
            binding.tvMarginMoney.setText(CommonUtils2.formatDecimal(majorPledgeMoney));
            binding.tvTips.setText("诚信有保障，接单更简便");
        } else {
            binding.tvMarginMoney.setText("您未交纳工到保证金");
            binding.tvTips2.setText("诚信有保障，接单更简便");
        }
        // The required pledge is one eachPledgeMoney per second-level category, e.g. 3 categories
        // at 100.0 give totalReduce 300.0.
        double totalReduce = secondCategoryList.size() * eachPledgeMoney;
        String cenMoneyString = "<font color='#333333'>共计</font><font color='#F06600' >¥" + CommonUtils2.formatDecimal(totalReduce) + "</font><font color='#333333'>元，</font><font color='#F06600' >本次不需要支付</font>";
        String needPayString = "<font color='#333333'>需支付</font><font color='#F06600' >¥" + CommonUtils2.formatDecimal(diffPledgeMoney) + "</font><font color='#333333'>元</font>";

        // For ordinary numbers exactly one of the three comparisons below holds. With totalReduce
        // 300.0, a held 500.0 gives 确定 plus either the total-with-no-payment line (positive
        // canBackPledgeMoney) or the already-sufficient line. A held 300.0 gives the
        // already-sufficient line, and a held 200.0 gives 立即支付 with diffPledgeMoney as the amount.
        if (majorPledgeMoney > totalReduce) {
            binding.btnNext.setText("确定");
            if (canBackPledgeMoney > 0) {
                binding.tvTips1.setText(Html.fromHtml(cenMoneyString));
            } else {
                binding.tvTips1.setText(Html.fromHtml("<font color='#333333'>保证金已足额，</font><font color='#F06600'>本次不需要支付</font>"));
            }
        }
        if (majorPledgeMoney == totalReduce) {
            binding.tvTips1.setText(Html.fromHtml("<font color='#333333'>保证金已足额，</font><font color='#F06600'>本次不需要支付</font>"));
            binding.btnNext.setText("确定");
        }
        if (majorPledgeMoney < totalReduce) {
            binding.tvTips1.setText(Html.fromHtml(needPayString));
            binding.btnNext.setText("立即支付");
        }
        // A new adapter is attached on every 486 reply, so a repeated reply replaces the list
        // rather than appending to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        CategoryAdapter categoryAdapter = new CategoryAdapter(secondCategoryList);
        binding.recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * What happens depends on diffPledgeMoney from the server, not on the button label set in
     * showCategoryInfo. The agreement checkbox must be ticked first.
     */
    private void onConfirmClicked() {
        if (!binding.checkBox.isChecked()) {
            ToastUtils.showThrottledToast("请勾选并阅读《诚信保证金协议》、《用户使用协议》");
            return;
        }
        if (diffPledgeMoney > 0) {
            showCustomProgressDialog();
            // The amount is sent as text from formatDecimal; the progress dialog stays up until
            // handleMsg receives a reply.
            HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler, CommonUtils2.formatDecimal(diffPledgeMoney));
        } else {
            // Nothing is owed here. A positive refundable balance opens MarginMod2SucceedActivity,
            // otherwise MarginModSucceedActivity opens; before any category data arrives both
            // figures are 0.0 and the second screen opens.
            if (canBackPledgeMoney > 0) {
                startActivity(new Intent(mContext, MarginMod2SucceedActivity.class));
            } else {
                startActivity(new Intent(mContext, MarginModSucceedActivity.class));
            }
        }
    }

    /**
     * Builds a fresh bottom dialog on each call and rebinds the check icon fields to its views.
     * Back presses and outside touches do not close it; the close icon, the background and a sent
     * payment do.
     */
    private void showPayDialog(CategoryPayBean categoryPayBean) {
        Dialog payDialog = new Dialog(this, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        inflate.setMinimumWidth(screenWidth);
        payDialog.setCancelable(false);
        payDialog.setCanceledOnTouchOutside(false);
        TextView tvMoney = inflate.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = inflate.findViewById(R.id.weixinPay);
        RelativeLayout aliPayRL = inflate.findViewById(R.id.alipayRL);
        weixinCheckBox = inflate.findViewById(R.id.checkbox_weiXin_normal);
        aliPayCheckBox = inflate.findViewById(R.id.checkbox_aliPay_normal);
        // The cast to MaterialButton only narrows the view type; the view is stored as a plain
        // Button.
        Button btnPayMoney = (MaterialButton) inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout contentBG = inflate.findViewById(R.id.content);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        tvMoney.setText(Html.fromHtml("<font color='#333333'>共计: </font>" + "<font color='#F06600'>¥" + CommonUtils2.formatDecimal(categoryPayBean.getData().getMoney()) + "</font>"));
        // Tapping a channel row stores both the numeric channel for submitPayment and the name for
        // the icons.
        weixinPay.setOnClickListener(v -> {
            selectedPayChannel = 1;
            paymentMethod = "wechat";
            setPaymentType();
        });

        aliPayRL.setOnClickListener(v -> {
            selectedPayChannel = 2;
            paymentMethod = "alipay";
            setPaymentType();
        });
        btnPayMoney.setOnClickListener(v -> {
            submitPayment(categoryPayBean, payDialog, v);
        });
        // Tapping the dialog's background dismisses it, even though back and outside touches
        // are disabled above.
        contentBG.setOnClickListener(v -> payDialog.dismiss());
        ivClose.setOnClickListener(v -> dismissDialog(payDialog, v));
        payDialog.setContentView(inflate);
        // The dialog is shown only when CommonUtils2.isActivityGone does not report this activity
        // as gone; the window setup below runs either way.
        if (!CommonUtils2.isActivityGone(this)) {
            payDialog.show();
        }
        // Window settings are applied after show(), pinning the dialog to the bottom-left with
        // zero offset and the dialogstyle animation.
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT); //底部出现,靠左
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 486:
                // A null response, or one without data, is dropped silently and the screen stays
                // as it was.
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                if (canCategoryInfoBean != null && canCategoryInfoBean.getData() != null) {
                    showCategoryInfo(canCategoryInfoBean);
                }
                break;
            case -486:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 488:
                CategoryPayBean categoryPayBean = (CategoryPayBean) msg.obj;
                if (categoryPayBean != null && categoryPayBean.getData() != null) {
                    showPayDialog(categoryPayBean);
                }
                break;
            case -488:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 377:
                WXPayModelEntry payModelEntry = (WXPayModelEntry) msg.obj;
                if (payModelEntry != null && payModelEntry.getData() != null) {
                    // The WeChat order fields are copied one by one into WXPayInfo for the WeChat
                    // strategy. Names differ in case between the two types, e.g. getPrepayid feeds
                    // setPrepayId, and packageX feeds the package value.
                    WeChatPayStrategy weChatPayStrategy;
                    weChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo mWXPayInfo = new WXPayInfo();
                    mWXPayInfo.setTimestamp(payModelEntry.getData().getTimestamp());
                    mWXPayInfo.setSign(payModelEntry.getData().getSign());
                    mWXPayInfo.setPrepayId(payModelEntry.getData().getPrepayid());
                    mWXPayInfo.setPartnerId(payModelEntry.getData().getPartnerid());
                    mWXPayInfo.setAppId(payModelEntry.getData().getAppid());
                    mWXPayInfo.setNonceStr(payModelEntry.getData().getNoncestr());
                    mWXPayInfo.setPackageValue(payModelEntry.getData().getPackageX());
                    //调起微信支付
                    startPay(weChatPayStrategy, mWXPayInfo);
                }
                break;
            case -377:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 378:
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                // For Alipay the sign field of the reply is used whole as the order string; when
                // it is empty, no payment starts.
                String orderInfo = aliPayEntry.getData().getSign();
                if(orderInfo != null && !TextUtils.isEmpty(orderInfo)){
                    AliPay aliPayStrategy = new AliPay();
                    AliPayInfo aliPayInfo = new AliPayInfo();
                    aliPayInfo.setOrderInfo(orderInfo);
                    startPay(aliPayStrategy, aliPayInfo);
                }

                break;
            case -378:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // Asks for the user's selected categories with mHandler as the reply target. It also wires
        // the two agreement links, which open ProtocolWebViewActivity with a type extra naming the
        // agreement.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
        binding.tvBzjXy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "pledgeAgreement");
            startActivity(intent);
        });
        binding.tvBzjXy2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "useAgreement");
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
        // Besides wiring the clicks, this measures the default display once and keeps its width in
        // screenWidth for later payment dialogs.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;


    }

    public void onViewClicked(View view) {
        // Both back controls close the screen; the next button must pass the rapid-click guard
        // before onConfirmClicked runs.
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    onConfirmClicked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hands the strategy and its info to PayUtils together with this activity and reports the
     * outcome only through the callback; the value returned is always null.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T payInfo) {
        PayUtils.post(payStrategy, this, payInfo, new IPayCallback() {
                    @Override
                    public void onSuccess() {
                        // Result screens follow majorPledgeMoney. With a pledge already held,
                        // success opens MarginModSucceedActivity and failure opens
                        // MarginModFailActivity; with none held, MarginSucceedActivity or
                        // MarginFailActivity opens.
                        if (majorPledgeMoney > 0) {
                            Intent intent = new Intent(mContext, MarginModSucceedActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MarginSucceedActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // An error and a cancel by the user lead to the same fail screen.
                        if (majorPledgeMoney > 0) {
                            Intent intent = new Intent(mContext, MarginModFailActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MarginFailActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (majorPledgeMoney > 0) {
                            Intent intent = new Intent(mContext, MarginModFailActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MarginFailActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        return null;
    }

    /**
     * Closes the given payment dialog when its close icon is tapped.
     */
    private static void dismissDialog(Dialog payDialog, View v) {
        payDialog.dismiss();
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Keeps the inflated binding in the field. Every other method reaches its views through
        // this field, so they all depend on this method having run first.
        binding = ActivityCategoryMoneyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard helpers here and below delegate to KeyboardUtils with this activity.
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工到保证金");
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    /**
     * Lists the selected second-level categories, one row each, with the same per-category pledge
     * amount on every row and the child categories as tags.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categoryList;

        public CategoryAdapter(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categoryList) {
            // A null list becomes an empty one, so getItemCount and onBindViewHolder never see
            // null.
            this.categoryList = categoryList == null ? new ArrayList<>() : categoryList;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Rows are numbered from 1 and padded to two digits below 10: position 0 shows "01",
            // position 9 shows "10", position 11 shows "12".
            int index = position + 1;
            String turnString = index < 10 ? "0" + index : index + "";
            holder.tvMoney.setText("¥" + CommonUtils2.formatDecimal(eachPledgeMoney));
            holder.tvCategoryName.setText(turnString + " | " + categoryList.get(position).getCategoryName());
            List<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> childList = categoryList.get(position).getChildren();
            // A new TagAdapter is built on each bind because a recycled holder may now show
            // another category. Each tag is a TextView from textview_item that holds one child's
            // name.
            TagAdapter adapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean>(childList) {
                @Override
                public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean childrenBean) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item, parent, false);
                    view.setText(childrenBean.getCategoryName());
                    return view;
                }
            };
            holder.flowLayout.setAdapter(adapter);
        }

        @NonNull
        @Override
        public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_info_layout, parent, false);
            return new CategoryAdapter.ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return categoryList != null ? categoryList.size() : 0;
        }

        /**
         * Holds the row's name, amount and tag views, looked up once when the row is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvCategoryName, tvMoney;
            TagFlowLayout flowLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCategoryName = itemView.findViewById(R.id.tv_category_name);
                tvMoney = itemView.findViewById(R.id.tv_money);
                flowLayout = itemView.findViewById(R.id.flowLayout_category);
            }
        }
    }
}
