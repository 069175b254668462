/*
 * Binds twenty-six views from OrderInfoFragment's layout into its fields, then releases them in
 * unbind. Most lookups find an id under source and cast it to ImageView, TextView or
 * RelativeLayout. The line, view_line and view_line2 views are stored as plain View with no cast.
 * There are no listeners, so unbind only nulls the fields and rejects a second call.
 */
package com.fendeza.ddyj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  private OrderInfoFragment target;

  /**
   * Must run on the UI thread with source as the inflated layout root. Lookups run in order, and
   * the first missing or mistyped id throws IllegalStateException, leaving earlier fields
   * assigned.
   */
  @UiThread
  public OrderInfoFragment_ViewBinding(OrderInfoFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tvAddress3'", TextView.class);
    target.content10 = Utils.findRequiredViewAsType(source, R.id.content10, "field 'content10'", RelativeLayout.class);
    // findRequiredView does no cast, so any view class is accepted at R.id.line; only a missing
    // view throws.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvLastAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_last_address3, "field 'tvLastAddress3'", TextView.class);
    target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'", RelativeLayout.class);
    target.contentHuoyun = Utils.findRequiredViewAsType(source, R.id.content_huoyun, "field 'contentHuoyun'", RelativeLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvWeizhiAddress = Utils.findRequiredViewAsType(source, R.id.tv_weizhi_address, "field 'tvWeizhiAddress'", TextView.class);
    target.contentAddress = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'contentAddress'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_price_huoyun, tv_weight, tv_width_height and tv_volumeUnit use the same ids and field
    // names as NeedsInfoFragment's binding, so both layouts have to declare them.
    target.tvPriceHuoyun = Utils.findRequiredViewAsType(source, R.id.tv_price_huoyun, "field 'tvPriceHuoyun'", TextView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tvWidthHeight'", TextView.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tvVolumeUnit'", TextView.class);
    // content7 is the last lookup, so it is assigned only if every earlier id was found with the
    // right class.
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is set
    // to null.
    OrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeated unbind fails at the check above instead of clearing twice.
    this.target = null;

    // All twenty-six fields set in the constructor are cleared here, including the three untyped
    // line views.
    target.iv = null;
    target.tvAddress3 = null;
    target.content10 = null;
    target.line = null;
    target.tvLastAddress3 = null;
    target.content8 = null;
    target.contentHuoyun = null;
    target.viewLine2 = null;
    target.iv1 = null;
    target.tvWeizhiAddress = null;
    target.contentAddress = null;
    target.viewLine = null;
    target.iv2 = null;
    target.tvDate = null;
    target.iv4 = null;
    target.tvPrice = null;
    target.tvPriceHuoyun = null;
    target.iv5 = null;
    target.tvRemarks = null;
    target.iv3 = null;
    target.tvWorkType = null;
    target.ivLogo = null;
    target.tvWeight = null;
    target.tvWidthHeight = null;
    target.tvVolumeUnit = null;
    target.content7 = null;
  }
}
