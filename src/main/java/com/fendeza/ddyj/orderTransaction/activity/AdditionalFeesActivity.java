/*
 * Screen for paying an extra fee on a need whose id arrives as the "id" extra. A text watcher
 * keeps the typed amount parsed in money. setCommit checks that amount and asks the server to
 * append it, and the reply (message 442) opens a bottom pay dialog showing the server's amount.
 * Picking WeChat or Alipay there and paying sends a payment request. Replies 412 and 413 are
 * turned into pay info and handed to PayUtils through startPay. A successful payment posts
 * NeedRefreshEvent and closes the screen, while -442 replies show their text as a toast.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAdditionalFeesBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.AppendMoneyBean;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.google.android.material.button.MaterialButton;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import app.util.KeyboardUtils;

/**
 * 补加费用
 */
public class AdditionalFeesActivity extends BaseActivity {

    private ActivityAdditionalFeesBinding binding;
    private String mNeedsId;
    /**
     * Amount parsed from the input field, 0 when the field is empty or not a number. Only
     * setCommit reads it, since showPayDialog uses its own local money.
     */
    private double money = 0d;
    private Display display;
    /**
     * Usable display width in pixels from initData, used as the pay dialog's minimum width.
     */
    private int mWidth;
    private String mTradeNo;
    /**
     * Chosen method as text ("wechat" or "alipay"). It only decides which checkbox image is
     * ticked.
     */
    private String mPayType;
    /**
     * weiXinPay:1   aliPay:2
     */
    private final int WE_CHAT_PAY = 1;
    private final int ALI_PAY = 2;
    /**
     * Chosen method for the pay button: -1 while nothing is chosen, otherwise WE_CHAT_PAY or
     * ALI_PAY.
     */
    private int PayType = -1;
    /**
     * Checkbox images of the most recently built dialog. They are replaced each time showPayDialog
     * runs and read by setPaymentType.
     */
    private ImageView mCheckbox_weiXin_normal;
    private ImageView mCheckbox_aliPay_normal;

