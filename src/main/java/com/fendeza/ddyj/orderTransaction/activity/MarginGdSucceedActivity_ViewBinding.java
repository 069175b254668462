/*
 * Connects MarginGdSucceedActivity to its layout. The constructor looks up each required view
 * under a root, writes it into the activity's package-visible fields, and attaches a debounced
 * click listener that forwards to target.onViewClicked. unbind undoes all of this: it nulls the
 * activity's view fields, removes the listeners and drops its own references. It must be built
 * after the activity's content view exists and unbound at most once, because a second unbind
 * throws.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class MarginGdSucceedActivity_ViewBinding implements Unbinder {
  private MarginGdSucceedActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. btnBackView and
   * contentBackView exist only here, because the activity has no field for them.
   */
  private View btnJhView;

  private View btnBzjView;

  private View tvCustomerServicePhoneView;

  private View btnBackView;

  private View contentBackView;

  @UiThread
  public MarginGdSucceedActivity_ViewBinding(MarginGdSucceedActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginGdSucceedActivity_ViewBinding(final MarginGdSucceedActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted text only names the field in the error raised when
    // the id is missing or has the wrong type.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.imageTitleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // For views that are both a field and a click target, lookup and cast are split so the plain
    // View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_jh, "field 'btnJh' and method 'onViewClicked'");
    target.btnJh = Utils.castView(view, R.id.btn_jh, "field 'btnJh'", Button.class);
    btnJhView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable post, so a fast double tap starts only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bzj, "field 'btnBzj' and method 'onViewClicked'");
    target.btnBzj = Utils.castView(view, R.id.btn_bzj, "field 'btnBzj'", Button.class);
    btnBzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
    target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    tvCustomerServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", RelativeLayout.class);
    // btn_back has no field in the activity, so only the listener is bound and the message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content_back, like btn_back, is bound only for its click.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    contentBackView = view;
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
    // The target is copied to a local and the field cleared before anything else, so a repeated
    // call fails the null check instead of clearing twice.
    MarginGdSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTitleRightName = null;
    target.imageTitleRight = null;
    target.toolbar = null;
    target.btnJh = null;
    target.btnBzj = null;
    target.tvTips = null;
    target.tvCustomerServicePhone = null;
    target.content6 = null;

    // Removing the listeners drops the anonymous classes that hold the target, so views that
    // outlive the binding do not keep the activity reachable.
    btnJhView.setOnClickListener(null);
    btnJhView = null;
    btnBzjView.setOnClickListener(null);
    btnBzjView = null;
    tvCustomerServicePhoneView.setOnClickListener(null);
    tvCustomerServicePhoneView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
