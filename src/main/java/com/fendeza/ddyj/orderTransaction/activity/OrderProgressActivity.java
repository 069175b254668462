/*
 * Shows one progress or final payment of an order and, in "pay" mode, lets the user pay it with
 * Alipay or WeChat. initView requests the payment detail, and handleMsg passes the reply to
 * setData, which fills the screen. setData also stores tradeNo, money and the needs id, which the
 * pay button and the success callback read later. Paying asks the server for channel parameters,
 * and startPay hands that reply to PayUtils with the matching strategy. On success,
 * OrderPaySuccessActivity opens with the formatted amount and the needs id.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ImagesAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityProgressPaymentBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.OrderProgressBean;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class OrderProgressActivity extends BaseActivity {

    private ActivityProgressPaymentBinding binding;
    /**
     * Text key of the selected channel, which setPaymentType reads to swap the checkbox images; it
     * is set together with PayType.
     */
    private String mPayType;
    /**
     * Numeric channel read by setPay: 1 sends an Alipay request, 2 a WeChat request. It is set
     * alongside mPayType in initListener.
     */
    private int PayType;
    private String tradeNo;
    private double money;
    private String id;
    /**
     * Value of the "type" extra: "detail" shows the paid record, and "pay" shows the channel
     * choice and pay button.
     */
    private String type;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityProgressPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @SuppressLint("SetTextI18n")
    private void setData(OrderProgressBean bean) {
        binding.toolbar.tvTitleCenterName.setText(bean.getData().getMoneyTypeStr());
        if ("9".equals(bean.getData().getMoneyType())) {
            // 进度款
            binding.ivBg.setImageResource(R.mipmap.icon_progress_bg);
            binding.tvPartialAmount.setText("（订单总价×40%）");
            binding.tvPayTitle.setText("支付进度款");
            binding.tvPayInfoTitle.setText("进度款支付信息");
            binding.tvTipsMoney.setText("进度款金额");
        } else {
            // 尾款
            binding.ivBg.setImageResource(R.mipmap.icon_progress_bg2);
            binding.tvPartialAmount.setText("（订单总价×20%）");
            binding.tvPayTitle.setText("支付尾款");
            binding.tvPayInfoTitle.setText("尾款支付信息");
            binding.tvTipsMoney.setText("尾款金额");
        }
        binding.tvTime.setText(bean.getData().getCreateTime());
        binding.tvNote.setText(bean.getData().getRemark());
        binding.tvMoney.setText("¥" + CommonUtils2.formatDecimal(bean.getData().getMoney()));
        List<OrderProgressBean.DataBean.ImageUrlArrBean> imageUrlArr = bean.getData().getImageUrlArr();
        List<String> imageUrlsList = new ArrayList<>();
        Bean photoBean = new Bean();
        // Two copies of the URLs are built: a plain list for the thumbnail adapter, and the Bean
        // handed to PhotoViewActivity along with the tapped position. With no images, the recycler
        // gets neither a layout manager nor an adapter.
        if (imageUrlArr.size() > 0) {
            for (OrderProgressBean.DataBean.ImageUrlArrBean item : imageUrlArr) {
                imageUrlsList.add(item.getUrl());
                photoBean.getPhoto().add(item.getUrl());
            }
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            binding.recyclerView.setLayoutManager(layoutManager);
            ImagesAdapter imagesAdapter = new ImagesAdapter(mContext, imageUrlsList);
            binding.recyclerView.setAdapter(imagesAdapter);
            imagesAdapter.setOnItemClickListener((view, position) -> {
                // 图片点击事件
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", photoBean);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        }
        // The pay button and the success callback in startPay read these fields. The button is
        // wired only here, so paying becomes possible only after a detail reply with data.
        tradeNo = bean.getData().getTradeNo();
        money = bean.getData().getMoney();
        id = bean.getData().getNeedsId();
        binding.btnNext.setOnClickListener(v -> {
            setPay(tradeNo, money);
        });

        binding.tvPayMoney.setText("¥" + CommonUtils2.formatDecimal(bean.getData().getMoney()));
        // Any channel value other than "alipay" is labelled as WeChat.
        if ("alipay".equals(bean.getData().getChannel())) {
            binding.tvPayChannel.setText("支付宝支付");
        } else {
            binding.tvPayChannel.setText("微信支付");
        }
        binding.tvPayTime.setText(bean.getData().getPayTime());

    }

    /**
     * Shows the progress dialog before branching and formats the amount to a string before
     * sending. The WeChat branch checks for the installed app first and closes the dialog itself,
     * because no reply will reach handleMsg.
     */
    private void setPay(String tradeNo, double moneyAmount) {
        showCustomProgressDialog();
        switch (PayType) {
            case 1:
                HttpParameterUtil.getInstance()
                        .requestNeedsAliPay(mHandler, tradeNo, CommonUtils2.formatDecimal(moneyAmount));
                break;
            case 2:
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    cancelCustomProgressDialog();
                    return;
                }
                HttpParameterUtil.getInstance()
                        .requestNeedsWeiXinPay(mHandler, tradeNo, CommonUtils2.formatDecimal(moneyAmount));
                break;
            default:
                break;
        }
    }

    /**
     * Only "alipay" and "wechat" change the checkmarks; any other value leaves both images as they
     * are.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxWxNormal);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        OrderProgressBean bean;
        switch (msg.what) {
            case 521:
                bean = (OrderProgressBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    binding.content.setVisibility(View.VISIBLE);
                    setData(bean);
                }
                break;
            case 412:
                WXPayModelEntry payModel = (WXPayModelEntry) msg.obj;
                if (payModel != null) {
                    WeChatPayStrategy weChatPay = WeChatPayStrategy.getInstance();
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(payModel.getData().getTimestamp());
                    wxPayInfo.setSign(payModel.getData().getSign());
                    wxPayInfo.setPrepayId(payModel.getData().getPrepayid());
                    wxPayInfo.setPartnerId(payModel.getData().getPartnerid());
                    wxPayInfo.setAppId(payModel.getData().getAppid());
                    wxPayInfo.setNonceStr(payModel.getData().getNoncestr());
                    wxPayInfo.setPackageValue(payModel.getData().getPackageX());
                    startPay(weChatPay, wxPayInfo);
                }
                break;
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayModel = (AliPayEntry) msg.obj;
                if (aliPayModel.getData() == null) {
                    return;
                }
                String sign = aliPayModel.getData().getSign();
                if (TextUtils.isEmpty(sign)) {
                    return;
                }
                AliPayInfo payInfo = new AliPayInfo();
                AliPay aliPay = new AliPay();
                payInfo.setOrderInfo(sign);
                startPay(aliPay, payInfo);
                break;
            case -521:
            case -413:
            case -412:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        mPayType = "alipay";
        setPaymentType();
        PayType = 1;
        binding.wxPay.setOnClickListener(v -> {
            mPayType = "wechat";
            setPaymentType();
            PayType = 2;
        });
        binding.aliPay.setOnClickListener(v -> {
            mPayType = "alipay";
            setPaymentType();
            PayType = 1;
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 订单详情
        String orderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorMajorMoneyDetail(mHandler, orderId);
        // The detail is requested before the switch, so both modes load the same data. The switch
        // requires the extra to be present, and any value other than "detail" or "pay" keeps the
        // inflated visibility.
        switch (type) {
            case "detail":
                binding.contentPay.setVisibility(View.GONE);
                binding.contentBtn.setVisibility(View.GONE);
                binding.contentDetail.setVisibility(View.VISIBLE);
                binding.viewPayDivider.setVisibility(View.GONE);
                break;
            case "pay":
                binding.contentPay.setVisibility(View.VISIBLE);
                binding.contentBtn.setVisibility(View.VISIBLE);
                binding.contentDetail.setVisibility(View.GONE);
                binding.viewPayDivider.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Generic, so that the strategy and info types match for either channel. It always returns
     * null, and the outcome arrives only through the callback. On success it opens the success
     * screen with the money and id stored by setData and closes this one; cancel and error only
     * show a toast.
     */
    private <T extends IPayInfo> T startPay(final IPayStrategy<T> strategy, final T wxPayInfo) {
        PayUtils.post(strategy, this, wxPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                intent.putExtra("money", CommonUtils2.formatDecimal(money));
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        return null;
    }

    @Override
    public void hideKeyboard(View focusView) {
        KeyboardUtils.hideKeyboard(this, focusView);
    }

    @Override
    public void showKeyboard(View focusView) {
        KeyboardUtils.showKeyboard(this, focusView);
    }

    @Override
    public void toggleSoftInput(View focusView) {
        KeyboardUtils.toggleSoftInput(this, focusView);
    }
}
