/*
 * Shows a server-supplied agreement or explanation page in a WebView under a toolbar. initView
 * reads the "type" extra and starts one HttpParameterUtil request with mHandler. The reply arrives
 * in handleMsg as a message whose obj is a ProtocolEntry, CompanyTechProEntry or
 * UserUploadProEntry. Its title goes to the toolbar, and its HTML content is wrapped by
 * getHtmlData and loaded into the WebView. The WebView is built in code by initWebView, configured
 * in initData and torn down in onDestroy. The back key and the toolbar back button both step back
 * through WebView history first, then close the screen, opening MainActivity first when the intent
 * carries the ad flag.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityProtocolBinding;
import com.fendeza.ddyj.model.CompanyTechProEntry;
import com.fendeza.ddyj.model.ProtocolEntry;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;

/**
 * Fills the BaseActivity hooks createViewBinding, initView, initData and initListener, and
 * receives network replies through handleMsg on the inherited mHandler.
 */
public class ProtocolWebViewActivity extends BaseActivity {

    /**
     * Built in code rather than taken from the layout; stays null until initWebView runs, and
     * onDestroy checks for that null.
     */
    private WebView webView;
    /**
     * Value of the "type" intent extra; it alone decides which request initView starts.
     */
    private String protocolType;
    /**
     * Set in createViewBinding; initWebView, handleMsg and initListener all read its container and
     * toolbar views through it.
     */
    private ActivityProtocolBinding binding;

    /**
     * Adds a fresh WebView that fills binding.webView, which is a layout container rather than a
     * WebView itself; binding must already be set by createViewBinding.
     */
    private void initWebView() {
        webView = new WebView(this);
        binding.webView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each handled code does the same thing for its reply type: a null obj is ignored and
        // leaves the page blank, otherwise the title fills the toolbar and the wrapped HTML is
        // loaded. Codes not listed here are ignored.
        switch (msg.what) {
            case 225:
                // Codes 225, 226 and 228 all carry a ProtocolEntry and are handled identically;
                // only 244 and 247 use other entry types.
                ProtocolEntry entity = (ProtocolEntry) msg.obj;
                if (entity == null) {
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entity.getData().getTitle());
                String html = getHtmlData(entity.getData().getContent());
                // A null base URL makes relative links and images in the content resolve against
                // about:blank, so only absolute URLs load; the content is declared UTF-8 to match
                // the default encoding set in initData.
                webView.loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
                break;
            case 226:
                ProtocolEntry entity1 = (ProtocolEntry) msg.obj;
                if (entity1 == null) {
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entity1.getData().getTitle());
                String html1 = getHtmlData(entity1.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + html1, "text/html", "utf-8", null);
                break;
            case 228:
                ProtocolEntry entity3 = (ProtocolEntry) msg.obj;
                if (entity3 == null) {
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entity3.getData().getTitle());
                String html3 = getHtmlData(entity3.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + html3, "text/html", "utf-8", null);
                break;
            case 244:
                CompanyTechProEntry entity4 = (CompanyTechProEntry) msg.obj;
                if (entity4 == null) {
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entity4.getData().getTitle());
                String html4 = getHtmlData(entity4.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + html4, "text/html", "utf-8", null);
                break;
            case 247:
                UserUploadProEntry entity8 = (UserUploadProEntry) msg.obj;
                if (entity8 == null) {
                    return;
                }
                binding.toolbar.tvTitleCenterName.setText(entity8.getData().getTitle());
                String html8 = getHtmlData(entity8.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + html8, "text/html", "utf-8", null);
                break;
            default:
                break;
        }

    }

