/*
 * Shows an order summary that arrives as a sticky EventBus ConfirmOrderBean, applies a coupon,
 * submits the order, then takes payment through WeChat or Alipay. onEvent fills the views and
 * fields and, when the user is logged in, asks the server for coupons; that reply reaches
 * handleMsg as code 511, and a coupon picked on another screen arrives through onCheckEvent, both
 * lowering mDiscountMoney. The commit button calls requestOrder; a 411 reply opens the bottom pay
 * dialog, which stores mTradeNo and mOrderId. The chosen channel's server reply, 412 or 413, calls
 * startPay, whose callbacks read those two fields to open the success or failure screen.
 */
package com.fendeza.ddyj.orderTransaction.activity;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityConfirmOrderBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.CheckCouponBean;
import com.fendeza.ddyj.orderTransaction.bean.ConfirmOrderBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsAddBean;
import com.fendeza.ddyj.orderTransaction.event.CheckCouponEvent;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity extends BaseActivity {
    private ActivityConfirmOrderBinding binding;
    private String mWorkEndTime;
    private String mWorkStartTime;


    /**
     * Per-item maps taken from the bean and passed unchanged to the order request; starts empty so
     * a submit before any event sends an empty list.
     */
    private List<Map<String, String>> mMapList = new ArrayList<>();

    private String mName;
    private String mPhone;
    /**
     * Stays empty until a coupon is applied, so requestOrder sends an empty coupon id when none
     * was chosen.
     */
    private String mCouponUserId = "";
    private String mCategoryId;
    /**
     * Amount of the applied coupon, replaced by whichever coupon arrived last, either from the
     * server check or from onCheckEvent.
     */
    private double mCouponMoney = 0;
    /**
     * The pay dialog built in showPayDialog; onDestroy dismisses it so the activity does not leave
     * it showing.
     */
    private Dialog mDialog;
    /**
     * The two check-mark images inside the pay dialog; they are null until showPayDialog inflates
     * the dialog, and setPaymentType redraws them.
     */
    private ImageView mCheckbox_aliPay_normal;
    private ImageView mCheckbox_weiXin_normal;
    private String mAddress;
    /**
     * Full price from the bean. It is kept apart from mDiscountMoney so each coupon is subtracted
     * from the full price and not from an earlier discounted total.
     */
    private double mMoney;
    /**
     * Price actually submitted with the order. It starts equal to mMoney and becomes mMoney minus
     * mCouponMoney; for example 100 minus a 20 coupon gives 80.
     */
    private double mDiscountMoney;
    private String mContent;
    private List<String> mImageList;
    /**
     * Screen width in pixels, read in initListener and used as the pay dialog's minimum width so
     * the dialog spans the screen.
     */
    private int mWidth;
    private Display display;
    private String mAddressDetail;
    private String mAdCode;
    private String mRootId;
    private String mAddressName;
    /**
     * 1：微信
     * 2：支付宝
     */
    private int PayType = -1;
    /**
     * Name of the chosen channel, "wechat" or "alipay"; setPaymentType reads it to decide which
     * check mark to draw, while PayType drives the pay button.
     */
    private String mPayType;
    /**
     * Both are set from the 411 reply in showPayDialog and read later by the startPay callbacks,
     * so payment can only follow a successful order submit.
     */
    private String mTradeNo;
    private String mOrderId;

    /**
     * Sticky subscription: registering in initData delivers the last posted ConfirmOrderBean at
     * once, so binding must already exist when registration happens. It runs on the main thread
     * because it writes to views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ConfirmOrderBean bean) {
        mMapList = bean.getMapList();
        binding.tvDate.setText(bean.getDate());
        binding.tvAddress.setText(bean.getAddress());
        binding.tvAddressName.setText(bean.getAddressName());
        binding.tvWorkType.setText(bean.getCategoryName() + "-" + bean.getChildrenName());
        binding.tvNumUnit.setText(bean.getCount() + "/" + bean.getUnit());
        binding.tvMoney.setText("¥" + CommonUtils2.formatDecimal(bean.getStartPrice()));
        // An end price of zero means no second work item, so the extra block is hidden; otherwise
        // the second category, count and price are shown.
        if (bean.getEndPrice() == 0) {
            binding.contentMore.setVisibility(View.GONE);
        } else {
            binding.contentMore.setVisibility(View.VISIBLE);
            binding.tvWorkTypeMore.setText(bean.getCategoryName() + "-" + bean.getChildrenMoreName());
            binding.tvNumUnitMore.setText(bean.getCountMore() + "/" + bean.getUnitMore());
            binding.tvMoneyMore.setText("¥" + CommonUtils2.formatDecimal(bean.getEndPrice()));
        }
        binding.tvNote.setText(bean.getContent());
        String x = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + bean.getMoney() + "</font>";
        binding.tvHjMoney.setText(Html.fromHtml(x));
        String d = "<font color='#333333'>合计: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(bean.getMoney()) + "</font>";
        binding.tvTotalMoney.setText(Html.fromHtml(d));

        mImageList = bean.getImageList();

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(0);
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter(mImageList);
        binding.recyclerView.setAdapter(imageAdapter);
        // The image block is shown only when there are images; the list is copied into a Bean so
        // the full-screen viewer can page through every picture from the one tapped.
        if (mImageList.size() > 0) {
            binding.contentImage.setVisibility(View.VISIBLE);

            Bean uriBean = new Bean();
            for (int i = 0; i < mImageList.size(); i++) {
                uriBean.getPhoto().add(mImageList.get(i));
            }

            // The listener is set after the adapter is attached; onBindViewHolder attaches it to
            // each image view only if it is already set when that row is bound.
            imageAdapter.setOnItemClickListener((view, position) -> {
                Intent mIntent = new Intent(ConfirmOrderActivity.this, PhotoViewActivity.class);
                //当前点击的图片所在集合的位置
                mIntent.putExtra("currentPosition", position);
                mIntent.putExtra("photo", uriBean);

                startActivity(mIntent);
                //设置切换动画，淡入淡出
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        } else {
            binding.contentImage.setVisibility(View.GONE);
        }
        mAddress = bean.getAddress();
        mRootId = bean.getRootId();
        mAddressName = bean.getAddressName();
        mCategoryId = bean.getCategoryId();
        mAdCode = bean.getAdCode();
        mMoney = bean.getMoney();
        // The discounted price starts equal to the full price, so an order sent before any coupon
        // reply is submitted at full price.
        mDiscountMoney = bean.getMoney();
        // This return value is not stored; the date is only shown in tvDate above.
        bean.getDate();
        mContent = bean.getContent();
        mName = bean.getName();
        mPhone = bean.getPhone();
        mAddressDetail = bean.getAddressDetail();
        mWorkEndTime = bean.getWorkEndTime();
        mWorkStartTime = bean.getWorkStartTime();
        // The contact row appears only when both name and phone are present; if either is empty
        // the whole block is hidden.
        if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPhone)) {
            binding.contentOrderUser.setVisibility(View.VISIBLE);
            binding.tvName.setText(mName);
            binding.tvPhone.setText(mPhone);
        } else {
            binding.contentOrderUser.setVisibility(View.GONE);
        }
        // The coupon check needs a logged-in user; guests see no coupon until they log in through
        // the coupon row. The reply is handled in handleMsg under code 511.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler,
                    CommonUtils2.formatDecimal(mMoney),
                    mRootId);
        }
    }

    /**
     * Handles a coupon chosen elsewhere; it replaces the current coupon and recalculates both
     * totals from the full price mMoney.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onCheckEvent(CheckCouponEvent event) {
        mCouponUserId = event.getCouponUserId();
        mCouponMoney = event.getCouponMoney();
        binding.tvDiscountMoneyTips.setVisibility(View.VISIBLE);
        // For example, mMoney 150 and coupon 30 give 120, shown as the total, while the hint shows
        // 30 saved.
        mDiscountMoney = mMoney - mCouponMoney;
        String html = "<font color='#333333'>合计: </font><font color='#F06600'>¥" +
                CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
        binding.tvTotalMoney.setText(Html.fromHtml(html));
        binding.tvDiscountMoneyTips.setText("共减" + "¥" + CommonUtils2.formatDecimal(mCouponMoney));
        binding.tvCouponMoney.setText("¥-" + CommonUtils2.formatDecimal(event.getCouponMoney()));
        String x = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
        binding.tvHjMoney.setText(Html.fromHtml(x));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {

        // Any reply ends the loading dialog first, since the submit, coupon check and both pay
        // requests can each have shown it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Order created: the reply carries the new order and its payment data, and the pay
            // dialog opens only when that data is present.
            case 411:
                NeedsAddBean needsAddBean = (NeedsAddBean) msg.obj;
                if (needsAddBean != null && needsAddBean.getData() != null) {
                    showPayDialog(needsAddBean);
                }
                break;
            case 413:
                //支付宝支付
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String sign = aliPayEntry.getData().getSign();
                // The signed order string from the server is passed to AliPay through startPay;
                // without a sign nothing starts.
                if (sign != null) {
                    AliPay mAliPay = new AliPay();
                    AliPayInfo mAliPayInfo = new AliPayInfo();
                    mAliPayInfo.setOrderInfo(sign);
                    startPay(mAliPay, mAliPayInfo);
                }
                break;
            case 412:
                // The WeChat pay fields from the server reply are copied one by one into
                // WXPayInfo, and the WeChat strategy singleton then starts the payment.
                WXPayModelEntry mEntity = (WXPayModelEntry) msg.obj;
                if (mEntity != null) {
                    WeChatPayStrategy mWeChatPay = WeChatPayStrategy.getInstance();
                    WXPayInfo mWXPayInfo = new WXPayInfo();
                    mWXPayInfo.setTimestamp(mEntity.getData().getTimestamp());
                    mWXPayInfo.setSign(mEntity.getData().getSign());
                    mWXPayInfo.setPrepayId(mEntity.getData().getPrepayid());
                    mWXPayInfo.setPartnerId(mEntity.getData().getPartnerid());
                    mWXPayInfo.setAppId(mEntity.getData().getAppid());
                    mWXPayInfo.setNonceStr(mEntity.getData().getNoncestr());
                    mWXPayInfo.setPackageValue(mEntity.getData().getPackageX());
                    startPay(mWeChatPay, mWXPayInfo);
                }
                break;
            case 511:
                CheckCouponBean couponBean = (CheckCouponBean) msg.obj;
                if (couponBean != null && couponBean.getData() != null) {
                    List<CheckCouponBean.DataBean> couponList = couponBean.getData();
                    // Only the first coupon in the list is applied. An empty list hides the coupon
                    // row and the saving hint, and the prices stay as they were.
                    if (couponList.size() > 0) {
                        binding.tvDiscountMoneyTips.setVisibility(View.VISIBLE);
                        binding.contentCoupon.setVisibility(View.VISIBLE);
                        mCouponMoney = couponList.get(0).getMoney();
                        mCouponUserId = couponList.get(0).getId();
                        mDiscountMoney = mMoney - mCouponMoney;
                        String html = "<font color='#333333'>合计: </font><font color='#F06600'>¥" +
                                CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
                        binding.tvTotalMoney.setText(Html.fromHtml(html));
                        binding.tvDiscountMoneyTips.setText("共减" + "¥" + CommonUtils2.formatDecimal(mCouponMoney));
                        binding.tvCouponMoney.setText("¥-" + CommonUtils2.formatDecimal(mCouponMoney));
                        String x = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(mDiscountMoney) + "</font>";
                        binding.tvHjMoney.setText(Html.fromHtml(x));
                    } else {
                        binding.contentCoupon.setVisibility(View.GONE);
                        binding.tvDiscountMoneyTips.setVisibility(View.GONE);
                    }
                }
                break;
            // Failure codes for the three requests; the message object is expected to be the error
            // text and is shown as a toast.
            case -413:
            case -412:
            case -411:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Checked before registering because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);


        // The display size is read once here; its width is only used later when the pay dialog is
        // built.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

        binding.tvCouponMoney.setOnClickListener(view -> {
            // Choosing a coupon requires login, so a guest is sent to the password login screen
            // instead.
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            Intent mIntent = new Intent(mContext, CheckCouponActivity.class);
            // The full price, not the discounted one, is passed as a string so the coupon screen
            // judges eligibility on the whole amount.
            mIntent.putExtra("fullMoney", mMoney + "");
            mIntent.putExtra("rootId", mRootId);
            startActivity(mIntent);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("确认订单");
        binding.toolbar.tvTitleRightName.setText("购买须知");
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Shows the order's images in the flexbox grid and reports taps back through the listener set
     * from onEvent.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private List<String> mDataBeans;
        private OnItemClickListener mOnItemClickListener;

        public ImageAdapter(List<String> events) {
            // A null list becomes an empty one, so getItemCount and onBindViewHolder never read a
            // null list.
            mDataBeans = events != null ? events : new ArrayList<>();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_layout, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder( @NonNull ViewHolder holder, int i) {
            // Each image loads through Glide with a placeholder shown until it arrives.
            GlideImage.getInstance().loadImage(ConfirmOrderActivity.this, mDataBeans.get(i), R.mipmap.zhanweitu, holder.mImageView);
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens, not at bind time, so it matches the
                // row's current place in the layout.
                holder.mImageView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.mImageView,
                        holder.getLayoutPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Submits the order with the discounted price and the chosen coupon id; the reply comes back
     * to handleMsg as 411 on success or -411 on failure.
     */
    private void requestOrder() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsAdd(mHandler, mImageList, mMapList, mAddress, mAddressName,
                mAdCode, mCategoryId, CommonUtils2.formatDecimal(mDiscountMoney), mContent, mName, mPhone, mAddressDetail,
                mCouponUserId, mWorkStartTime, mWorkEndTime);
        LogUtils.info("", "提交的图片==========" + mImageList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent mIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                mIntent.putExtra("type", "senderBuyExplain");
                startActivity(mIntent);
                break;
            case R.id.btn_commit:
                // The rapid-click check keeps a double tap from submitting the same order twice.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    requestOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the given payment strategy through PayUtils. Success opens the release-success screen
     * with the order id and trade number; cancel and error both open the failure screen with the
     * order id. Each outcome closes this activity.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent mIntent = new Intent(ConfirmOrderActivity.this, ReleaseSuccessActivity.class);
                mIntent.putExtra("id", mOrderId);
                mIntent.putExtra("tradeNo", mTradeNo);
                startActivity(mIntent);
                finish();
            }

            @Override
            public void onCancel() {
                Intent mIntent = new Intent(ConfirmOrderActivity.this, PaymentFailedActivity.class);
                mIntent.putExtra("id", mOrderId);
                startActivity(mIntent);
                finish();
            }

            @Override
            public void onError(int error_code, String message) {
                Intent mIntent = new Intent(ConfirmOrderActivity.this, PaymentFailedActivity.class);
                mIntent.putExtra("id", mOrderId);
                startActivity(mIntent);
                finish();
            }
        });
        return null;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy; EventBus is unregistered after.
        Dialog mDialog2 = mDialog;
        if (mDialog2 != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Draws the selected mark on the chosen channel and the empty mark on the other; while
     * mPayType is null neither branch runs and the marks stay as inflated.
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
     * Builds the bottom payment dialog for a newly created order. It cannot be cancelled by back
     * or outside taps, so the only ways out are paying, or confirming in a prompt that payment is
     * given up.
     */
    private void showPayDialog(NeedsAddBean needsAddBean) {
        mDialog = new Dialog(ConfirmOrderActivity.this, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        inflate.setMinimumWidth(mWidth);
        mDialog.setCancelable(false);            // 用户不能取消Dialog
        mDialog.setCanceledOnTouchOutside(false);
        TextView tv_money = inflate.findViewById(R.id.tv_money);
        RelativeLayout weixinPayLayout = inflate.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = inflate.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = inflate.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = inflate.findViewById(R.id.checkbox_aliPay_normal);
        Button mBtnPayMoney = (MaterialButton) inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout mContent = inflate.findViewById(R.id.content);
        ImageView mIvClose = inflate.findViewById(R.id.iv_close);
        mDialog.setContentView(inflate);
        // The dialog is shown only while the activity is still alive, since the reply can arrive
        // after the user has left.
        if (!CommonUtils2.isActivityGone(this)) {
            mDialog.show();
        }
        // The trade number and order id are saved in fields because the startPay callbacks read
        // them later.
        mTradeNo = needsAddBean.getData().getMajorNeedsMoney().getTradeNo();
        mOrderId = needsAddBean.getData().getId();
        double payMoney = needsAddBean.getData().getMajorNeedsMoney().getPayMoney();
        String html = "<font color='#333333'>支付工钱: </font><font color='#F06600'>¥" + CommonUtils2.formatDecimal(payMoney) + "</font>";
        tv_money.setText(Html.fromHtml(html));

        // Tapping a row sets both the number used by the pay button (1 for WeChat, 2 for Alipay)
        // and the name used to redraw the marks.
        weixinPayLayout.setOnClickListener(v -> {
            PayType = 1;
            mPayType = "wechat";
            setPaymentType();
        });
        alipayRL.setOnClickListener(v -> {
            PayType = 2;
            mPayType = "alipay";
            setPaymentType();
        });

        mBtnPayMoney.setOnClickListener(v -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                switch (PayType) {
                    // With no channel chosen the toast is shown and the listener returns, so the
                    // dialog stays open and PayType is not reset.
                    case -1: {
                        ToastUtils.showThrottledToast("请选择支付方式");
                    }
                    return;
                    case 1:
                        //微信支付
                        if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showThrottledToast("您还未安装微信");
                            return;
                        }
                        showCustomProgressDialog();
                        // Requests WeChat pay parameters for this trade; the reply reaches
                        // handleMsg as 412.
                        HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, mTradeNo, CommonUtils2.formatDecimal(payMoney));
                        break;
                    case 2:
                        //支付宝支付
                         showCustomProgressDialog();
                        // Requests the Alipay signed order string for this trade; the reply
                        // reaches handleMsg as 413.
                        HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, mTradeNo, CommonUtils2.formatDecimal(payMoney));
                        break;
                    default:
                        break;
                }
                // After a request is sent the dialog closes and the choice is cleared back to -1.
                mDialog.dismiss();
                PayType = -1;
            }
        });



        // Tapping the content area or the close icon asks whether to give up payment; confirming
        // opens the received-order screen for the new order and closes this activity, since the
        // order already exists.
        mContent.setOnClickListener(v ->showMessageDialog(this, "温馨提示",
                "订单已生成，是否放弃支付？",
                "放弃支付", "取消", dialog -> {
            Intent mIntent2 = new Intent(mContext, OrderReceivedActivity.class);
            mIntent2.putExtra("id", needsAddBean.getData().getId());
            startActivity(mIntent2);
            finish();
        }));

        mIvClose.setOnClickListener(v -> showMessageDialog(this, "温馨提示",
                "订单已生成，是否放弃支付？",
                "放弃支付", "取消", dialog -> {
                    Intent mIntent2 = new Intent(mContext, OrderReceivedActivity.class);
                    mIntent2.putExtra("id", needsAddBean.getData().getId());
                    startActivity(mIntent2);
                    finish();
                }));

        // The dialog window sits at the bottom-left with zero offsets; together with the minimum
        // width set on the content, it spans the bottom of the screen.
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        mWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        mWindow.setAttributes(lp);
    }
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
