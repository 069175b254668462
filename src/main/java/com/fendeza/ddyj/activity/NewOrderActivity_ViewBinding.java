/*
 * Binds seven required views of NewOrderActivity's layout into its fields by id, with no click
 * listeners. unbind nulls those same fields once and throws IllegalStateException if called again.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  private NewOrderActivity target;

  /**
   * Runs on the UI thread; any id missing under source, or whose view is not the declared type
   * such as RadioButton, throws IllegalStateException naming the field.
   */
  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target, View source) {
    this.target = target;

    target.tv_title_center_name = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tv_title_center_name'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rb_sg = Utils.findRequiredViewAsType(source, R.id.rb_sg, "field 'rb_sg'", RadioButton.class);
    target.rb_zg = Utils.findRequiredViewAsType(source, R.id.rb_zg, "field 'rb_zg'", RadioButton.class);
    target.rb_hy = Utils.findRequiredViewAsType(source, R.id.rb_hy, "field 'rb_hy'", RadioButton.class);
    target.rb_jx = Utils.findRequiredViewAsType(source, R.id.rb_jx, "field 'rb_jx'", RadioButton.class);
    target.fragment_layout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragment_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling this.target first is what makes a second unbind
    // throw rather than repeat the clearing.
    NewOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_center_name = null;
    target.radioGroup = null;
    target.rb_sg = null;
    target.rb_zg = null;
    target.rb_hy = null;
    target.rb_jx = null;
    target.fragment_layout = null;
  }
}
