/*
 * Binds ImageCodeActivity's back button, back container, title texts, an ImageView and a TextView,
 * and attaches debounced click listeners to four views that all call the same onViewClicked. Each
 * clickable view is kept in its own private field so unbind can detach exactly the listeners the
 * constructor installed. The constructor must finish before unbind, and unbind may run only once.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class ImageCodeActivity_ViewBinding implements Unbinder {
  private ImageCodeActivity target;

  private View btnBackView;

  private View contentBackView;

  private View tvTitleRightNameView;

  private View contentImageView;

  @UiThread
  public ImageCodeActivity_ViewBinding(final ImageCodeActivity target, View source) {
    this.target = target;

    View view;
    // Both btn_back and content_back forward to onViewClicked. The activity receives two different
    // View arguments and must check for both if they are meant to act alike.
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
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // content_image has no activity field. Its View is held only in contentImageView, the only
    // link unbind has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.content_image, "method 'onViewClicked'");
    contentImageView = view;
    // DebouncingOnClickListener routes clicks through doClick, so rapid repeat taps on this view
    // are dropped instead of reaching onViewClicked several times.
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
    ImageCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.image = null;
    target.tv = null;

    // Every view that got a listener in the constructor is detached here. All four are cleared
    // because each anonymous listener holds the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentImageView.setOnClickListener(null);
    contentImageView = null;
  }
}
