/*
 * Binds WebH5Activity's container and title toolbar into its fields. It also attaches click
 * handlers to iv_back and iv_share that call onViewClicked with the clicked view. The two image
 * views are never stored on the activity: the private references here are the only handles kept,
 * and unbind uses them to remove the listeners.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class WebH5Activity_ViewBinding implements Unbinder {
  private WebH5Activity target;

  private View viewIvBack;

  private View viewIvShare;

  @UiThread
  public WebH5Activity_ViewBinding(final WebH5Activity target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.title_tool_bar = Utils.findRequiredViewAsType(source, R.id.title_tool_bar, "field 'title_tool_bar'", RelativeLayout.class);
    // The description mentions only the method because no activity field receives this view; a
    // missing iv_back still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only two activity fields exist to clear; the back and share views are reached through the
    // private references below.
    target.llContainer = null;
    target.title_tool_bar = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
