/*
 * Shows one news item. It reads an id from the launching intent or from a push-notification
 * payload and asks HttpParameterUtil to fetch the details; the reply comes back through mHandler
 * into handleMsg. A success (what 200) fills in the header image, title, type and date and loads
 * the body HTML into a WebView. A failure (what -200) shows the error text as a toast.
 * handleOpenClick runs before each request because it may replace newsId with the id from the
 * notification extras. While the screen is resumed, the app bar's scroll offset fades in a white
 * header.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityHeadDetails2Binding;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.model.HeadDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.appbar.AppBarLayout;

import app.util.NetworkChecker;
import app.util.CommonUtils2;
import app.util.ToastUtils;
import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

/**
 * 头条详情界面
 */

public class HeadlineDetailsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    private ActivityHeadDetails2Binding binding;
    /**
     * Starts as the intent's "id" extra and is overwritten when a notification payload carries an
     * id in its n_extras.
     */
    private String newsId;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityHeadDetails2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        newsId = getIntent().getStringExtra("id");
        // Runs before the request so that an id carried by a notification takes the place of the
        // plain extra.
        handleOpenClick();
        HttpParameterUtil.getInstance().requestHeadDetails(mHandler, newsId);
        binding.tvTitleCenterName.setText("小鹿头条详情");
    }

    /**
     * 销毁数据
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebView webView = binding.webView;
        // Clears the WebView's child views and then destroys it when the screen goes away.
        if (null != webView) {
            webView.removeAllViews();
            binding.webView.destroy();
        }

    }

    @Override
    protected void handleMsg(Message msg) {
        // Only codes 200 and -200 are handled; any other code is ignored. The 200 payload is cast
        // to HeadDetailsEntry and the -200 payload to a String message.
        switch (msg.what) {
            case 200:
                HeadDetailsEntry entry = (HeadDetailsEntry) msg.obj;
                if (null != entry) {
                    setInfo(entry);
                }
                break;

            case -200:
                String error = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, error);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //后退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens MainActivity only when the intent's adActivityFlag extra has exactly that
            // value; otherwise the screen just closes.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                    "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls in handleOpenClick and the back handling see the
        // new intent; newsId keeps its earlier value unless the new payload supplies an id.
        setIntent(intent);
        handleOpenClick();
        HttpParameterUtil.getInstance().requestHeadDetails(mHandler, this.newsId);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fades the header by scroll progress. Example: an offset of -150 with a total range of
        // 300 gives alpha 0.5 and a background alpha of (int)(0.5*255)=127, so the white backdrop
        // and the view become half opaque together.
        float alpha = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
        int range = appBarLayout.getTotalScrollRange();
        int verticalOffsets = Math.abs(verticalOffset);
        if (verticalOffsets <= range) {
            binding.flLayout.setBackgroundColor(Color.argb((int) ((float) verticalOffsets / range * 255), 255, 255, 255));
        }
        binding.flLayout.setAlpha(alpha);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is added in onResume and removed here, so offsets are tracked only while
        // the screen is in front.
        binding.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.appBar.addOnOffsetChangedListener(this);
    }

    public void onViewClicked(View view) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * 填充头条信息并设置WebView
     */
    private void setInfo(HeadDetailsEntry entry) {
        // Glide is not started once the activity is already gone.
        if (!CommonUtils2.isActivityGone(this)) {
            GlideApp
                    .with(this)
                    .asBitmap()
                    .load(entry.getData().getImageUrl())
                    .placeholder(R.mipmap.zhanweitu)
                    .error(R.mipmap.zhanweitu)
                    .fallback(R.mipmap.zhanweitu)
                    .into(binding.image);
        }
        binding.tvTitle.setText(entry.getData().getTitle());
        binding.tvName.setText(entry.getData().getNewsTypeName());
        // Only the first ten characters of createTime are shown; a shorter value leaves the date
        // view's existing text.
        if (entry.getData().getCreateTime().length() >= 10) {
            binding.tvDate.setText(entry.getData().getCreateTime().substring(0, 10));
        }
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on for the article markup, while file access, saved
        // passwords and saved form data are off.
        webSettings.setJavaScriptEnabled(true);  //设置js可用
        webSettings.setBlockNetworkImage(false); // 设置网络图片是否不显示
        webSettings.setSavePassword(false); // 设置Webview是否保存密码
        webSettings.setAllowFileAccess(false); // 设置启用或禁用文件访问。注意：assets 和 资源 文件访问不受此限制
        webSettings.setSaveFormData(false); // 设置Webview是否保存表单数据
        webSettings.setDomStorageEnabled(true); // 设置是否打开本地DOM存储
        webSettings.setAllowFileAccessFromFileURLs(false); // 设置JS是否可访问 file:// 形式url上下文
        webSettings.setDefaultTextEncodingName(""); // 设置解析HTML时的默认编码
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 设置JS可以直接访问整个 DOM 和地址

        /** 优化 WebView **/
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setSupportZoom(true); // 设置支持缩放
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(false); // 设置是否支持缩放,设置内置的缩放控件。若为false，则该WebView不可缩放
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);// 互相加载 http与https 的资源链接

        // A true result from handleOfflineState is treated as offline and switches to cached
        // content first; otherwise normal cache-control rules apply.
        if (!NetworkChecker.handleOfflineState(getApplicationContext())) {
            LogUtils.info("", "有网络设置LOAD_DEFAULT");
            //根据cache-control决定是否从网络上取数据
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            LogUtils.info("", "无网络设置LOAD_CACHE_ELSE_NETWORK");
            //没网,则从本地获取,即离线加载
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // The body is wrapped in the viewport and style shell from getHtmlData and loaded as UTF-8
        // HTML with a null base URL.
        String s = getHtmlData(entry.getData().getContent());
        binding.webView.loadDataWithBaseURL(null, s + "", "text/html", "utf-8", null);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress dialog is shown on each page start and closed in onPageFinished.
                showCustomProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                cancelCustomProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
    }

    /**
     * 处理用户点击厂商通道通知打开本界面的情况
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String data = null;
        // The payload is taken from the intent's data URI first and falls back to the
        // JMessageExtra extra; with neither, the method returns and newsId is unchanged.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            String msgId = json.optString("msg_id");
            // Narrowed to a byte for reportNotificationOpened and getPushSDKName.
            byte rom_type = (byte) json.optInt("rom_type");
            String title = json.optString("n_title");
            String content = json.optString("n_content");
            String extras = json.optString("n_extras");
            // getString throws JSONException when n_extras is not a JSON object or has no id. The
            // catch then logs a warning, newsId keeps its previous value and the open is not
            // reported.
            String extrasId = (new JSONObject(extras)).getString("id");

            this.newsId = extrasId;
            String msgIdText = String.valueOf(msgId);
            String titleText = String.valueOf(title);
            String contentText = String.valueOf(content);
            String extrasText = String.valueOf(extras);
            String platformName = getPushSDKName(rom_type);
            StringBuilder sb1 = new StringBuilder();
            sb1.append("获取厂商通道消息======================");
            sb1.append("msgId:" + msgIdText + "\ntitle:" + titleText + "\ncontent:" + contentText + "\nextras:" + extrasText + "\nplatform:" + platformName);

            LogUtils.info("", sb1.toString());

            // Reports the notification open to JPush with the message id, channel code and raw
            // payload.
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, data);
        } catch (JSONException e) {
            LogUtils.warn("TAG", "parse notification error");
        }
    }

    /**
     * Get html data
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the width to the device and disables user zoom, and the img rule
        // shrinks images to the page width. The body text is inserted unescaped.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private String getPushSDKName(byte rom_type) {
        String name;
        // Maps the channel code to a lowercase name that is used only in the log line; any
        // unlisted code, such as 0 or 7, becomes "jpush".
        switch (rom_type) {
            case 4:
                name = "oppo";
                break;
            case 6:
                name = "asus";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 5:
                name = "vivo";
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
    public void showKeyboard(View view) {
        // The keyboard helpers all hand off to KeyboardUtils with this activity as the context.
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
