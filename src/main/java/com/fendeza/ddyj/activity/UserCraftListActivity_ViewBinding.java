/*
 * Binds UserCraftListActivity's title bar, including a clickable right-hand title text, plus an
 * empty-state container, a RecyclerView and a SmartRefreshLayout. Clicks on contentBack and on
 * tv_title_right_name both go to onViewClicked, which can branch on the View passed in. The two
 * clickable views are remembered in private fields so that unbind can remove their listeners.
 * unbind throws if the binding was already cleared.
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

public class UserCraftListActivity_ViewBinding implements Unbinder {

  private UserCraftListActivity target;

  private View viewContentBack;

  /**
   * Holds the tv_title_right_name view, which the activity stores as tvTitleRightName2, so that
   * its listener can be detached in unbind.
   */
  private View viewTitleRightName;

  @UiThread
  public UserCraftListActivity_ViewBinding(final UserCraftListActivity target, View source) {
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
    // The layout id tv_title_right_name maps to the activity field tvTitleRightName2, and the
    // description text carries that field name into any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    viewTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // contentNoData, recyclerView and refreshLayout get no listeners and are only nulled on
    // unbind.
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCraftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
  }
}
