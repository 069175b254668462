/*
 * Binds UnderReviewActivity's back area, title text, content6 container and tv_url text. Clicks on
 * the back area, content6 and tv_url all go to one onViewClicked, which receives the clicked View.
 * Each clickable view is also kept in a private field, so unbind can detach its listener after
 * clearing the activity's fields. unbind may run only once; a second call throws.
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

public class UnderReviewActivity_ViewBinding implements Unbinder {

  private UnderReviewActivity target;

  private View viewContentBack;

  private View viewContent6;

  private View viewTvUrl;

  @UiThread
  public UnderReviewActivity_ViewBinding(final UnderReviewActivity target, View source) {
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
    // content6 is both stored on the activity and made clickable, so it is looked up with
    // findRequiredView and cast separately instead of through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    viewContent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the activity field is named tv_url, so the error text and the assignment use that name,
    // while the saved reference is still called viewTvUrl.
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tv_url' and method 'onViewClicked'");
    target.tv_url = Utils.castView(view, R.id.tv_url, "field 'tv_url'", TextView.class);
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
    UnderReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.content6 = null;
    target.tv_url = null;

    // Listeners are removed only after the activity fields are cleared, which works because the
    // private references still hold the views.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewContent6.setOnClickListener(null);
    viewContent6 = null;
    viewTvUrl.setOnClickListener(null);
    viewTvUrl = null;
  }
}
