/*
 * Assigns HtmlTextActivity's two TextViews, its body text and centre title, from the inflated
 * layout and nulls them in unbind. There are no click listeners and so no private view references
 * to keep, which leaves target as the only state.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class HtmlTextActivity_ViewBinding implements Unbinder {
  private HtmlTextActivity target;

  @UiThread
  public HtmlTextActivity_ViewBinding(HtmlTextActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of another type throws here.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
    target.tvTltleCenterName = null;
  }
}
