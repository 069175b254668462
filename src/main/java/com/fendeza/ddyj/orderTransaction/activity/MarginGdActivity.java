/*
 * Lets the user view and pay the pledge required to take orders, by Alipay or WeChat Pay. initView
 * requests the pledge info, and setData shows either the user's paid amount or the not-paid panel
 * and stores the amount due. Pressing commit runs setRecharge, whose request returns a serial
 * number. setPay then asks the server for Alipay sign data or WeChat parameters according to
 * PayType, and startPay hands these to PayUtils. PayType and mPayType hold the same choice in two
 * forms and are always assigned together.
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
import com.fendeza.ddyj.activity.MarginListActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginGdBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.MarginSnEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.PledgeInfoBean;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import app.util.KeyboardUtils;

/**
 * 订单大厅保证金
 */
public class MarginGdActivity extends BaseActivity {
    private ActivityMarginGdBinding binding;

    /**
     * Numeric form of the chosen method, read by setPay to pick the payment request: 1 for Alipay,
     * 2 for WeChat.
     */
    private int PayType;// 1.支付宝 2.微信
    /**
     * String form of the same choice, read by setPaymentType to tick the matching checkbox image.
     */
    private String mPayType;// alipay 或 wechat

    /**
     * Amount due as reported by the server. It stays 0 until setData runs, so a commit before the
     * pledge info arrives is rejected by the zero check in setRecharge.
     */
    private double defaultPledgeMoney;

    @SuppressLint("SetTextI18n")
    private void setData(PledgeInfoBean entry) {
        PledgeInfoBean.DataBean data = entry.getData();
        if (null == data) {
            return;
        }
        double userSupervisorMoney = data.getUserSupervisorMoney();//gj用户保证金
        defaultPledgeMoney = data.getSupervisorPledgeMoney();
        // The amount due is shown with the ¥ sign whether or not the user has already paid.
        binding.tvPayMoney.setText("\u00a5" + CommonUtils2.formatDecimal(data.getSupervisorPledgeMoney()));

        // Any positive balance counts as paid. For example, 200 shows the "my pledge" panel with
        // that amount, while 0 or a negative value shows the not-paid panel.
        if (userSupervisorMoney>0) {
            binding.contentMyMargin.setVisibility(View.VISIBLE);
            binding.contentNoPay.setVisibility(View.GONE);

            binding.tv.setText("我的保证金");
            binding.tvUnit.setText("\u00a5");
            binding.tvMarginMoney.setText(CommonUtils2.formatDecimal(userSupervisorMoney));
            binding.tv1.setText("诚信有保障，接单更简便");
            binding.tvContent.setText("亲爱的用户,\n您已交纳保证金,可以开始接单啦~");
        } else {
            binding.contentMyMargin.setVisibility(View.GONE);
            binding.contentNoPay.setVisibility(View.VISIBLE);

            binding.tvTips.setText("您未交纳保证金");
            binding.tvTips2.setText("诚信有保障，接单更简便");
            binding.tvContent.setText("亲爱的用户,\n您只差一步就能接单啦~");

        }
    }

