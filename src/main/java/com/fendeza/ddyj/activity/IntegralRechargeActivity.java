/*
 * Lets the user buy points: it loads the recharge options, lets the user pick one, creates a
 * recharge order, pays it with Alipay or WeChat and then shows the points gained. Each network
 * request posts to mHandler, and handleMsg sends each reply by msg.what to the method that builds
 * that part of the screen. The flow runs from the options grid to the pay button, then the
 * payment-method sheet, the payment SDK and finally the score dialog. The fields money and
 * accountSetId hold the option selected in the grid. The fields paymentMethod and paymentMethodId
 * hold the choice made in the sheet, and both pairs are shared between click listeners and the
 * reply handlers.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.RechargeListAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityIntegralRechargeBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.RechargeInfoBean;
import com.fendeza.ddyj.model.RechargeSnBean;
import com.fendeza.ddyj.model.UserScoreBean;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.util.List;

import app.util.KeyboardUtils;

/**
 * 积分充值界面
 *
 */
public class IntegralRechargeActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding; every other method reaches the layout's views through it.
     */
    private ActivityIntegralRechargeBinding binding;

    /**
     * Filled in initListener from the default display; screenWidth becomes the minimum width of
     * both dialogs.
     */
    private Display display;
    private int screenWidth;                //屏幕宽度

    /**
     * Drives only the check images in setPaymentType; confirmPay looks at paymentMethodId instead,
     * so the two are always set together by the row listeners.
     */
    private String paymentMethod; // alipay, wechat
    /**
     * Must match the switch in confirmPay: 2 is Alipay and 1 is WeChat. -1 means no method is
     * chosen. It is set to -1 in initData, showPayPop and dismissPayDialog.
     */
    private int paymentMethodId; // 2 alipay, 1 wechat
    /**
     * Price of the selected option, first taken from the first list entry in showRechargeOptions
     * and changed on each grid tap; the payment sheet shows the amount from the order reply
     * instead.
     */
    private double money;
    /**
     * Id of the selected option, sent when creating the recharge order and again when fetching the
     * points earned after a successful payment.
     */
    private String accountSetId;

    /**
     * Views of the payment sheet, looked up anew each time showPayPop inflates it; setPaymentType
     * draws into the two checkbox fields, so it works only after showPayPop has run.
     */
    private LinearLayout contentLayout; // 最外阔布局
    private RelativeLayout alipayLayout; // 支付宝布局
    private RelativeLayout wechatLayout; // 微信布局
    private ImageView alipayCheckbox;    //支付宝选中状态
    private ImageView wechatCheckbox;     //微信选中状态
    private TextView moneyText;         //钱数
    private Button payButton;           //支付按钮（弹框的）

    /**
     * Opens MyIntegralActivity, closes the score dialog and finishes this activity, taking it off
     * the back stack.
     */
    private void closeScoreDialogToIntegral(Dialog dialog, View v) {
        Intent intent = new Intent(mContext, MyIntegralActivity.class);
        startActivity(intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Does the same as closeScoreDialogToIntegral, for taps on the body of the dialog instead of
     * its close icon.
     */
    private void openMyIntegralFromDialog(Dialog dialog, View v) {
        Intent intent = new Intent(mContext, MyIntegralActivity.class);
        startActivity(intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Shown after a successful payment: the first line is the points just added (nowScore) and the
     * second the new balance, both formatted by CommonUtils2.formatDecimal.
     */
    @SuppressLint("SetTextI18n")
    private void showScoreDialog(UserScoreBean userScoreBean) {
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.score_pay_dialog, null);//绑定布局
        relativeLayout.setMinimumWidth(screenWidth);//设置最小宽度
        dialog.setCanceledOnTouchOutside(true);//设置点击外部区域可取消
        TextView tvScoreCount = relativeLayout.findViewById(R.id.tv_score_count);
        TextView tvMyScore = relativeLayout.findViewById(R.id.tv_my_score);
        RelativeLayout contentZd = relativeLayout.findViewById(R.id.content_zd);
        ImageView ivClose = relativeLayout.findViewById(R.id.iv_close);
        tvScoreCount.setText("+" + CommonUtils2.formatDecimal(userScoreBean.getData().getNowScore()) + "积分");
        tvMyScore.setText("当前账户积分余额：" + CommonUtils2.formatDecimal(userScoreBean.getData().getUserScore()));
        dialog.setContentView(relativeLayout);
        // The dialog is shown only while the activity is still alive, because a reply can arrive
        // after the user has left; the window setup below runs either way.
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();//显示对话框
        }
        Window window = dialog.getWindow();//获取窗口
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        ivClose.setOnClickListener(v -> closeScoreDialogToIntegral(dialog, v));

        contentZd.setOnClickListener(v -> openMyIntegralFromDialog(dialog, v));
    }

    /**
     * Creates a recharge order for the option in accountSetId; its RechargeSnBean reply reaches
     * handleMsg, which cancels the progress dialog and opens the payment sheet.
     */
    private void submitRecharge() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserAccountRecharge(mHandler, accountSetId);
    }

    /**
     * Marks the chosen method by swapping check images on the two rows; when paymentMethod is
     * null, neither branch runs and the images keep what the layout gives them.
     */
    private void setPaymentType() {
        if (TextUtils.equals(paymentMethod, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, alipayCheckbox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, wechatCheckbox);
        } else if (TextUtils.equals(paymentMethod, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, wechatCheckbox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, alipayCheckbox);
        }
    }

    /**
     * Builds the bottom payment sheet for one order; rechargeSn and money come from the order
     * reply and are captured by the pay button's listener, so each sheet pays its own order.
     */
    @SuppressLint("SetTextI18n")
    private void showPayPop(String rechargeSn, double money) {
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);//绑定布局
        // A new sheet starts with no method chosen, so a choice from an earlier sheet cannot reach
        // confirmPay.
        paymentMethodId = -1;
        paymentMethod = null;
        relativeLayout.setMinimumWidth(screenWidth);//设置最小宽度
        dialog.setCanceledOnTouchOutside(true);//设置点击外部区域可取消
        contentLayout = relativeLayout.findViewById(R.id.content);
        alipayLayout = relativeLayout.findViewById(R.id.alipayRL);
        alipayCheckbox = relativeLayout.findViewById(R.id.checkbox_alipay_normal);
        wechatCheckbox = relativeLayout.findViewById(R.id.checkbox_weixin_normal);
        wechatLayout = relativeLayout.findViewById(R.id.weixinPay);
        moneyText = relativeLayout.findViewById(R.id.tv_money);
        payButton = relativeLayout.findViewById(R.id.btn_pay);
        // Tapping the outer content area dismisses the sheet and clears the method id.
        contentLayout.setOnClickListener(v -> dismissPayDialog(dialog, v));
        dialog.setContentView(relativeLayout);
        if (!CommonUtils2.isActivityGone(this)) {
            dialog.show();//显示对话框
        }
        Window window = dialog.getWindow();//获取窗口
        // Anchored bottom-left with zero offsets, so together with the minimum width the sheet
        // sits along the bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        moneyText.setText("¥" + CommonUtils2.formatDecimal(money));

        payButton.setOnClickListener(v -> confirmPay(rechargeSn, money, dialog, v));

        // Each row sets the numeric id that confirmPay switches on and the string that
        // setPaymentType draws from, then redraws the checks.
        alipayLayout.setOnClickListener(v -> {
            paymentMethodId = 2;
            paymentMethod = "alipay";
            setPaymentType();
        });

        wechatLayout.setOnClickListener(v -> {
            paymentMethodId = 1;
            paymentMethod = "wechat";
            setPaymentType();
        });
    }

    /**
     * Only the id is reset here; paymentMethod keeps its value until showPayPop clears it for the
     * next sheet.
     */
    private void dismissPayDialog(Dialog dialog, View v) {
        paymentMethodId = -1;
        dialog.dismiss();
    }

    /**
     * Sends the payment request for the chosen method with the amount formatted by
     * CommonUtils2.formatDecimal. The sheet is dismissed only after a request is sent, so with no
     * choice made or no WeChat app it stays open for another pick.
     */
    private void confirmPay(String rechargeSn, double money, Dialog dialog, View v) {
        // Taps that come too quickly after the previous one are dropped, so one tap burst sends
        // one request.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        if (paymentMethodId == -1) {
            ToastUtils.showThrottledToast("请选择支付方式");
            return;
        }
        switch (paymentMethodId) {
            case 2:
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestAccountAliPay(mHandler, rechargeSn, CommonUtils2.formatDecimal(money));
                dialog.dismiss();
                break;
            case 1:
                // Without WeChat installed no request is sent, and returning here keeps the sheet
                // open so Alipay can still be chosen.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestAccountWeiXinPay(mHandler, rechargeSn, CommonUtils2.formatDecimal(money));
                dialog.dismiss();
        }
    }

    /**
     * Fills the screen from the account info reply: a two-column grid of options, the points
     * balance and the daily free-view count. The first option is preselected, so money and
     * accountSetId are set before any tap and the main pay button works at once.
     */
    @SuppressLint("SetTextI18n")
    private void showRechargeOptions(RechargeInfoBean rechargeInfoBean) {
        List<RechargeInfoBean.DataDTO.AccountSetListDTO> accountSetList = rechargeInfoBean.getData().getAccountSetList();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        RechargeListAdapter rechargeListAdapter = new RechargeListAdapter(accountSetList);
        binding.recyclerView.setAdapter(rechargeListAdapter);
        double userScore = rechargeInfoBean.getData().getUserScore();
        binding.tvCount.setText(CommonUtils2.formatDecimal(userScore));
        binding.tvFreeSeeNum.setText("每天可免费查看 " + CommonUtils2.formatDecimal(rechargeInfoBean.getData().getFreeSeeNum()) + "个号码");

        money = accountSetList.get(0).getMoney();
        accountSetId = accountSetList.get(0).getAccountSetId();
        binding.tvMoney.setText(CommonUtils2.formatDecimal(money));
        // A tap copies that option's id and price into the fields and moves the adapter's
        // highlight; notifyDataSetChanged redraws every cell so the old highlight is cleared.
        rechargeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int myposition) {
                RechargeInfoBean.DataDTO.AccountSetListDTO accountConfigBean = accountSetList.get(myposition);
                accountSetId = accountConfigBean.getAccountSetId();
                money = accountConfigBean.getMoney();
                binding.tvMoney.setText(CommonUtils2.formatDecimal(money));
                rechargeListAdapter.setPosition(myposition);
                rechargeListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Takes the order number and amount from the order reply and opens the payment sheet with
     * them.
     */
    private void showPayDialog(RechargeSnBean rechargeSnBean) {
        showPayPop(rechargeSnBean.getData().getRechargeSn(), rechargeSnBean.getData().getMoney());
    }

    /**
     * Every reply first cancels the progress dialog, so each request started with
     * showCustomProgressDialog ends here whatever its result. The negative codes carry a String
     * error in msg.obj, shown as a toast; the positive codes carry the bean cast in their case.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -526:
            case -525:
            case -523:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 523:
                RechargeInfoBean rechargeInfoBean = (RechargeInfoBean) msg.obj;
                // A reply with no data is dropped and the screen stays as it is.
                if (rechargeInfoBean == null || rechargeInfoBean.getData() == null) {
                    return;
                }
                showRechargeOptions(rechargeInfoBean);
                break;
            case 524:
                RechargeSnBean rechargeSnBean = (RechargeSnBean) msg.obj;
                if (rechargeSnBean == null || rechargeSnBean.getData() == null) {
                    return;
                }
                showPayDialog(rechargeSnBean);
                break;
            case 525:
                // 微信支付
                WXPayModelEntry wxPay = (WXPayModelEntry) msg.obj;
                // The server's WeChat order fields are copied one by one into WXPayInfo, which
                // goes with the WeChat strategy to startPay.
                if (wxPay != null) {
                    WeChatPayStrategy wxpay = WeChatPayStrategy.getInstance();
                    WXPayInfo entry1 = new WXPayInfo();
                    entry1.setTimestamp(wxPay.getData().getTimestamp());
                    entry1.setSign(wxPay.getData().getSign());
                    entry1.setPrepayId(wxPay.getData().getPrepayid());
                    entry1.setPartnerId(wxPay.getData().getPartnerid());
                    entry1.setAppId(wxPay.getData().getAppid());
                    entry1.setNonceStr(wxPay.getData().getNoncestr());
                    entry1.setPackageValue(wxPay.getData().getPackageX());
                    startPay(wxpay, entry1);
                }
                break;
            case 526:
                // 支付宝
                String orderInfo = ((AliPayEntry) msg.obj).getData().getSign();
                // With no signed order string, nothing is handed to Alipay.
                if (orderInfo == null || TextUtils.isEmpty(orderInfo)) {
                    return;
                }
                AliPay aliPay = new AliPay();
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(orderInfo);
                startPay(aliPay, aliPayInfo);
                break;
            case 531:
                // Points earned by the finished payment; the score request comes from startPay's
                // success callback.
                UserScoreBean userScoreBean = (UserScoreBean) msg.obj;
                if (userScoreBean == null || userScoreBean.getData() == null) {
                    return;
                }
                showScoreDialog(userScoreBean);
                break;
        }
    }

    @Override
    protected void initData() {
        paymentMethodId = -1;
        // Starts the first load; the reply comes back through handleMsg, which also cancels this
        // progress dialog.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserAccountInfo(mHandler);
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvProtocol.setOnClickListener(this::onViewClicked);
        binding.btnPay.setOnClickListener(this::onViewClicked);
        binding.contentCz.setOnClickListener(this::onViewClicked);
        //宽度
        display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        // Screen width in pixels from the default display.
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        //设置蓝色下划线
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Character positions in this text: 隐私政策 runs from 13 to 16 and 积分服务协议 from 18 to 23,
        // which is why the spans use end indexes 17 and 24; changing the wording means changing
        // these numbers.
        builder.append("充值即视为您已阅读并同意 隐私政策 积分服务协议");
        //设置部分文字点击事件
        ClickableSpan clickableSpanPoint = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the protocol web page with the privacy type; the second span does the same
                // with the points agreement type.
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the text view's link color with an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);//下划线
            }
        };
        builder.setSpan(clickableSpanPoint, 13, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpanPingjia = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "scoreRechangeAgreement");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);//下划线
            }
        };
        builder.setSpan(clickableSpanPingjia, 18, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvProtocol.setText(builder);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#27B2CF"));
        // The blue span covers 13 to 24: both link titles and the space between them.
        builder.setSpan(blueSpan, 13, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // would not respond.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the blue span and movement method are added, so the shown
        // text includes them.
        binding.tvProtocol.setText(builder);
    }

    /**
     * Shared click handler for the views registered in initListener, told apart by view id. The
     * pay button only creates the order; paying happens in the sheet that its reply opens.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_pay:
                submitRecharge();
                break;
            case R.id.content_cz:
                intent = new Intent(mContext, IntegralInfoActivity.class);
                intent.putExtra("type", "use");
                startActivity(intent);
        }
    }

    /**
     * Hands the payment to PayUtils with the matching strategy, and the type parameter ties the
     * info object to that strategy. On success it asks again for the account info, which refreshes
     * the grid and balance. It also asks for the points gained with the accountSetId selected at
     * that moment, and that reply opens the score dialog.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T info) {
        PayUtils.post(strategy, this, info, new IPayCallback() {
            @Override
            public void onSuccess() {
                // Two requests share this one progress dialog; the first reply to reach handleMsg
                // cancels it.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserAccountInfo(mHandler);
                HttpParameterUtil.getInstance().requestUserAccountGetScore(mHandler, accountSetId);
            }

            @Override
            public void onCancel() {
                ToastUtils.showThrottledToast("取消支付");
            }

            @Override
            public void onError(int error_code, String message) {
                ToastUtils.showThrottledToast("支付出错");
            }
        });
        return null;
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityIntegralRechargeBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The keyboard methods pass this activity and the view on to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("积分充值");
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
