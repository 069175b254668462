/*
 * Connects a UserApplyRefundActivity to the views in its layout and later disconnects them. The
 * constructor looks up each required id under the source view and stores the typed views in the
 * activity's fields. It also attaches debounced click listeners that all forward to the activity's
 * single onViewClicked method. unbind reverses this by nulling the fields and detaching those
 * listeners, and it may run only once per binding.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;

public class UserApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as already cleared, which unbind
   * checks.
   */
  private UserApplyRefundActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can detach it. This
   * includes the view at R.id.content_select, which has no field on the activity.
   */
  private View backClickView;

  private View contentBackClickView;

  private View commitClickView;

  private View selectClickView;

  @UiThread
  public UserApplyRefundActivity_ViewBinding(UserApplyRefundActivity target) {
    // The window's decor view is the search root, so every id below is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserApplyRefundActivity_ViewBinding(final UserApplyRefundActivity target, View source) {
    this.target = target;

    // Reused scratch variable, assigned inside the castView call so the same view can receive the
    // listener and be remembered for unbind.
    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent, and
    // castView throws if the view is not an ImageView. A layout change therefore fails here, at
    // bind time.
    target.btnBack = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'"), R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a click that follows a previous debounced click too
    // quickly, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so the activity has to tell them
        // apart from the view passed in.
        target.onViewClicked(v);
      }
    });
    target.contentBack = Utils.castView(view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'"), R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvRealPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_money, "field 'tvRealPayMoney'", TextView.class);
    target.tvCanBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_back_money, "field 'tvCanBackMoney'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", RadioButton.class);
    target.checkSection = Utils.findRequiredViewAsType(source, R.id.check_section, "field 'checkSection'", RadioButton.class);
    target.radCheck = Utils.findRequiredViewAsType(source, R.id.rad_check, "field 'radCheck'", RadioGroup.class);
    // No type is requested, so any view class at this id is accepted.
    target.viewLineVisible = Utils.findRequiredView(source, R.id.view_line_visible, "field 'viewLineVisible'");
    target.tvKp = Utils.findRequiredViewAsType(source, R.id.tv_kp, "field 'tvKp'", TextView.class);
    target.checkKpYes = Utils.findRequiredViewAsType(source, R.id.check_kp_yes, "field 'checkKpYes'", RadioButton.class);
    target.checkKpNo = Utils.findRequiredViewAsType(source, R.id.check_kp_no, "field 'checkKpNo'", RadioButton.class);
    target.radKp = Utils.findRequiredViewAsType(source, R.id.rad_kp, "field 'radKp'", RadioGroup.class);
    target.contentKp = Utils.findRequiredViewAsType(source, R.id.content_kp, "field 'contentKp'", RelativeLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The view must be a MaterialButton; a plain Button at this id would make castView throw.
    target.btnCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'"), R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_input = Utils.findRequiredViewAsType(source, R.id.content_input, "field 'content_input'", RelativeLayout.class);
    target.tv_selected_tips = Utils.findRequiredViewAsType(source, R.id.tv_selected_tips, "field 'tv_selected_tips'", TextView.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // This id has a click handler but no activity field, and selectClickView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.content_select, "method 'onViewClicked'");
    selectClickView = view;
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
    UserApplyRefundActivity target = this.target;
    // this.target is cleared just below, before any other cleanup, so a second call fails here
    // rather than dereferencing the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any later access to them throws
    // NullPointerException instead of touching stale views.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvRealPayMoney = null;
    target.tvCanBackMoney = null;
    target.tvSelected = null;
    target.checkAll = null;
    target.checkSection = null;
    target.radCheck = null;
    target.viewLineVisible = null;
    target.tvKp = null;
    target.checkKpYes = null;
    target.checkKpNo = null;
    target.radKp = null;
    target.contentKp = null;
    target.tvRefundMoney = null;
    target.etMoney = null;
    target.etContent = null;
    target.tvCount = null;
    target.btnCommit = null;
    target.content_input = null;
    target.tv_selected_tips = null;
    target.iv_tips = null;
    target.content = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    contentBackClickView.setOnClickListener(null);
    contentBackClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
