/*
 * Binds WorkTypeRulesActivity's back area and title text plus a SlidingTabLayout and a ViewPager,
 * and routes back-area clicks to onViewClicked with the clicked view. Only the back area gets a
 * listener and a saved View reference. unbind nulls the four fields, detaches that listener, and
 * throws on a second call.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WorkTypeRulesActivity_ViewBinding implements Unbinder {

  private WorkTypeRulesActivity target;

  private View viewContentBack;

  @UiThread
  public WorkTypeRulesActivity_ViewBinding(final WorkTypeRulesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The tab layout and view pager are only assigned here; this class sets no listener or other
    // link between them.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTypeRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets the check above reject a
    // repeated unbind.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
