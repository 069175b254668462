/*
 * Binds ScoreListFragment's content_noData container, list and refresh layout into fields, and
 * sends clicks on btn_order and btn_home to onViewClicked. The two clicked views are kept so that
 * unbind can remove their listeners after clearing the three fields. A second unbind throws.
 */
package com.fendeza.ddyj.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScoreListFragment_ViewBinding implements Unbinder {
  private ScoreListFragment target;

  private View btnOrderClickView;

  private View btnHomeClickView;

  @UiThread
  public ScoreListFragment_ViewBinding(final ScoreListFragment target, View source) {
    this.target = target;

    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout at R.id.refreshLayout; otherwise the cast inside
    // the lookup throws IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // btn_order and btn_home get listeners but no fields, so the fragment sees them only as the
    // View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    btnOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onViewClicked'");
    btnHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the link from each button back to the fragment captured by its
    // listener.
    btnOrderClickView.setOnClickListener(null);
    btnOrderClickView = null;
    btnHomeClickView.setOnClickListener(null);
    btnHomeClickView = null;
  }
}
