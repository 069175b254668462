/*
 * Binds IntegralRechargeActivity's title, count, RecyclerView, protocol, unit, money and
 * free-count texts to its fields. It also attaches debounced click listeners to five views: the
 * protocol text, btn_back, content_back, btn_pay and content_cz, all forwarding the clicked View
 * to the single onViewClicked. Each clickable view is kept in a private field that unbind uses to
 * detach its listener, so the constructor must have run fully before unbind.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class IntegralRechargeActivity_ViewBinding implements Unbinder {
  private IntegralRechargeActivity target;

  private View tvProtocolView;

  private View btnBackView;

  private View contentBackView;

  private View btnPayView;

  private View contentCzView;

  @UiThread
  public IntegralRechargeActivity_ViewBinding(final IntegralRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_protocol is the only clickable view that is also an activity field. It is fetched as a
    // plain View first so the same reference serves the cast, the saved copy and the listener.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_freeSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_freeSeeNum, "field 'tv_freeSeeNum'", TextView.class);
    // From here on, the clickable views have no activity fields, so the private references below
    // are the only handles kept to them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_pay shares onViewClicked with the back controls, so that handler must branch on the view
    // it receives to keep paying separate from going back.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_cz, "method 'onViewClicked'");
    contentCzView = view;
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
    IntegralRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.tvProtocol = null;
    target.tvUnit = null;
    target.tvMoney = null;
    target.tv_freeSeeNum = null;

    // Five listeners were set in the constructor and all five are removed here; this list must
    // change together with the constructor.
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    contentCzView.setOnClickListener(null);
    contentCzView = null;
  }
}
