/*
 * Binds a SettingLoginNameActivity to the views of its root. The back area and the save button are
 * both looked up, stored in fields and given debounced listeners that forward to onViewClicked.
 * The title, the login name input and three layout or text views are stored without listeners.
 * unbind clears the seven fields, then detaches and drops both listeners.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class SettingLoginNameActivity_ViewBinding implements Unbinder {
  private SettingLoginNameActivity target;

  private View viewContentBack;

  private View viewBtnSave;

  @UiThread
  public SettingLoginNameActivity_ViewBinding(final SettingLoginNameActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong widget type here stops the constructor with an exception and leaves
    // the target partly bound.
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
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // The save button shares the back area's handler; the only thing that distinguishes their
    // clicks at the target is the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both content_gone layouts and tv_loging_name are required lookups, so each id must exist in
    // the layout even though none of them takes clicks here.
    target.content_gone2 = Utils.findRequiredViewAsType(source, R.id.content_gone2, "field 'content_gone2'", LinearLayout.class);
    target.content_gone = Utils.findRequiredViewAsType(source, R.id.content_gone, "field 'content_gone'", LinearLayout.class);
    target.tv_loging_name = Utils.findRequiredViewAsType(source, R.id.tv_loging_name, "field 'tv_loging_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLoginNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields are cleared means a second unbind throws at the check
    // above.
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etLoginName = null;
    target.btnSave = null;
    target.content_gone2 = null;
    target.content_gone = null;
    target.tv_loging_name = null;

    // The listener objects hold the target, so removing them is what stops the views from keeping
    // the activity reachable.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