    /**
     * Starts the payment request for the serial number from the order step. It sends the amount
     * returned in that reply rather than defaultPledgeMoney.
     */
    private void setPay(MarginSnEntry entry) {
        showCustomProgressDialog();
        String sn = entry.getData().getSerialSn();
        switch (PayType) {
            case 1:
                HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, sn, CommonUtils2.formatDecimal(entry.getData().getMoney()));
                break;
            case 2:
                // WeChat Pay needs the WeChat app on the device. Without it the user is told, the
                // dialog shown above is dismissed, and no request is sent.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    cancelCustomProgressDialog();
                    return;
                }
                HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, sn,
                        CommonUtils2.formatDecimal(entry.getData().getMoney()));
                break;
        }
    }

    /**
     * Ticks one of the two checkbox images from mPayType. A value other than "alipay" or "wechat"
     * leaves both images unchanged.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxAliPayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxWxNormal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxWxNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxAliPayNormal);
        }
    }

    /**
     * Validates before ordering: a zero amount or an unticked agreement box stops with a toast and
     * sends no request. Otherwise it orders the formatted amount under type "5", the same type the
     * bill list is opened with.
     */
    private void setRecharge() {
        if (defaultPledgeMoney == 0) {
            ToastUtils.showThrottledToast("支付金额不能是零");
            return;
        }
        if (!binding.check.isChecked()) {
            ToastUtils.showThrottledToast("请勾选协议，勾选即代表阅读过协议内容");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserMarginDetail(mHandler, CommonUtils2.formatDecimal(defaultPledgeMoney), "5");
    }


    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or error, first dismisses the progress dialog. This is why setPay
        // shows the dialog again for its own request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // These error codes carry a message string in msg.obj, which is shown as a toast.
            case -375:
            case -376:
            case -377:
            case -378:
                String strMsg = (String) msg.obj;
                ToastUtils.showThrottledToast(strMsg);
                break;
            // Reply to the pledge-info request started in initView.
            case 515:
                PledgeInfoBean pledgeInfoEntry = (PledgeInfoBean) msg.obj;
                setData(pledgeInfoEntry);
                break;
            case 376://保证金接口
                MarginSnEntry entry = (MarginSnEntry) msg.obj;
                // Without data there is no serial number, so the flow stops silently here.
                if (null == entry || null == entry.getData()) {
                    return;
                }
                setPay(entry);
                break;

            case 378://保证金支付宝
                // The sign string from the Alipay reply becomes AliPayInfo's order info. An empty
                // string ends the flow without paying.
                String json = ((AliPayEntry) msg.obj).getData().getSign();
                if (json == null || TextUtils.isEmpty(json)) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(json);
                startPay(aliPay, aliPayInfo);
                break;
            case 377://保证金微信
                WXPayModelEntry wxEntry = (WXPayModelEntry) msg.obj;
                if (null == wxEntry || null == wxEntry.getData()) {
                    return;
                }
                // Each WeChat field is copied from the server reply into WXPayInfo and passed with
                // the singleton WeChat strategy.
                WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                // 设置微信支付参数
                WXPayInfo wxPayInfo = new WXPayInfo();
                wxPayInfo.setTimestamp(wxEntry.getData().getTimestamp());
                wxPayInfo.setSign(wxEntry.getData().getSign());
                wxPayInfo.setPrepayId(wxEntry.getData().getPrepayid());
                wxPayInfo.setPartnerId(wxEntry.getData().getPartnerid());
                wxPayInfo.setAppId(wxEntry.getData().getAppid());
                wxPayInfo.setNonceStr(wxEntry.getData().getNoncestr());
                wxPayInfo.setPackageValue(wxEntry.getData().getPackageX());
                startPay(weChatPayStrategy, wxPayInfo);
                break;
        }
    }

    @Override
    protected void initData() {
        // Alipay is the default. Both forms of the choice are set so the ticked checkbox and the
        // later payment request agree.
        mPayType = "alipay";//默认支付宝
        setPaymentType();
        PayType = 1;
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.tvBzjXy.setOnClickListener(this::onViewClicked);
        binding.tvBzjXy2.setOnClickListener(this::onViewClicked);
        binding.tvRightTitle.setOnClickListener(this::onViewClicked);
        // Each method row updates both fields and the checkbox images together.
        binding.aliPay.setOnClickListener(v -> {
            mPayType = "alipay";
            setPaymentType();
            PayType = 1;
        });
        binding.wxPay.setOnClickListener(v -> {
            mPayType = "wechat";
            setPaymentType();
            PayType = 2;
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The pledge request starts during view setup, and its reply arrives as code 515 in
        // handleMsg.
        HttpParameterUtil.getInstance().requestMajorSupervisorPledge(mHandler);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back://关闭
                finish();
                break;
            case R.id.tv_right_title://账单明细
                Intent intent3 = new Intent(mContext, MarginListActivity.class);
                intent3.putExtra("type", "5");
                startActivity(intent3);
                break;
            case R.id.btn_commit://支付保证金
                // When ThirdPartyAppUtils reports a rapid click, the press is ignored and no order
                // request is sent.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                setRecharge();
                break;
            case R.id.tv_bzj_xy://保证金协议
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "pledgeAgreement");
                startActivity(intent);
                break;
            case R.id.tv_bzj_xy2://使用协议
                Intent intent2 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent2.putExtra("type", "useAgreement");
                startActivity(intent2);
                break;

        }
    }

    /**
     * Posts the payment through PayUtils from this activity. On success the callback opens the
     * success page and finishes this one. On cancel or error it only shows a toast, so the user
     * stays here and can pay again.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T payInfo) {
        PayUtils.post(strategy, MarginGdActivity.this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(mContext, MarginGdPaySucceedActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int error_code, String message) {
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        return null;
    }

    @Override
    protected ViewBinding createViewBinding() {
        // binding is assigned here, before the other lifecycle methods use it.
        binding = ActivityMarginGdBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
