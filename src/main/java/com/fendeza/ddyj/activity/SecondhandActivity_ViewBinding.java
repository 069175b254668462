/*
 * Fills a SecondhandActivity's view fields from a root view and routes clicks on the back area and
 * the right title text to the activity's single onViewClicked method. The constructor requires
 * every listed id to be present and of the stated widget type. unbind then nulls each field and
 * detaches both listeners, and the guard at its start lets it run only once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SecondhandActivity_ViewBinding implements Unbinder {
  private SecondhandActivity target;

  /**
   * These two references exist only so that unbind can remove the listeners; the activity's own
   * fields for the same views are cleared first.
   */
  private View viewContentBack;

  private View viewTvTitleRightName;

  @UiThread
  public SecondhandActivity_ViewBinding(final SecondhandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id, so a layout without content_back cannot be
    // bound at all; castView then checks the widget type before the assignment.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    // Both click listeners call the same target method, which receives only the clicked view as a
    // way to tell the back area from the right title.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    viewTvTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining lookup is required, so the first missing id or wrong type throws and leaves
    // the fields after it unassigned.
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondhandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying the target to a local and nulling the field before clearing makes any later unbind
    // call hit the exception above instead of touching released views.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.segmentTabLayout = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mFloatingActionButton = null;

    // Each anonymous listener captured the target, so removing it keeps the view from holding the
    // activity after unbind.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTvTitleRightName.setOnClickListener(null);
    viewTvTitleRightName = null;
  }
}
