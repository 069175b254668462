/*
 * Binds twenty-five views from NeedsInfoFragment's layout into the fragment's fields and clears
 * them again in unbind. The constructor runs the lookups in a fixed order, and each one finds an
 * id under source and casts it to ImageView, TextView or RelativeLayout. unbind nulls the same
 * fields, only once, and no click listeners are attached.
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

public class NeedsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses its nullness to detect a
   * repeated call.
   */
  private NeedsInfoFragment target;

  /**
   * The constructor expects the UI thread, and source must be the inflated view tree that contains
   * every id below.
   */
  @UiThread
  public NeedsInfoFragment_ViewBinding(NeedsInfoFragment target, View source) {
    this.target = target;

    // Every id here is required. A missing view, or one of the wrong class such as a TextView at
    // iv_wz, throws IllegalStateException naming the field, and fields assigned before the failure
    // remain set on the fragment.
    target.ivWz = Utils.findRequiredViewAsType(source, R.id.iv_wz, "field 'ivWz'", ImageView.class);
    target.tvStartAddressName = Utils.findRequiredViewAsType(source, R.id.tv_start_addressName, "field 'tvStartAddressName'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivWz2 = Utils.findRequiredViewAsType(source, R.id.iv_wz2, "field 'ivWz2'", ImageView.class);
    target.tvEndAddressName = Utils.findRequiredViewAsType(source, R.id.tv_end_addressName, "field 'tvEndAddressName'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // iconLocation2 and iconLocation below map to different ids, icon_location2 and icon_location,
    // so both icons can sit in one layout.
    target.iconLocation2 = Utils.findRequiredViewAsType(source, R.id.icon_location2, "field 'iconLocation2'", ImageView.class);
    // contentHy, contentSg and contentHyImage are bound as RelativeLayout, so the layout must
    // declare RelativeLayout or a subclass at content_hy, content_sg and content_hy_image.
    target.contentHy = Utils.findRequiredViewAsType(source, R.id.content_hy, "field 'contentHy'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    target.contentSg = Utils.findRequiredViewAsType(source, R.id.content_sg, "field 'contentSg'", RelativeLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvWorkSubTags = Utils.findRequiredViewAsType(source, R.id.tv_work_subTags, "field 'tvWorkSubTags'", TextView.class);
    target.tvPriceHuoyun = Utils.findRequiredViewAsType(source, R.id.tv_price_huoyun, "field 'tvPriceHuoyun'", TextView.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_work_count, "field 'tvWorkCount'", TextView.class);
    target.tvWorkMoney = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tvWorkMoney'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkNote = Utils.findRequiredViewAsType(source, R.id.tv_work_note, "field 'tvWorkNote'", TextView.class);
    target.ivHy = Utils.findRequiredViewAsType(source, R.id.iv_hy, "field 'ivHy'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tvWidthHeight'", TextView.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tvVolumeUnit'", TextView.class);
    target.contentHyImage = Utils.findRequiredViewAsType(source, R.id.content_hy_image, "field 'contentHyImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsInfoFragment target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty-five fields drops the fragment's references to the view tree. Fragment
    // code that touches them after unbind sees null.
    target.ivWz = null;
    target.tvStartAddressName = null;
    target.tvStartAddress = null;
    target.ivWz2 = null;
    target.tvEndAddressName = null;
    target.tvEndAddress = null;
    target.iconLocation2 = null;
    target.contentHy = null;
    target.iv = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.iconLocation = null;
    target.contentSg = null;
    target.tvWorkName = null;
    target.tvWorkSubTags = null;
    target.tvPriceHuoyun = null;
    target.tvWorkCount = null;
    target.tvWorkMoney = null;
    target.tvWorkDate = null;
    target.tvWorkNote = null;
    target.ivHy = null;
    target.tvWeight = null;
    target.tvWidthHeight = null;
    target.tvVolumeUnit = null;
    target.contentHyImage = null;
  }
}
