/*
 * Wraps a WebView that a Builder creates with JavaScript and DOM storage turned on. The builder
 * can add the WebView to a parent with a thin progress bar above it and collects callbacks;
 * loadUrl then installs the clients, starts loading and returns the wrapper. The wrapper passes
 * back-key, pause, resume and destroy on to the WebView and exposes a holder for running script
 * URLs. useWebProgress adds its bar to the parent set by setWebParent, so setWebParent must be
 * called first.
 */
package com.fendeza.ddyj.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView placed into a parent view, with an optional progress bar above it and callbacks for
 * the title and page loading. Built with ByWebView.with(activity)...loadUrl(url).
 */
public class ByWebView {
    private final WebView webView;
    private final LoadJsHolder loadJsHolder;

    private ByWebView(Builder builder) {
        webView = builder.webView;
        // The holder shares this same WebView, so any script it runs goes to the page currently
        // loaded.
        loadJsHolder = new LoadJsHolder(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public LoadJsHolder getLoadJsHolder() {
        return loadJsHolder;
    }

    /**
     * Back goes to the previous page while there is one.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Returns true only when the key was used to go back in history, so the caller can fall
        // back to its own back handling otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        // The WebView is detached from its parent, stopped and emptied before destroy; no method
        // should be called on it after this.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    public static class LoadJsHolder {
        private final WebView webView;

        LoadJsHolder(WebView webView) {
            this.webView = webView;
        }

        public void loadJs(String js) {
            // loadUrl runs a string that starts with "javascript:" in the current page; any other
            // string navigates away from it.
            webView.loadUrl(js);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final WebView webView;
        private ViewGroup parent;
        private ProgressBar progressBar;
        private OnTitleProgressCallback titleProgressCallback;
        private OnByWebClientCallback webClientCallback;

        @SuppressLint("SetJavaScriptEnabled")
        private Builder(Activity activity) {
            this.activity = activity;
            // The WebView uses the activity as its context and lives as long as the ByWebView
            // built from it; onDestroy releases it.
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            // The WebView is added to the parent straight away, before any URL loads.
            parent.addView(webView, layoutParams);
            return this;
        }

        public Builder useWebProgress(int color) {
            // The horizontal style makes setProgress move a bar instead of showing a spinner.
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setProgressTintList(ColorStateList.valueOf(color));
            // The bar is 2dp high, for example 6px at density 3. Index 0 places it before the
            // WebView in the parent, which comes from setWebParent and must already be set.
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
            parent.addView(progressBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return this;
        }

        public Builder setOnTitleProgressCallback(OnTitleProgressCallback callback) {
            this.titleProgressCallback = callback;
            return this;
        }

        public Builder setOnByWebClientCallback(OnByWebClientCallback callback) {
            this.webClientCallback = callback;
            return this;
        }

        @SuppressLint("JavascriptInterface")
        public Builder addJavascriptInterface(String name, Object object) {
            // WebView takes the object first and the name second, while this builder takes the
            // name first. The name becomes the window property that page scripts call.
            webView.addJavascriptInterface(object, name);
            return this;
        }

        public ByWebView loadUrl(String url) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar hides once progress reaches 100 and shows again when a new load
                    // reports less.
                    if (progressBar != null) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (titleProgressCallback != null) {
                        titleProgressCallback.onReceivedTitle(title);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops the WebView from loading the URL; with no callback set,
                    // every URL loads in place. Only the WebResourceRequest overload is
                    // overridden, and WebView calls it from API 24 on.
                    return webClientCallback != null && webClientCallback.isOpenThirdApp(request.getUrl().toString());
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (webClientCallback != null) {
                        webClientCallback.onPageStarted(view, url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (webClientCallback != null) {
                        webClientCallback.onPageFinished(view, url);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Without a callback, or when the callback returns false, the load is
                    // cancelled, so a certificate error blocks the page unless the callback
                    // handles it itself.
                    if (webClientCallback == null || !webClientCallback.onReceivedSslError(view, handler, error)) {
                        handler.cancel();
                    }
                }
            });
            // The clients are installed before the load so that the first page's events reach
            // them.
            webView.loadUrl(url);
            // The wrapper is built after loading has begun and takes over the same WebView.
            return new ByWebView(this);
        }
    }
}
