/*
 * Hosts a web page in an embedded WebView and lets the user share that page to WeChat. initView
 * reads the "activeUrl" extra. initData builds a ByWebView on it with a progress bar, title and
 * client callbacks, and a JavaScript bridge named "android", then appends a marker to the user
 * agent. initListener wires the back and share buttons and requests share content, which handleMsg
 * turns into the UMWeb the share button sends. After every page load, scripts are injected that
 * route image clicks, list-item clicks and the page source to native code.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWebH5Binding;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.webview.ByWebTools;
import com.fendeza.ddyj.webview.ByWebView;
import com.fendeza.ddyj.webview.MyJavascriptInterface;
import com.fendeza.ddyj.webview.OnByWebClientCallback;
import com.fendeza.ddyj.webview.OnTitleProgressCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

/*
 * H5
 * */
public class WebH5Activity extends BaseActivity {
    private ActivityWebH5Binding binding;
    /**
     * Read from the extra in initView. initData loads this page and buildShareWeb shares it, so
     * initView has to run before both.
     */
    private String activeUrl;

    /**
     * Stays null until a share entry arrives in handleMsg. The share button does nothing while it
     * is null.
     */
    private UMWeb shareWeb;
    private ByWebView byWebView;
    /**
     * The ByWebView's inner WebView, kept so the back button can walk its page history.
     */
    private WebView webView;

    /**
     * 构建web分享需要的UMWeb
     *
     * @param shareNeedsEntry entry
     */
    private void buildShareWeb(ShareNeedsEntry shareNeedsEntry) {
        // Only called after handleMsg has checked that getData() is non-null. A null title or
        // description is passed through unchanged.
        String title = shareNeedsEntry.getData().getTitle();
        String desc = shareNeedsEntry.getData().getDescription();
        String logoUrl = shareNeedsEntry.getData().getImgLogo();
        // A missing logo falls back to a fixed image, so the share card never lacks a thumbnail
        // URL.
        if (logoUrl == null) {
            logoUrl = "https://images.example/picture/share_logo.png";
        }
        // The shared link is the page that was first opened, not any page the user has navigated
        // to since.
        shareWeb = new UMWeb(activeUrl);
        shareWeb.setTitle(title);//标题
        shareWeb.setThumb(new UMImage(mContext, logoUrl));  //缩略图
        shareWeb.setDescription(desc);//描述
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWebH5Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 285:
                // Message 285 carries a ShareNeedsEntry. An empty or null entry leaves shareWeb
                // unset, so sharing stays disabled.
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry != null && shareNeedsEntry.getData() != null) {
                    buildShareWeb(shareNeedsEntry);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The bridge is registered as "android", which is the name the injected click scripts call
        // through window.android.
        byWebView = ByWebView.with(this)
                .setWebParent(binding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useWebProgress(ContextCompat.getColor(WebH5Activity.this, R.color.color_394a3e))
                .setOnTitleProgressCallback(titleProgressCallback)
                .setOnByWebClientCallback(webClientCallback)
                .addJavascriptInterface("android", new MyJavascriptInterface(WebH5Activity.this))
                .loadUrl(activeUrl);
        webView = byWebView.getWebView();
        String ua = byWebView.getWebView().getSettings().getUserAgentString();
        // Appending keeps the stock user agent and adds "/app_ddyj", so pages can tell they are
        // running inside this app.
        String newUa = ua + "/app_ddyj";
        byWebView.getWebView().getSettings().setUserAgentString(newUa);

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.ivShare.setOnClickListener(this::onViewClicked);
        // The reply to this request comes back through mHandler to handleMsg and becomes shareWeb.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "rechargeGiveAway", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activeUrl = this.getIntent().getStringExtra("activeUrl");
        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .statusBarColor("#EF5222")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share API needs the activity result forwarded so it can report the share outcome to
        // shareListener.
        UMShareAPI.get(WebH5Activity.this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, and the share API is released last.
        byWebView.onDestroy();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ByWebView gets the key first. When it consumes the key, the activity stays open.
        // Otherwise a back key closes the screen.
        if (byWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        byWebView.onPause();
        // Pausing also hides the dialog shown when a share starts, so it is not left up while the
        // share app is in front.
        cancelCustomProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        byWebView.onResume();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back walks the WebView history before leaving. When the "adActivityFlag" extra
                // equals that same string, MainActivity is opened before finishing.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (!TextUtils.isEmpty(this.getIntent().getStringExtra("adActivityFlag")) && "adActivityFlag".equals(this.getIntent().getStringExtra("adActivityFlag"))) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    finish();
                }
                break;
            case R.id.iv_share:
                // Sharing needs WeChat installed and a share entry already built. Without WeChat
                // the click ends with a toast; without an entry it returns silently.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                // The dialog is dismissed by shareListener on result, error or cancel, or by
                // onPause.
                showCustomProgressDialog();
                new ShareAction(WebH5Activity.this).withMedia(shareWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            default:
                break;
        }
    }

    // 自定义JS
    // 把页面HTML源码传给注入对象
    private void injectPageSourceJs() {
        // Passes the innerHTML of the html element to window.injectedObject.showSource.
        // onPageFinished runs this after each page load.
        byWebView.getLoadJsHolder()
                .loadJs("javascript:window.injectedObject.showSource(document.getElementsByTagName('html')[0].innerHTML);");
    }

    // 点击图片时把图片地址传给原生
    private void injectImageClickJs() {
        // Gives every img present when the script runs an onclick that calls
        // window.android.functionName with its src. Images added to the page later get no handler.
        String imgJs = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.android.functionName(this.getAttribute(\"src\"));" +
                "}}})()";
        byWebView.getLoadJsHolder().loadJs(imgJs);
    }
    // 列表中item被点击

    private void injectListItemClickJs() {
        // Same pattern for li elements, passing their "type" and "item_pk" attributes as two
        // arguments.
        String listItemJs = "javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"li\");" +
                "for(var i=0;i<objs.length;i++){" +
                "objs[i].onclick=function(){" +
                "window.android.functionName(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));" +
                "}}})()";
        byWebView.getLoadJsHolder().loadJs(listItemJs);
    }

    private OnTitleProgressCallback titleProgressCallback = new OnTitleProgressCallback() {

        @Override
        public void onReceivedTitle(String title) {
            // Only logs the title. Orientation requests go to the default handling.
            Log.e("---title", title);
        }

        @Override
        public boolean onHandleScreenOrientation(boolean requestedOrientationLandscape) {
            return super.onHandleScreenOrientation(requestedOrientationLandscape);
        }
    };

    private OnByWebClientCallback webClientCallback = new OnByWebClientCallback() {

        @Override
        public boolean isOpenThirdApp(String url) {
            Log.e("---url", url);
            // Every navigation URL is logged. ByWebTools then decides whether the URL opens
            // another app, and its answer is returned to the web client.
            return ByWebTools.handleThirdApp(WebH5Activity.this, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The scripts bind to elements already in the DOM, so they are injected only once the
            // page has finished loading.
            injectImageClickJs();
            injectListItemClickJs();
            injectPageSourceJs();
        }

        @Override
        public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            return super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("---onPageStarted", url);
        }
    };

    /**
     * 分享监听器
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Result, error and cancel each just close the progress dialog opened in
            // onViewClicked. No outcome is shown to the user.
            cancelCustomProgressDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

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
