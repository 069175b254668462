/*
 * Binds SystemNoticeActivity's title bar, empty-state container, RecyclerView and
 * SmartRefreshLayout from source into the activity's fields, and sends clicks on the back area to
 * onViewClicked. Only contentBack gets a listener, so it is the only view that needs a stored
 * reference for unbind to detach. unbind clears all five fields and the listener, and it throws if
 * called a second time.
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

public class SystemNoticeActivity_ViewBinding implements Unbinder {

  private SystemNoticeActivity target;

  private View viewContentBack;

  @UiThread
  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked receives the clicked view.
        target.onViewClicked(v);
      }
    });
    // These lookups set fields only and attach no listener, so unbind merely nulls them.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind fails at the check above
    // instead of clearing everything again.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