    @Override
    protected void handleMsg(Message msg) {
        // Every reply closes the progress dialog first, whatever its code. Each request path opens
        // one before sending.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 442:
                AppendMoneyBean appendMoneyBean = (AppendMoneyBean) msg.obj;
                if (appendMoneyBean != null && appendMoneyBean.getData() != null) {
                    setData(appendMoneyBean);
                }
                break;
            case 412:
                // The server's fields are copied one by one into WXPayInfo; packageX fills
                // packageValue.
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) msg.obj;
                if (wxPayModelEntry != null) {
                    WeChatPayStrategy weChatPay = WeChatPayStrategy.getInstance();
                    WXPayInfo wxPayInfo = new WXPayInfo();
                    wxPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    wxPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    wxPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    wxPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    wxPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    wxPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    wxPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    startPay(weChatPay, wxPayInfo);
                }
                break;
            case 413:
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String aliPayInfo = aliPayEntry.getData().getSign();
                // Without a signed order string, no Alipay call is started.
                if (aliPayInfo == null) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayOrder = new AliPayInfo();
                aliPayOrder.setOrderInfo(aliPayInfo);
                startPay(aliPay, aliPayOrder);
                break;
            case -442:
                // The error reply carries its message text in obj.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        //获取屏幕宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Examples: "12.5" gives 12.5, "" gives 0, and "." fails to parse and gives 0.
                if (!s.toString().isEmpty()) {
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                } else {
                    money = 0;
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("补加费用");
        mNeedsId = getIntent().getStringExtra("id");
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                setCommit();
                break;
        }
    }

    private void setCommit() {
        // The empty check comes first, so the zero message only covers input that parses to 0,
        // such as "0" or "0.0", or that does not parse, such as ".".
        if (binding.etMoney.getText().toString().isEmpty()) {
            ToastUtils.showThrottledToast("请输入金额");
            return;
        }
        // Example: "0.05" parses to 0.05 and is refused by the 0.1 floor, while "0.1" passes.
        if (money == 0) {
            ToastUtils.showThrottledToast("输入的金额不能是零");
            return;
        } else if (money < 0.1) {
            ToastUtils.showThrottledToast("输入的金额不能小于0.1元");
            return;
        }
        // The request sends the field's raw text rather than money, so "1.50" reaches the server
        // exactly as typed. The description is trimmed; the amount is not. handleMsg closes this
        // progress dialog when any reply arrives.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsAppendMoney(mHandler, mNeedsId,
                binding.etMoney.getText().toString(), binding.etContent.getText().toString().trim());
    }

    private void setData(AppendMoneyBean bean) {
        // A reply can arrive after the screen has closed, so the dialog is built only for a live
        // activity.
        if (!CommonUtils2.isActivityGone(this)) {
            showPayDialog(bean);
        }
    }

    private void setPaymentType() {
        // Only the two known values change the images. While mPayType is null, both checkboxes
        // keep the images from the layout.
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_aliPay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_weiXin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mCheckbox_weiXin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mCheckbox_aliPay_normal);
        }
    }

    private void showPayDialog(AppendMoneyBean bean) {
        //自定义布局
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        // Reset for each dialog, so every payment needs a fresh choice of method.
        PayType = -1;
        // Setting the minimum width to the display width makes the content at least as wide as the
        // screen.
        inflate.setMinimumWidth(mWidth);
        // Back presses and outside taps cannot close the dialog. Only the close icon, the content
        // area and a started payment dismiss it.
        dialog.setCancelable(false);
        //消失
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_money = inflate.findViewById(R.id.tv_money);
        RelativeLayout weixinPay = inflate.findViewById(R.id.weixinPay);
        RelativeLayout alipayRL = inflate.findViewById(R.id.alipayRL);
        mCheckbox_weiXin_normal = inflate.findViewById(R.id.checkbox_weiXin_normal);
        mCheckbox_aliPay_normal = inflate.findViewById(R.id.checkbox_aliPay_normal);
        MaterialButton btnPayMoney = inflate.findViewById(R.id.btn_pay_money);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.content);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        // This local hides the field, so the dialog shows and pays the server's amount, not the
        // typed one. String concatenation prints a double such as 5.0 as "5.0".
        double money = bean.getData().getMoney();
        String stringOne = "<font color='#333333'>支付补加费用: </font>";
        String stringTwo = "<font color='#F06600'>¥" + money +
                "</font>";
        mTradeNo = bean.getData().getTradeNo();
        tv_money.setText(Html.fromHtml(stringOne + stringTwo));
        weixinPay.setOnClickListener(view -> {
            PayType = WE_CHAT_PAY;
            mPayType = "wechat";
            setPaymentType();
        });

        alipayRL.setOnClickListener(view -> {
            PayType = ALI_PAY;
            mPayType = "alipay";
            setPaymentType();
        });
        btnPayMoney.setOnClickListener(view -> {
            // A missing choice or a missing WeChat app returns before dismiss, so the dialog stays
            // open for another try.
            switch (PayType) {
                case -1:
                    ToastUtils.showThrottledToast("请选择支付方式");
                    return;
                case WE_CHAT_PAY:
                    if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showThrottledToast("您还未安装微信");
                        return;
                    }
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNeedsWeiXinPay(mHandler, bean.getData().getTradeNo(), money + "");
                    break;
                case ALI_PAY:
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestNeedsAliPay(mHandler, bean.getData().getTradeNo(), money + "");
                    break;
            }
            // Only a started request reaches this point. Clearing PayType means a later dialog
            // starts with no method chosen.
            dialog.dismiss();
            PayType = -1;
        });

        relativeLayout.setOnClickListener(view -> {
            //关闭弹窗
            dialog.dismiss();
        });

        iv_close.setOnClickListener(view -> {
            //关闭弹窗
            dialog.dismiss();
        });

        dialog.setContentView(inflate);
        // activity 已销毁时不显示弹窗
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();
        }
        // The window is configured after show. Bottom-left gravity with zero offsets pins it to
        // the lower-left corner.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Hands the pay info to PayUtils with a callback and always returns null; callers ignore the
     * value. On success, subscribers are told to refresh through the default EventBus and the
     * screen closes. On cancel or error a toast appears and the screen stays open. Because the
     * dialog was already dismissed, a retry starts again from commit with a new append request.
     */
    private <T extends IPayInfo> T startPay(final IPayStrategy<T> mIPayStrategy, T payBean) {
        PayUtils.post(mIPayStrategy, this, payBean, new IPayCallback() {
            @Override
            public void onSuccess() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new NeedRefreshEvent());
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
        // Assigned here, so this hook has to run before initView and initListener use binding.
        binding = ActivityAdditionalFeesBinding.inflate(getLayoutInflater());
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
