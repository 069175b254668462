/*
 * Binds NewOrderFragment's tab strip, pager, two LinearLayouts and login button from the given
 * root view, and nulls them again in unbind. No click listeners are attached.
 */
package com.fendeza.ddyj.orderTransaction.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.flyco.tablayout.SlidingTabLayout;

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.content_login = Utils.findRequiredViewAsType(source, R.id.content_login, "field 'content_login'", LinearLayout.class);
    // The view is cast to MaterialButton but gets no listener in this binding.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", MaterialButton.class);
    target.content_gy = Utils.findRequiredViewAsType(source, R.id.content_gy, "field 'content_gy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    // A second unbind throws here, because this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.content_login = null;
    target.btn_login = null;
    target.content_gy = null;
  }
}
