/*
 * Binds WebViewActivity's back area, title text, a NoScrollWebView and an empty-state container,
 * and calls the argument-less onViewClicked when the back area is clicked. unbind nulls the four
 * fields and the listener, and only one call is allowed.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.NoScrollWebView;

public class WebViewActivity_ViewBinding implements Unbinder {

  private WebViewActivity target;

  private View viewContentBack;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The webView field is bound as the project's NoScrollWebView, so the layout must declare that
    // type under the webView id or binding fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    // The layout id content_noData is stored in a field named mNoData.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of running again.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.webView = null;
    target.mNoData = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
