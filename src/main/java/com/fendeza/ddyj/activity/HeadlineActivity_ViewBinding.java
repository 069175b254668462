/*
 * Connects HeadlineActivity's layout to its fields: the back container with a click handler, the
 * centre title, a no-data placeholder, a RecyclerView and the SmartRefreshLayout. State lives in
 * target and contentBackView, which the constructor sets and unbind clears; unbind may run once
 * only.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeadlineActivity_ViewBinding implements Unbinder {
  private HeadlineActivity target;

  private View contentBackView;

  @UiThread
  public HeadlineActivity_ViewBinding(final HeadlineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source. A layout
    // without any of these five views therefore fails here rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked receives the clicked view.
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The anonymous listener captures the activity through the final target parameter. It must be
    // detached, or the view keeps the activity reachable.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
