/*
 * Binds HisEvaluationActivity's m-prefixed fields to the back container, centre title, no-data
 * placeholder, RecyclerView and refresh layout. Debounced clicks on the back container go to
 * onViewClicked. unbind reverses the constructor and leaves this object unusable afterwards.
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

public class HisEvaluationActivity_ViewBinding implements Unbinder {
  private HisEvaluationActivity target;

  private View contentBackView;

  @UiThread
  public HisEvaluationActivity_ViewBinding(final HisEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message when the id is missing or the view
    // has another type; it does not change what gets bound.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields are touched, an exception below still leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be torn
    // down.
    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mContentNoData = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
