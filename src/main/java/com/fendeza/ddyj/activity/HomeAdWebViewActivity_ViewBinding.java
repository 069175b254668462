/*
 * Binds HomeAdWebViewActivity's back container, title texts and WebView to its fields, and sends
 * clicks on the back container to onViewClicked. Only that one view gets a listener, so
 * contentBackView is the only view reference unbind needs.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class HomeAdWebViewActivity_ViewBinding implements Unbinder {
  private HomeAdWebViewActivity target;

  private View contentBackView;

  @UiThread
  public HomeAdWebViewActivity_ViewBinding(final HomeAdWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, this one calls onViewClicked with no argument. The activity
        // cannot tell which view was clicked, so the method serves only this view.
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // tv_title_right_name is bound as a field but gets no listener here, so any click behaviour
    // for it has to be set up by the activity.
    target.tv_title_right_name = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tv_title_right_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.webView = null;
    target.tv_title_right_name = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