    @Override
    protected ViewBinding createViewBinding() {
        // Inflates the layout once and keeps the binding so the other methods can reach its views;
        // the base class receives the same object back.
        binding = ActivityProtocolBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Dereferences webView at once, so the base class must call initView, which creates it, before
     * this method.
     */
    @Override
    protected void initData() {
        // Removing these named JavaScript interfaces keeps page scripts from reaching objects that
        // some older system WebViews inject under these names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        final WebSettings settings = webView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBlockNetworkImage(false);  //允许加载网络图片
        settings.setJavaScriptEnabled(true); //设置允许JS执行
        settings.setSavePassword(false); //不保存账号密码
        settings.setAllowFileAccess(false); //禁止访问file开头的文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // A wide viewport together with overview mode lets a page lay out at its own viewport
        // width and open zoomed out to fit the screen; the viewport meta tag from getHtmlData sets
        // that width to the device width.
        settings.setUseWideViewPort(true); //使用宽视口
        settings.setSupportZoom(true); //允许缩放
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false); //关闭内置缩放控件
        settings.setDomStorageEnabled(true);//允许使用localStorage
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        CookieManager.getInstance();
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, that
        // the stricter never-allow setting would block.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The client pairs the progress dialog with each load: shown when a page starts and
        // dismissed when it finishes.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                cancelCustomProgressDialog();
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //开始加载网页时要做的工作
                super.onPageStarted(view, url, favicon);
                // Shown after super so the dialog appears once the WebView has registered the
                // start of the load.
                showCustomProgressDialog();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                error.getErrorCode();
                error.getDescription().toString();
                request.getUrl().toString();
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            // Cancelling the handler without calling super stops the load on any certificate
            // error, and the user is never asked whether to proceed.
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                /*证书无效时不继续加载*/
                handler.cancel();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The WebView must exist before any request starts, because the reply handled in handleMsg
        // loads into it.
        initWebView();
        Intent intent = getIntent();
        protocolType = intent.getStringExtra("type");
        // A switch on a String throws NullPointerException for null, so callers must always pass
        // "type"; a value not listed here starts no request and the page stays empty.
        switch (protocolType) {
            case "useAgreement":  //使用权协议
                // Most types go through requestUserUploadProtocol with the type string itself as
                // the key; register, realName and review use their own request methods, and the
                // three company types use requestCompanyProtocol with their key.
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "useAgreement");
                break;
            case "register":
                HttpParameterUtil.getInstance().requestUserRegisterProtocol(mHandler);
                break;
            case "realName":
                HttpParameterUtil.getInstance().requestUserRealNameProtocol(mHandler);
                break;
            case "review":
                HttpParameterUtil.getInstance().requestReview(mHandler);
                break;
            case "companyTechAgreement":  //作为企业与需求技术方的协议
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyTechAgreement");
                break;
            case "companyInAgreement":  //作为企业与技术熟练工的协议
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyInAgreement");
                break;
            case "companyAgentAgreement":  //企业委托技术熟练工代接的协议
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyAgentAgreement");
                break;
            case "recommendUserExplain":  //用户推荐说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "recommendUserExplain");
                break;
            case "vipMemberAgreement":  //会员规则说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "vipMemberAgreement");
                break;
            case "acceptNeedsExplain":  //接需求量说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "acceptNeedsExplain");
                break;
            case "fixedRedpackRule":  //固定红包奖励规则
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "fixedRedpackRule");
                break;
            case "recomExtraExplain":  //名师与名单额外奖励说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "recomExtraExplain");
                break;
            case "recomMajorExplain":  //推荐名师说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "recomMajorExplain");
                break;
            case "supervisorInExplain":  //申请监理入驻说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "supervisorInExplain");
                break;
            case "yxSectionRule":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "yxSectionRule");
                break;
            case "teamLevelExplain":  //荣誉团队级别说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "teamLevelExplain");
                break;
            case "majorSignUpNotice":  //名师签约须知
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorSignUpNotice");
                break;
            case "subscribeExplain":  //预约说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "subscribeExplain");
                break;
            case "needsPublishAgreement":  //需求发布协议
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "needsPublishAgreement");
                break;
            case "craftUploadExplain":  //对可行工艺有疑问说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "craftUploadExplain");
                break;
            case "appealExplain":  //申述说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "appealExplain");
                break;
            case "joinWorkerGroup":  //加入熟练工群
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "joinWorkerGroup");
                break;
            case "mallReturnsExplain":  //商城退货说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "mallReturnsExplain");
                break;
            case "creditQuestion":  //积分问题
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditQuestion");
                break;
            case "creditRule":  //积分规则
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditRule");
                break;
            case "creditStrategy":  //积分攻略
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditStrategy");
                break;
            case "workerUploadExplain":  //熟练工派驻说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "workerUploadExplain");
                break;
            case "mallRebateRule":  //商城返利规则
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "mallRebateRule");
                break;
            case "cancelUserExplain":  //注销用户说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "cancelUserExplain");
                break;
            case "majorPriceExplain":  //设置名师价格的说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorPriceExplain");
                break;
            case "majorRefundExplain":  //名师退款说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorRefundExplain");
                break;
            case "personalAgentExplain":  //名师与普通用户代接协议
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "personalAgentExplain");
                break;
            case "pledgeAgreement":  //质保金说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "pledgeAgreement");
                break;
            case "video":  //视频
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "video");
                break;
            case "secondUploadExplain":  //二次选名师说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "secondUploadExplain");
                break;
            case "secretExplain":  //需求保密说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "secretExplain");
                break;
            case "senderBuyExplain":  //联系熟练工购买说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "senderBuyExplain");
                break;
            case "scoreRechangeAgreement":  //积分充值协议
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "scoreRechangeAgreement");
                break;
            case "finishWorkExplain":  //熟练工完结说明
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "finishWorkExplain");
                break;
        }

    }

    @Override
    protected void initListener() {
        // The toolbar back button follows the same history-first rule as the hardware back key,
        // via onViewClicked.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onDestroy() {
        // Null only when initWebView never ran.
        if (webView != null) {
            // WebView.destroy expects the view to be out of the hierarchy already, so it is
            // detached from binding.webView before anything else.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            // Stopping the load, turning off script and clearing the page before destroy keeps
            // nothing running while the WebView is released.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The base class is torn down only after the WebView is gone.
        super.onDestroy();
    }

    /*用于点击手机回退键时，回退到上一页面*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, back moves one page back and consumes the event, so the
        // screen stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        // With no history left, back closes this screen. When the "adActivityFlag" extra equals
        // "adActivityFlag", MainActivity is started first, and finish follows in either case.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                    "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
            finish();
        }
        // Other keys, and a back press that has already called finish, still reach the base
        // handler.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same rule as the back key: step back in WebView history when possible, otherwise close the
     * screen, starting MainActivity first when the ad flag extra is set.
     */
    public void onViewClicked(View view) {
        if (webView.canGoBack()) {
            webView.goBack();   //后退
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                    "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
            finish();
        }
    }


    /**
     * Wraps a server HTML fragment in a full page with a device-width viewport and images capped
     * at the screen width. For example, "<p>a</p>" becomes
     * "<html><head>…</head><body><p>a</p></body></html>". A null fragment gives an empty body.
     */
    private String getHtmlData(String str) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>" + (str == null ? "" : str) + "</body></html>";
    }

    /**
     * The three keyboard hooks hand this activity and the given view straight to KeyboardUtils.
     */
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
