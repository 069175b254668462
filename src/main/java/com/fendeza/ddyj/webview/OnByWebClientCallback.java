package com.fendeza.ddyj.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Page loading events from ByWebView.
 */
public abstract class OnByWebClientCallback {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /**
     * Return true when the url was handed to another app, so the page does not load it.
     */
    public boolean isOpenThirdApp(String url) {
        return false;
    }

    /**
     * Return true when the error was handled here; otherwise the load is cancelled.
     */
    public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        return false;
    }
}
