/*
 * Lets the user pick or type a margin amount and pay it by WeChat Pay or Alipay. The "type" extra
 * read in initView decides which list key initData requests, and the reply (what 375) fills a grid
 * of preset amounts and sets the minimum. The pay button checks the amount and the agreement box,
 * then requests an order (376). The order's serial number and money go to the WeChat (377) or
 * Alipay (378) request, and that reply reaches PayUtils through startPay. All replies arrive in
 * handleMsg through mHandler, while rechargeAmount, payType and payPrefix are shared by the click
 * handlers, the text watcher and those replies.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginPayBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.MarginListEntry;
import com.fendeza.ddyj.model.MarginSnEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.KeyboardUtils;

public class MarginPayActivity extends BaseActivity {
    private ActivityMarginPayBinding binding;
    private String type;
    /**
     * 1 selects WeChat Pay and 2 Alipay. setPay branches on this value, so the pay-option clicks
     * and initData set it together with payMethod.
     */
    private int payType;//1微信  2支付宝
    /**
     * Holds "wechat" or "alipay"; setPaymentType reads it to choose the checkbox images and
     * payPrefix.
     */
    private String payMethod;
    /**
     * Label put in front of the formatted amount on the pay button, e.g. "微信支付¥" + "50" + "元". It
     * stays empty until setPaymentType runs.
     */
    private String payPrefix = "";
    /**
     * Amount parsed from etMoney by the text watcher, or 0 when the field is empty or not a
     * number. setRecharge checks and sends this full value, while the button shows it with at most
     * two decimals.
     */
    private double rechargeAmount = 0.00;//充值金额
    /**
     * Lowest allowed amount, taken from the list reply; it stays 0 until that reply arrives.
     */
    private double minMoney;
    private int screenWidth;
    private Display display;


    /**
     * Runs for a list reply with data. It stores the minimum, refreshes the button with the
     * current amount and fills a three-column grid whose cells write their amount into etMoney.
     */
    @SuppressLint("SetTextI18n")
    private void showMarginInfo(MarginListEntry marginListEntry) {
        minMoney = marginListEntry.getData().getMinMoney();
        NumberFormat format = new DecimalFormat("#.##");
        binding.etMoney.setHint("保证金交纳越多，信誉保障越高");
        // Before any input the button reads e.g. "微信支付¥0元".
        binding.btnPay.setText(payPrefix + format.format(rechargeAmount) + "元");
        List<MarginListEntry.DataBean.MoneyListBean> list = marginListEntry.getData().getMoneyList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        MyAdapter myAdapter = new MyAdapter(mContext, list);
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Each reply first closes the progress dialog opened before its request. Negative codes carry
     * an error text in msg.obj and positive codes carry the parsed reply. The 375–377 replies are
     * ignored when they or their data are null.
     */
    @Override //服务器请求回调
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -378:
            case -377:
            case -376:
            case -375:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 375: {
                MarginListEntry marginListEntry = (MarginListEntry) msg.obj;
                if (marginListEntry != null && marginListEntry.getData() != null) {
                    showMarginInfo(marginListEntry);
                }
            }
            break;
            // Order created: setPay sends the order's serial number and money to the chosen
            // payment channel.
            case 376: {
                MarginSnEntry marginSnEntry = (MarginSnEntry) msg.obj;
                if (marginSnEntry != null && marginSnEntry.getData() != null) {
                    setPay(marginSnEntry);
                }
            }
            break;
            // Copies the server's signed WeChat fields into a WXPayInfo and hands it to the WeChat
            // strategy instance.
            case 377://微信支付
            {
                WXPayModelEntry mWXPayModel = (WXPayModelEntry) msg.obj;
                if (null != mWXPayModel && null != mWXPayModel.getData()) {
                    WeChatPayStrategy weChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo weChatPayInfo = new WXPayInfo();
                    weChatPayInfo.setTimestamp(mWXPayModel.getData().getTimestamp());
                    weChatPayInfo.setSign(mWXPayModel.getData().getSign());
                    weChatPayInfo.setPrepayId(mWXPayModel.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(mWXPayModel.getData().getPartnerid());
                    weChatPayInfo.setAppId(mWXPayModel.getData().getAppid());
                    weChatPayInfo.setNonceStr(mWXPayModel.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(mWXPayModel.getData().getPackageX());
                    startPay(weChatPayStrategy, weChatPayInfo);
                }
            }
            break;
            // Alipay needs only the signed order string, and an empty string starts no payment.
            case 378://支付宝支付
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String orderInfo = aliPayEntry.getData().getSign();
                if (orderInfo != null && !TextUtils.isEmpty(orderInfo)) {
                    AliPay aliPay = new AliPay();
                    AliPayInfo aliPayInfo = new AliPayInfo();
                    aliPayInfo.setOrderInfo(orderInfo);
                    startPay(aliPay, aliPayInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the preset amounts for the list named by type, then selects WeChat as the default.
     * type must already hold the intent extra read in initView, and a value other than "1" or "2"
     * sends no request.
     */
    @Override //数据初始化
    protected void initData() {
        showCustomProgressDialog();
        switch (type) {
            case "1":
                HttpParameterUtil.getInstance().requestUserMarginMoneyList(mHandler, "pledgeLevel");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestUserMarginMoneyList(mHandler, "majorPledgeLevel");
                break;
        }
        // payMethod is set before setPaymentType so the WeChat checkbox and prefix appear. payType
        // 1 matches that choice.
        payMethod = "wechat";
        setPaymentType();
        payType = 1;
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

    }

    @Override //初始化控件事件
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnPay.setOnClickListener(this::onViewClicked);
        binding.alipayRL.setOnClickListener(this::onViewClicked);
        binding.weixinPay.setOnClickListener(this::onViewClicked);
        binding.tvBzjXy.setOnClickListener(this::onViewClicked);
        binding.tvBzjXy2.setOnClickListener(this::onViewClicked);
        // Keeps rechargeAmount and the button text in step with the field. Preset cells also pass
        // through here because they set etMoney's text.
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//文字改变


            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {//完成输入

                // Cleared field: the amount becomes 0 and the button shows the prefix plus "0元".
                if (s.toString().isEmpty()) {
                    rechargeAmount = 0.00;
                    binding.btnPay.setText(payPrefix + "0元");
                } else {
                    // Input that is not a number, such as "." alone, falls back to 0, which
                    // setRecharge then rejects. Example: "20.50" parses to 20.5 and the button
                    // shows "…20.5元", because "#.##" drops trailing zeros.
                    try {
                        rechargeAmount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        rechargeAmount = 0.00;
                    }
                    NumberFormat format = new DecimalFormat("#.##");
                    LogUtils.info("", "输入的金额===========" + rechargeAmount);
                    binding.btnPay.setText(payPrefix + format.format(rechargeAmount) + "元");
                }

            }
        });
    }

    @Override //初始化视图widget
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("交纳诚信保证金");
        binding.toolbar.tvTitleRightName.setText("保证金记录");
        HashMap<String, Object> mapPage = new HashMap<>();
        mapPage.put("marginPay", "支付保证金页面");//统计键值对
        MobclickAgent.onEventObject(this, "marginPay", mapPage);
        type = getIntent().getStringExtra("type");

    }

    /**
     * One click handler serves every view wired in initListener.
     */
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
            case R.id.content_back://返回
                finish();
                break;
            case R.id.tv_bzj_xy:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "pledgeAgreement");
                startActivity(intent);
                break;
            case R.id.tv_bzj_xy2:
                Intent intent2 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent2.putExtra("type", "useAgreement");
                startActivity(intent2);
                break;
            // Switching channel rewrites the button label with the new prefix and the current
            // amount. payType must change along with payMethod, because setPay reads payType.
            case R.id.alipayRL://支付宝
                payMethod = "alipay";
                setPaymentType();
                binding.btnPay.setText(payPrefix + new DecimalFormat("#.##").format(rechargeAmount) + "元");
                payType = 2;
                break;
            case R.id.weixinPay:
            case R.id.weixin_pay://微信
                payMethod = "wechat";
                setPaymentType();
                binding.btnPay.setText(payPrefix + new DecimalFormat("#.##").format(rechargeAmount) + "元");
                payType = 1;
                break;
            case R.id.btn_pay:
                // Taps that isRapidClick reports as rapid are ignored, so no second order request
                // starts from them.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setRecharge();
                }
                break;
            case R.id.tv_title_right_name: {
                Intent intent1 = new Intent(mContext, MarginList2Activity.class);
                intent1.putExtra("type", "0");
                startActivity(intent1);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Hands the payment info to PayUtils with this activity. Success opens
     * MarginPaySuccessActivity and closes this screen. Cancel or error only shows a toast and
     * leaves this screen open.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> iPayStrategy, T payInfo) {
        PayUtils.post(iPayStrategy, this, payInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                // 支付成功
                Intent intent = new Intent(mContext, MarginPaySuccessActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("已取消支付");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // 支付失败
                ToastUtils.showThrottledToast("支付失败");
            }
        });
        // Always returns null, and the callers here ignore the result.
        return null;
    }

    /**
     * Marks the chosen channel's checkbox image and sets payPrefix. A payMethod other than the two
     * known values changes nothing.
     */
    private void setPaymentType() {
        if (TextUtils.equals(payMethod, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxAlipayNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxWeixinNormal);
            payPrefix = "支付宝支付¥";
        } else if (TextUtils.equals(payMethod, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, binding.checkboxWeixinNormal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, binding.checkboxAlipayNormal);
            payPrefix = "微信支付¥";
        }
    }

    /**
     * Second stage of paying. It sends the order's own money field, not rechargeAmount, with the
     * serial number.
     */
    private void setPay(MarginSnEntry marginSnEntry) {
        showCustomProgressDialog();
        String serialSn = marginSnEntry.getData().getSerialSn();
        switch (payType) {
            case 1:
                // When WeChat is not installed, the dialog opened above is closed again and no pay
                // request is made.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    cancelCustomProgressDialog();
                    return;
                }

                HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, serialSn, "" + marginSnEntry.getData().getMoney());
                break;
            case 2:
                HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, serialSn, "" + marginSnEntry.getData().getMoney());

                break;
            default:
                break;
        }
    }

    /**
     * First stage of paying, run from the pay button. It checks in order that the amount is
     * non-zero, not below minMoney, and that the agreement is ticked, and only then requests the
     * order with the amount and type. Example: with minMoney 100 and 50 typed, the toast reads
     * "最低交纳金额为: 100.0元", because a double joins a string with its decimal part.
     */
    private void setRecharge() {
        if (rechargeAmount == 0.00) {
            ToastUtils.showThrottledToast("金额不能为零");
        } else if (rechargeAmount < minMoney) {
            ToastUtils.showThrottledToast("最低交纳金额为: " + minMoney + "元");
        } else {
            if (!binding.check.isChecked()) {
                ToastUtils.showThrottledToast("请勾选协议，勾选即代表阅读过协议内容");
            } else {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserMarginDetail(mHandler, "" + rechargeAmount, type);

            }
        }
    }

    /**
     * Grid of preset amounts; tapping a cell fills etMoney and the button label.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context context;

        private List<MarginListEntry.DataBean.MoneyListBean> moneyList;

        /**
         * A null list becomes an empty one, so the grid shows no cells.
         */
        public MyAdapter(Context context, List<MarginListEntry.DataBean.MoneyListBean> list) {
            if (list != null) {
                moneyList = list;
            } else {
                moneyList = new ArrayList<>();
            }
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_margin_money, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            NumberFormat format = new DecimalFormat("#.##");
            viewHolder.amountView.setText(format.format(moneyList.get(i).getItemValue()) + "元");
            viewHolder.itemView.setTag(moneyList.get(i));
            // The cell writes its amount into etMoney, which fires afterTextChanged and so updates
            // rechargeAmount. The button text set next repeats the same label. Example: an item
            // value of 200.0 writes "200".
            viewHolder.itemView.setOnClickListener(v -> {
                binding.etMoney.setText("" + format.format(moneyList.get(i).getItemValue()));
                binding.btnPay.setText(payPrefix + format.format(moneyList.get(i).getItemValue()) + "元");
            });
        }

        @Override
        public int getItemCount() {
            return (moneyList != null) ? moneyList.size() : 0;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView amountView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                amountView = (TextView) itemView.findViewById(R.id.tv_money);

            }

        }
    }


    /**
     * Inflates the layout and keeps the binding that every other method here uses before returning
     * it to the base class.
     */
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMarginPayBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The three keyboard overrides pass this activity and the view to KeyboardUtils.
     */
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

}
