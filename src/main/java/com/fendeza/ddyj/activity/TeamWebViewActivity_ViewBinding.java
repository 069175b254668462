/*
 * Binds TeamWebViewActivity's back area, title text and WebView from source, and hooks the back
 * area to onViewClicked. Unlike the handlers in the neighbouring bindings, this call passes no
 * View, so the activity's handler takes no argument. unbind clears the three fields and the
 * listener, and only once.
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

public class TeamWebViewActivity_ViewBinding implements Unbinder {

  private TeamWebViewActivity target;

  private View viewContentBack;

  @UiThread
  public TeamWebViewActivity_ViewBinding(final TeamWebViewActivity target, View source) {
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
    // findRequiredViewAsType casts the view to WebView, so a layout with a different view type
    // under the webView id fails here at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.webView = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
