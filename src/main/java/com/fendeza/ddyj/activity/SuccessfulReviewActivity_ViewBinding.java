/*
 * Wires a SuccessfulReviewActivity to its layout. The constructor looks up five views under source
 * and stores them in the activity's fields. Clicks on three of them (contentBack, content6 and
 * tvUrl) go to the activity's onViewClicked, which tells them apart by the View it receives.
 * unbind reverses this and may run only once; after it, the activity's view fields are null. Every
 * lookup is required, so construct this only once the layout is in place, on the UI thread.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class SuccessfulReviewActivity_ViewBinding implements Unbinder {

  private SuccessfulReviewActivity target;

  /**
   * Kept apart from target.contentBack so that unbind can still detach the click listener after it
   * has nulled the activity's fields.
   */
  private View viewContentBack;

  private View viewContent6;

  private View viewTvUrl;

  @UiThread
  public SuccessfulReviewActivity_ViewBinding(final SuccessfulReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if content_back is absent, and the quoted text names both the field
    // and the method, so the error points at what needed the view.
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
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    viewContent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    viewTvUrl = view;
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
    SuccessfulReviewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.content6 = null;
    target.tvPhone = null;
    target.tvUrl = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
    viewTvUrl.setOnClickListener(null);
    viewTvUrl = null;
  }
}
