/*
 * Binds IntegralInfoActivity's views: back button and container, title, a count, two RadioButtons
 * in a RadioGroup, two RecyclerViews, a date text with its container and a no-data placeholder.
 * Only the two back views get click listeners, both forwarding to onViewClicked; the rest are
 * plain field assignments. unbind clears all twelve fields and both listeners, and throws if
 * called a second time.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class IntegralInfoActivity_ViewBinding implements Unbinder {
  private IntegralInfoActivity target;

  private View btnBackView;

  private View contentBackView;

  @UiThread
  public IntegralInfoActivity_ViewBinding(final IntegralInfoActivity target, View source) {
    this.target = target;

    View view;
    // btn_back is looked up before content_back, and both before the plain fields. A missing back
    // view therefore aborts the constructor with none of the later fields set.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The two RadioButtons and their RadioGroup are bound separately, and no listener is attached
    // to them here.
    target.rbCheckSy = Utils.findRequiredViewAsType(source, R.id.rb_check_sy, "field 'rbCheckSy'", RadioButton.class);
    target.rbCheckGet = Utils.findRequiredViewAsType(source, R.id.rb_check_get, "field 'rbCheckGet'", RadioButton.class);
    target.radGroupCheck = Utils.findRequiredViewAsType(source, R.id.rad_group_check, "field 'radGroupCheck'", RadioGroup.class);
    target.recyclerViewUse = Utils.findRequiredViewAsType(source, R.id.recyclerView_use, "field 'recyclerViewUse'", RecyclerView.class);
    target.recyclerViewGet = Utils.findRequiredViewAsType(source, R.id.recyclerView_get, "field 'recyclerViewGet'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.content_date = Utils.findRequiredViewAsType(source, R.id.content_date, "field 'content_date'", RelativeLayout.class);
    // If any of these ids is missing or has a different view type, findRequiredViewAsType throws,
    // and the activity fields already assigned above stay set.
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails on the check above rather than clearing
    // the fields twice.
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTitleCenterName = null;
    target.tvCount = null;
    target.rbCheckSy = null;
    target.rbCheckGet = null;
    target.radGroupCheck = null;
    target.recyclerViewUse = null;
    target.recyclerViewGet = null;
    target.tv_date = null;
    target.content_date = null;
    target.content_noData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
