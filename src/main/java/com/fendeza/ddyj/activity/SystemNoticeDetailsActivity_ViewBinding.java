/*
 * Binds SystemNoticeDetailsActivity's back area, title text and content text into its m-prefixed
 * fields, and routes back-area clicks to onViewClicked with the clicked view. unbind nulls those
 * three fields, removes the one listener, and may be called once.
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

public class SystemNoticeDetailsActivity_ViewBinding implements Unbinder {

  private SystemNoticeDetailsActivity target;

  private View viewContentBack;

  @UiThread
  public SystemNoticeDetailsActivity_ViewBinding(final SystemNoticeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string uses the field name mContentBack, so a missing content_back id
    // reports that field in the exception message.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mTvContent = null;

    // The listener is removed through the saved reference because target.mContentBack has already
    // been set to null above.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
