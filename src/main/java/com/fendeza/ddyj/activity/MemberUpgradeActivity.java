/*
 * Runs the membership upgrade screen: it fetches VIP levels and the user's cashback balance, shows
 * the levels in a three-column grid, works out how much cashback can offset the chosen price, and
 * asks the server for the final charge. Network replies arrive as handler messages in handleMsg,
 * and each reply drives the next step. A charge above zero opens a WeChat/Alipay picker, while a
 * zero charge with deduction checked opens a balance-only picker. Gateway parameters from the
 * server go to startPay, whose callbacks, like the success and failure messages, open a result
 * screen and finish. It also reports push-notification opens carried in the launch intent.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.VipAdapter;
import com.fendeza.ddyj.alipay.AliPay;
import com.fendeza.ddyj.alipay.AliPayInfo;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMemberUpgradeBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.ProtocolEntry;
import com.fendeza.ddyj.model.RechargeEntry;
import com.fendeza.ddyj.model.VipEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayInfo;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.fendeza.ddyj.pay.PayUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.NetworkChecker;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import wxpay.WeChatPayStrategy;
import wxpay.WXPayInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

import dialog.LoadingDialog2;

public class MemberUpgradeActivity extends BaseActivity {


    private ActivityMemberUpgradeBinding binding;
    /**
     * Detail rows of one VIP level from the 153 reply, shared by the grid adapter and the price
     * lookups in initRec.
     */
    private List<VipEntry.DataBean.VipLevelListBean.DetailsBean> vipDetails;
    /**
     * Index of the highlighted grid item. It starts at 0 so the first detail is preselected, and
     * it is also used to pick the level list when a 153 reply arrives.
     */
    private int selectedPosition = 0;
    private String selectedVipId;
    /**
     * Money values in the server's unit. price is the chosen detail's price and backMoney is the
     * cashback balance. deductibleAmount and remainingAmount are split from those two by
     * recalculateDeduction, and rechargeMoney is the amount the 154 reply says is still due.
     */
    private double price = 0.0;
    private double backMoney = 0.0;
    private double deductibleAmount = 0.0;
    private double remainingAmount = 0.0;
    private double rechargeMoney = 0.0;
    /**
     * Two alternative payment sheets: payDialog for gateways when money is due, and
     * systemPayDialog for settling from the balance. Both are dismissed in onDestroy.
     */
    private Dialog payDialog;
    private Dialog systemPayDialog;
    private ImageView weixinCheckbox, alipayCheckbox;
    private String isVip;
    private ImageView systemPayCheckbox;
    private RelativeLayout weixinLayout, alipayLayout, systemPayLayout;
    private LinearLayout payContent, systemPayContent;
    private TextView moneyText;
    private Button payButton, systemPayButton;
    /**
     * Order number from the 153 reply. It is sent with every pay and upgrade request and passed to
     * the success screen.
     */
    private String rechargeSn;
    private Display display;
    /**
     * Screen width in pixels, used as the minimum width of both payment sheets so they span the
     * display.
     */
    private int screenWidth;
    private VipEntry vipEntry;
    /**
     * Chosen payment way: -1 none, 1 WeChat, 2 Alipay, 3 balance. It is reset to -1 each time a
     * sheet opens.
     */
    private int paymentMethod;
    /**
     * Text twin of paymentMethod that setPaymentType and onSystemPayClicked compare to decide
     * which check mark to draw.
     */
    private String paymentName;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMemberUpgradeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Asks for the VIP levels first. Its reply, message 153, chains a request for the
        // description text (227), which ends up in the WebView configured just below.
        HttpParameterUtil.getInstance().requestVipAmount(mHandler);
        //加载富文本
        initWebView();
        // Logs an analytics event tagging this visit as the recharge page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("recharge", "充值页面");
        MobclickAgent.onEventObject(mContext, "recharge", map);

        display = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();// 为获取屏幕宽、高
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }

    @Override
    protected void initListener() {

        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnUpgrade.setOnClickListener(this::onViewClicked);
        binding.ivCloseTips.setOnClickListener(this::onViewClicked);
        binding.tvBonus.setOnClickListener(this::onViewClicked);
        binding.tvAbout.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        binding.tvTitleCenterName.setText("会员等级");
        binding.tvTitleRightName.setText("充值记录");

        // Runs on every creation, so opening this screen from a push notification reports the open
        // at once.
        handleOpenClick();
        // No payment way counts as chosen until the user taps one in a sheet.
        paymentMethod = -1;
        // Cached VIP flag. "0" later hides the expiry banner; any other value, including the empty
        // default, shows it.
        isVip = PrefsHelper.getInstance().getString("IS_VIP", "");

    }

    /**
     * Pulls the notification payload from the launch intent, either as the data URI or as the
     * JMessageExtra extra. It parses the payload and reports the open through JPushInterface with
     * the message id, channel code and raw payload.
     */
    private void handleOpenClick() {
        String data;
        LogUtils.info("TAG","获取厂商通用户点击打开了通知");
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();   //获取 SDK 自定义的 Intent 内容
        } else {
            data = null;
        }
        // 没有 Intent 数据时从 extras 中读取
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG","msg binding.content is " + data);

        // Ordinary launches carry no payload and stop here.
        if (TextUtils.isEmpty(data)) return;

        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString("msg_id");
            // The channel code is narrowed to a byte because that is the type both
            // reportNotificationOpened and getPushSDKName take here.
            byte roType = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");
            // If n_extras is missing, optString returns an empty string and this constructor
            // throws. Control then goes to the catch and no open is reported. The re-parsed object
            // is not read afterwards.
            jsonObject = new JSONObject(extras);
            String s = "获取厂商通道消息======================" +
                    "msgId:" + msgId + "\n" +
                    "title:" + title + "\n" +
                    "binding.content:" + content + "\n" +
                    "extras:" + extras + "\n" +
                    "platform:" + getPushSDKName(roType);
            LogUtils.info("",s);

            //上报点击打开消息
            JPushInterface.reportNotificationOpened(this, msgId, roType,data);

        } catch (JSONException e) {
            LogUtils.warn("TAG","parse notification error");
        }
    }

    /**
     * Turns the channel code into a label used only in the log line above. Codes not listed, such
     * as 0 or 7, fall back to "jpush".
     */
    private String getPushSDKName(byte roType) {
        String name;
        switch (roType) {

            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;

            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";

        }

        return name;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Closes the spinner shown before each request, for every reply, including those that need
        // no further work.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // 会员充值金额
            case 154:
                // Reply to requestVipMoney from the upgrade button; money is what is still due.
                RechargeEntry rechargeEntry = (RechargeEntry) msg.obj;
                if (rechargeEntry == null || rechargeEntry.getData() == null) {
                    break;
                }
                rechargeMoney = rechargeEntry.getData().getMoney();
                // Example: a reply of 30 opens the gateway sheet whatever the checkbox says. A
                // reply of 0 opens the balance sheet only when deduction is checked; otherwise
                // nothing opens. A negative value opens neither sheet.
                if (rechargeMoney > 0) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        showPayDialog();
                    }
                }
                if (binding.checkDeduction.isChecked() && rechargeMoney == 0) {
                    if (!CommonUtils2.isActivityGone(this)) {
                        showSystemPayDialog();
                    }
                }
                break;
            // 会员等级与金额
            case 153:
                vipEntry = (VipEntry) msg.obj;

                // An empty level list leaves the screen unchanged.
                if (vipEntry != null && vipEntry.getData().getVipLevelList().size() > 0) {

                    // Only the details of the level at selectedPosition feed the grid.
                    vipDetails = vipEntry.getData().getVipLevelList().get(selectedPosition).getDetails();

                    backMoney = vipEntry.getData().getBackMoney();
                    binding.tvDikouMoney.setText("返现奖金可抵扣" + backMoney + "元");
                    rechargeSn = vipEntry.getData().getRechargeSn();
                    // With no balance, the deduction checkbox ignores taps, so a user cannot tick
                    // it.
                    if (backMoney > 0) {
                        binding.checkDeduction.setClickable(true);

                    } else {
                        binding.checkDeduction.setClickable(false);
                    }

                    if ("0".equals(isVip)) {
                        binding.content.setVisibility(View.GONE);

                    } else {
                        binding.content.setVisibility(View.VISIBLE);
                        binding.tvVipTime.setText("高级会员到期时间: " + vipEntry.getData().getVipExpireTime());
                    }

                    // initRec must follow the assignments above, since it reads vipDetails and
                    // backMoney to preselect a price and work out the deduction.
                    initRec();
                    // Second request in the chain; its reply is handled as message 227.
                    HttpParameterUtil.getInstance().requestUserVipDes(mHandler);

                }
                break;
            // 支付成功
            case 160:
                // 跳转到支付成功的界面
                startActivity(new Intent(mContext, PaySuccessActivity.class));
                // finish drops this screen, so pressing back on the result screen does not come
                // back here.
                finish();
                break;
            // 会员说明
            case 227:
                ProtocolEntry protocolEntry = (ProtocolEntry) msg.obj;
                if (protocolEntry==null){
                    return;
                }
                String content = protocolEntry.getData().getContent();
                // Wraps the server HTML in a page with a device-width viewport before loading it.
                String newContent = getHtmlData(content);
                binding.webView.loadDataWithBaseURL(null, "" + newContent, "text/html", "utf-8", null);
                break;


            // 微信支付参数
            case 156:
                WXPayModelEntry wxPayModel = (WXPayModelEntry) msg.obj;
                // Copies each signed field from the reply into the WeChat pay request unchanged;
                // startPay then hands it to PayUtils.
                if (wxPayModel != null) {

                    WeChatPayStrategy weWeChatPayStrategy = WeChatPayStrategy.getInstance();
                    WXPayInfo weiXinPayInfo = new WXPayInfo();
                    weiXinPayInfo.setTimestamp(wxPayModel.getData().getTimestamp());
                    weiXinPayInfo.setSign(wxPayModel.getData().getSign());
                    weiXinPayInfo.setPrepayId(wxPayModel.getData().getPrepayid());
                    weiXinPayInfo.setPartnerId(wxPayModel.getData().getPartnerid());
                    weiXinPayInfo.setAppId(wxPayModel.getData().getAppid());
                    weiXinPayInfo.setNonceStr(wxPayModel.getData().getNoncestr());
                    weiXinPayInfo.setPackageValue(wxPayModel.getData().getPackageX());

                    startPay(weWeChatPayStrategy,weiXinPayInfo);
                }

                break;
            // 支付宝支付参数
            case 157:
                String payInfo = ((AliPayEntry) msg.obj).getData().getSign();

                // A missing or empty sign means there is no order string, so nothing is launched.
                if (payInfo != null && !TextUtils.isEmpty(payInfo)) {
                    AliPay aliPay = new AliPay();
                    AliPayInfo aliPayInfo = new AliPayInfo();
                    aliPayInfo.setOrderInfo(payInfo);
                    startPay(aliPay,aliPayInfo);
                } else {
                    return;
                }
                break;
            case 155:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            // 支付失败
            case -160:
                startActivity(new Intent(mContext, PayFailedActivity.class));
                finish();
                break;
            // Failure replies carry their text in obj, shown as a toast.
            case -153:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -157:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -156:
                // The WeChat-parameter failure also closes LoadingDialog2, besides the custom
                // progress dialog closed at the top.
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    // 初始化WebView
    private void initWebView() {

        //构建此Settings实例时使用的 WebView 必须已被初始化。
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Lets images that the description HTML embeds be fetched over the network.
        binding.webView.getSettings().setBlockNetworkImage(false);
        // Removes script bridges that the platform may register under these names, so the loaded
        // HTML cannot call into them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings webSettings = binding.webView.getSettings();
        // File access is off in every form. The content comes through loadDataWithBaseURL and
        // needs no local files.
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);//设置启用或禁止WebView访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。H5页面不会被压缩显示，包含宽度的pc网页也不会被压缩。
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(false);//设置是否显示缩放按钮，默认false

        // 允许 https 页面中加载 http 资源
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The network helper's result picks the cache mode; see the branch comments.
        if (!NetworkChecker.handleOfflineState(getApplicationContext())) {
            // 根据cache-control决定是否从网络上取数据。
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 优先使用本地缓存
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
                                             @Override
                                             public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                 super.onPageStarted(view, url, favicon);
                                             }

                                             @Override
                                             public void onPageFinished(WebView view, String url) {
                                                 super.onPageFinished(view, url);
                                                 view.getSettings().setJavaScriptEnabled(true);
                                                 // Also closes the progress dialog once the
                                                 // description page has rendered.
                                                 cancelCustomProgressDialog();
                                             }

                                             @Override
                                             public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                 return super.shouldOverrideUrlLoading(view, url);
                                             }

                                             @Override
                                             public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                                                 sslErrorHandler.cancel();  // 证书校验失败时拒绝加载
                                             }

                                         }

        );

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.content_back:

                // Launches whose adActivityFlag extra equals that same word open MainActivity
                // before closing, so the user lands on the main screen. Other launches just close.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))
                        && "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_title_right_name:
                // Ignores taps in rapid succession so the record screen opens once.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    //充值记录
                    startActivity(new Intent(MemberUpgradeActivity.this, MemberRechargeActivity.class));
                }
                break;

            case R.id.btn_upgrade:
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }

                // Before the 153 reply there is no order number to send, so the tap does nothing.
                if (vipEntry == null) {
                    return;
                }

                // Sends deduction, amount to pay and original price as strings, and concatenating
                // a double gives forms like "20.0". Example: price 30 and balance 10 with the box
                // checked send "10.0", "20.0", "30.0"; unchecked they send "0", "30.0", "30.0".
                // The reply is message 154.
                if (binding.checkDeduction.isChecked()) {

                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance()
                            .requestVipMoney(mHandler, "" + deductibleAmount, "" + remainingAmount, "" + price, vipEntry.getData().getRechargeSn(), selectedVipId);
                    LogUtils.info("", "选择了抵扣原价============" + price);
                } else {

                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance()
                            .requestVipMoney(mHandler, "0", "" + price, "" + price, vipEntry.getData().getRechargeSn(), selectedVipId);
                    LogUtils.info("", "未选择抵扣原价============" + price);

                }

                break;

            case R.id.iv_close_tips:
                // Hides the VIP expiry banner until the next 153 reply shows it again.
                binding.content.setVisibility(View.GONE);
                break;

            case R.id.tv_bonus:
                //查看奖金
                Intent intent = new Intent(mContext, RecommendedActivity.class);
                startActivity(intent);


                break;
            case R.id.tv_about:
                Intent intent1 = new Intent(MemberUpgradeActivity.this, ProtocolWebViewActivity.class);
                // The type extra tells ProtocolWebViewActivity which agreement to show.
                intent1.putExtra("type", "vipMemberAgreement");
                startActivity(intent1);

                break;
            default:
                break;
        }
    }

    // 显示支付方式选择对话框
    @SuppressLint("SetTextI18n")
    private void showPayDialog() {
        // Clears any earlier choice, so a freshly built sheet never reuses the last pick.
        paymentMethod = -1;
        payDialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        // Full screen width plus bottom-left gravity and zero offsets below turn the sheet into a
        // bottom panel spanning the display.
        content.setMinimumWidth(screenWidth);
        // 设置点击外部取消
        payDialog.setCanceledOnTouchOutside(true);
        // 初始化控件
        payContent = (LinearLayout) content.findViewById(R.id.content);
        alipayLayout = (RelativeLayout) content.findViewById(R.id.alipayRL);
        alipayCheckbox = (ImageView) content.findViewById(R.id.checkbox_alipay_normal);
        weixinCheckbox = (ImageView) content.findViewById(R.id.checkbox_weixin_normal);
        weixinLayout = (RelativeLayout) content.findViewById(R.id.weixinPay);
        moneyText = (TextView) content.findViewById(R.id.tv_money);
        payButton = (Button) content.findViewById(R.id.btn_pay);
        // 对话框窗口点击事件
        payContent.setOnClickListener(view -> {
            paymentMethod = -1;
            payDialog.dismiss();

        });


        payDialog.setContentView(content);
        // Showing is skipped if the activity is going away. The window is still configured below
        // because a Dialog owns its window from construction.
        if (!CommonUtils2.isActivityGone(this)) {
            payDialog.show();
        }
        Window dialogWindow = payDialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        // Shows up to two decimals without trailing zeros: 12.0 becomes ¥12, 9.9 becomes ¥9.9, and
        // 9.999 becomes ¥10.
        NumberFormat df = new DecimalFormat("#.##");
        moneyText.setText((String.valueOf("¥" + df.format(rechargeMoney))));

        TextView dikouTips = content.findViewById(R.id.tv_dikou_tips);
        // The deducted note appears only when deduction is checked and a balance exists.
        if (binding.checkDeduction.isChecked() && backMoney > 0) {
            dikouTips.setVisibility(View.VISIBLE);
            dikouTips.setText("(已抵扣 ¥" + df.format(deductibleAmount) + ")");
        } else {
            dikouTips.setVisibility(View.GONE);
        }
        payButton.setOnClickListener(view -> {
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            // Each way sends the order number and the due amount, and the parameter replies are
            // handled as 156 for WeChat or 157 for Alipay. The sheet closes only after a request
            // is sent, so a missing choice or a missing WeChat app keeps it open.
            if (paymentMethod==-1) {
                ToastUtils.showThrottledToast("请选择支付方式");
            }else if (paymentMethod==1){
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestWeiXinPay(mHandler, rechargeSn + "", rechargeMoney + "");
                if (payDialog != null) {
                    payDialog.dismiss();
                }
            }else if (paymentMethod==2){
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestAliPay(mHandler, rechargeSn + "", rechargeMoney + "");
                if (payDialog != null) {
                    payDialog.dismiss();
                }
            }

        });
        // Each row records its way and redraws both check marks.
        alipayLayout.setOnClickListener(view -> {
            paymentMethod = 2;
            paymentName ="alipay";
            setPaymentType();
        });
        weixinLayout.setOnClickListener(view -> {
            paymentMethod = 1;
            paymentName ="wechat";
            setPaymentType();
        });
    }

    /**
     * Draws the checked image on the chosen row and the unchecked one on the other. Any other
     * paymentName leaves both images as they are.
     */
    private void setPaymentType() {
        Integer checkNo = R.mipmap.check_no2;
        Integer checkYes = R.mipmap.check2;
        if (TextUtils.equals(paymentName,"alipay")){
            GlideImage.getInstance().loadImage(mContext, checkYes, 0, alipayCheckbox);
            GlideImage.getInstance().loadImage(mContext, checkNo, 0, weixinCheckbox);
        }else if (TextUtils.equals(paymentName,"wechat")){
            GlideImage.getInstance().loadImage(mContext, checkYes, 0, weixinCheckbox);
            GlideImage.getInstance().loadImage(mContext, checkNo, 0, alipayCheckbox);
        }
    }
    /**
     * Example: "<p>Hi</p>" becomes the head, then "<p>Hi</p>", then the closing tags, and a null
     * body yields an empty page. The style caps image width at the screen, so wide pictures do not
     * force sideways scrolling.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + (bodyHTML == null ? "" : bodyHTML) + end;
    }

    /**
     * Builds a fresh adapter each time and preselects the detail at index 0 only while
     * selectedPosition is 0. It then computes the deduction for that price and wires taps to
     * onVipLevelClicked. A later 153 reply after a tap therefore keeps the tapped price and id.
     */
    private void initRec() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        VipAdapter vipAdapter = new VipAdapter(mContext, vipDetails);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(vipAdapter);
        if ("0".equals(String.valueOf(selectedPosition))) {
            price = vipDetails.get(selectedPosition).getPrice();
            selectedVipId = vipDetails.get(selectedPosition).getId();
        }

        recalculateDeduction();
        vipAdapter.setOnItemClickListener((view, details, position) -> {
            onVipLevelClicked(vipAdapter, view, details, position);
        });
    }

    /**
     * Moves the selection and takes the tapped detail's price and id. It then recomputes the
     * deduction and redraws the grid so the adapter highlights the new position.
     */
    private void onVipLevelClicked(VipAdapter vipAdapter, View view, VipEntry.DataBean.VipLevelListBean.DetailsBean details, int position) {
        selectedPosition = position;
        price = details.getPrice();
        selectedVipId = details.getId();
        recalculateDeduction();
        vipAdapter.setPosition(position);
        vipAdapter.notifyDataSetChanged();
    }
    /**
     * Splits price into the part the balance covers and the rest. Example: price 30 with balance
     * 10 gives 10 and 20; price 30 with balance 50 gives 30 and 0; equal values give the full
     * price and 0. BigDecimal.valueOf keeps the subtraction decimal, so 0.3 minus 0.1 gives 0.2
     * rather than 0.19999999999999998.
     */
    private void recalculateDeduction() {
        if (backMoney >= price) {
            deductibleAmount = price;
        } else {
            deductibleAmount = backMoney;
        }

        if (price >= backMoney) {
            // 价格不小于奖励，还需支付差额
            remainingAmount = BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(backMoney)).doubleValue();
        } else {
            // 价格小于奖励，设置还要支付的钱为 0
            remainingAmount = 0.00;
        }


    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected void onDestroy() {

        // The WebView is detached from its parent before destroy, since destroy is meant for a
        // view no longer in the hierarchy. Loading and script are stopped first.
        if (binding.webView != null) {
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }

            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }

        super.onDestroy();
        // Open sheets are dismissed so their windows do not outlive the activity.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (systemPayDialog != null) {
            systemPayDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back mirrors the back arrow: an adActivityFlag launch opens MainActivity first. finish
        // is then called in either case before the key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))
                    && "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
            finish();

        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * The keyboard hooks delegate to KeyboardUtils with this activity.
     */
    @Override
    public void toggleSoftInput(View editText) {
        KeyboardUtils.toggleSoftInput(this, editText);
    }

    @Override
    public void showKeyboard(View editText) {
        KeyboardUtils.showKeyboard(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    /**
     * Balance-only sheet, opened when the 154 reply is zero and deduction is on. It offers the
     * single system way, shows the due amount and the deducted note, and confirms through
     * onSystemPayConfirm.
     */
    @SuppressLint("SetTextI18n")
    private void showSystemPayDialog() {
        // Starts unselected, so the confirm button asks for a tap on the balance row first.
        paymentMethod = -1;
        systemPayDialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay2, null);
        content.setMinimumWidth(screenWidth);
        // 设置点击外部取消
        systemPayDialog.setCanceledOnTouchOutside(true);
        // 初始化控件
        systemPayContent = (LinearLayout) content.findViewById(R.id.content1);
        systemPayLayout = (RelativeLayout) content.findViewById(R.id.system_pay);
        systemPayCheckbox = (ImageView) content.findViewById(R.id.checkbox_system_pay_normal);
        TextView moneyText = (TextView) content.findViewById(R.id.tv_money2);
        systemPayButton = (Button) content.findViewById(R.id.btn_pay2);
        TextView dikouTips = content.findViewById(R.id.tv_dikou_tips2);
        systemPayDialog.setContentView(content);
        // 显示对话框
        if (!CommonUtils2.isActivityGone(this)) {
            systemPayDialog.show();
        }

        // Same bottom-panel placement as the gateway sheet.
        Window dialogWindow = systemPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);   //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        NumberFormat df = new DecimalFormat("#.##");

        if (binding.checkDeduction.isChecked() && backMoney > 0) {
            dikouTips.setVisibility(View.VISIBLE);
            dikouTips.setText("(已抵扣 ¥" + df.format(deductibleAmount) + ")");
        } else {
            dikouTips.setVisibility(View.GONE);
        }

        // 对话框窗口点击事件
        systemPayContent.setOnClickListener(view -> {
            dismissSystemPayDialog(view);

        });

        moneyText.setText((String.valueOf("¥" + df.format(rechargeMoney))));

        systemPayLayout.setOnClickListener(view -> {

            onSystemPayClicked(view);
        });


        systemPayButton.setOnClickListener(view -> {

            onSystemPayConfirm(view);
        });
    }

    /**
     * Selects the balance way. This sheet has one row, so only its check mark is drawn.
     */
    private void onSystemPayClicked(View view) {
        paymentMethod = 3;
        paymentName ="system";
        if (TextUtils.equals(paymentName,"system")){
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2
                    , 0, systemPayCheckbox);
        }

    }

    /**
     * Sends only the order number; no amount goes with it. The sheet closes once the request is
     * out, while a missing choice keeps it open with a prompt.
     */
    private void onSystemPayConfirm(View view) {
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        if (paymentMethod==-1){
            ToastUtils.showThrottledToast("请选择支付方式");
            return;
        }
        if (paymentMethod==3){
            showCustomProgressDialog();

            HttpParameterUtil.getInstance().requestDeductibleAmountPay(mHandler, rechargeSn);

            if (systemPayDialog != null) {
                systemPayDialog.dismiss();
            }
        }


    }

    /**
     * Closes the balance sheet when its outer content is tapped. Unlike the gateway sheet, it
     * leaves paymentMethod as it is.
     */
    private void dismissSystemPayDialog(View view) {
        systemPayDialog.dismiss();
    }

    /**
     * Hands a gateway strategy and its matching info type to PayUtils; the generic bound pairs
     * WeChatPayStrategy with WXPayInfo and AliPay with AliPayInfo. Cancel and error both open
     * PayFailedActivity, and success opens PaySuccessActivity with the order number. Each path
     * finishes this screen. The return value is always null.
     */
    private <T extends IPayInfo>T startPay(IPayStrategy<T> strategy,T payInfo) {
        PayUtils.post(strategy,MemberUpgradeActivity.this, payInfo,new IPayCallback() {
            @Override
            public void onCancel() {
                startActivity(new Intent(MemberUpgradeActivity.this, PayFailedActivity.class));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                startActivity(new Intent(MemberUpgradeActivity.this, PayFailedActivity.class));
                finish();
            }

            @Override
            public void onSuccess() {
                Intent intent1 = new Intent(MemberUpgradeActivity.this, PaySuccessActivity.class);
                intent1.putExtra("rechargeSn", rechargeSn);
                startActivity(intent1);
                finish();
            }
        });
        return null;
    }
}
