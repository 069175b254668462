/*
 * Connects a SuccessfulOrderActivity to the views under a root view. The constructor looks up each
 * required id in turn, casts it to the widget type the field expects and assigns it. Four of those
 * views (the back button, the back area, the call icon and the share area) also get debounced
 * listeners that forward to onViewClicked. unbind is allowed once; it nulls all thirty-nine fields
 * and then detaches the four listeners through references kept in this binding.
 */
package com.fendeza.ddyj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendeza.ddyj.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class SuccessfulOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check there relies on this to reject a
   * second call.
   */
  private SuccessfulOrderActivity target;

  /**
   * Separate copies of the four clickable views, which unbind can still use after the matching
   * activity fields have been nulled.
   */
  private View viewBtnBack;

  private View viewContentBack;

  private View viewIvCallPhone;

  private View viewContentShare;

  @UiThread
  public SuccessfulOrderActivity_ViewBinding(final SuccessfulOrderActivity target, View source) {
    this.target = target;

    View view;
    // Both btn_back and content_back get their own listener, yet each forwards to the same handler
    // with the clicked view as its only argument.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content_back is a RelativeLayout while btn_back is an ImageView; both widget types are
    // checked at binding time.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the required lookups run in sequence; the first absent id or mismatched type
    // throws and leaves the later fields unassigned.
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.imageTitleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // userImage must be a ShapeableImageView in the layout, since the typed lookup is given that
    // class and rejects any other widget.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The call icon is both stored in ivCallPhone and made clickable, so the same view instance is
    // reached through the field and through viewIvCallPhone.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    viewIvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_work_count, "field 'tvWorkCount'", TextView.class);
    target.tvWorkMoney = Utils.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tvWorkMoney'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkNote = Utils.findRequiredViewAsType(source, R.id.tv_work_note, "field 'tvWorkNote'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // btnNext is bound without a listener, so this binding does not route its clicks to
    // onViewClicked.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_work_subTags = Utils.findRequiredViewAsType(source, R.id.tv_work_subTags, "field 'tv_work_subTags'", TextView.class);
    target.content_btn = Utils.findRequiredViewAsType(source, R.id.content_btn, "field 'content_btn'", RelativeLayout.class);
    // Two location icons and the grouping layouts are bound separately; each id must exist in the
    // layout, since every lookup here is required.
    target.icon_location = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'icon_location'", ImageView.class);
    target.content_hy = Utils.findRequiredViewAsType(source, R.id.content_hy, "field 'content_hy'", RelativeLayout.class);
    target.tv_start_addressName = Utils.findRequiredViewAsType(source, R.id.tv_start_addressName, "field 'tv_start_addressName'", TextView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_addressName = Utils.findRequiredViewAsType(source, R.id.tv_end_addressName, "field 'tv_end_addressName'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.content_sg = Utils.findRequiredViewAsType(source, R.id.content_sg, "field 'content_sg'", RelativeLayout.class);
    target.icon_location2 = Utils.findRequiredViewAsType(source, R.id.icon_location2, "field 'icon_location2'", ImageView.class);
    target.content_hy_image = Utils.findRequiredViewAsType(source, R.id.content_hy_image, "field 'content_hy_image'", RelativeLayout.class);
    target.iv_hy = Utils.findRequiredViewAsType(source, R.id.iv_hy, "field 'iv_hy'", ImageView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_width_height = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tv_width_height'", TextView.class);
    target.tv_volumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tv_volumeUnit'", TextView.class);
    target.tv_price_huoyun = Utils.findRequiredViewAsType(source, R.id.tv_price_huoyun, "field 'tv_price_huoyun'", TextView.class);
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
    // The share area is looked up last; if it is missing, every earlier field and listener is
    // already in place but this view gets none.
    view = Utils.findRequiredView(source, R.id.content_share, "field 'content_share' and method 'onViewClicked'");
    target.content_share = Utils.castView(view, R.id.content_share, "field 'content_share'", LinearLayout.class);
    viewContentShare = view;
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
    SuccessfulOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes a repeated call throw at the line above
    // instead of nulling the fields twice.
    this.target = null;

    // The field clears follow the constructor's order; they are independent, so the order has no
    // effect on the result.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTitleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTitleRightName = null;
    target.imageTitleRight = null;
    target.toolbar = null;
    target.userImage = null;
    target.tvUser = null;
    target.tvDistance = null;
    target.ivCallPhone = null;
    target.iv = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.tvWorkCount = null;
    target.tvWorkMoney = null;
    target.tvWorkDate = null;
    target.tvWorkNote = null;
    target.tvTips = null;
    target.btnNext = null;
    target.tv_work_name = null;
    target.tv_work_subTags = null;
    target.content_btn = null;
    target.icon_location = null;
    target.content_hy = null;
    target.tv_start_addressName = null;
    target.tv_start_address = null;
    target.tv_end_addressName = null;
    target.tv_end_address = null;
    target.content_sg = null;
    target.icon_location2 = null;
    target.content_hy_image = null;
    target.iv_hy = null;
    target.tv_weight = null;
    target.tv_width_height = null;
    target.tv_volumeUnit = null;
    target.tv_price_huoyun = null;
    target.content_view = null;
    target.content_share = null;

    // Detaching each listener drops the captured target from the view, so a view that outlives the
    // activity does not keep it reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewIvCallPhone.setOnClickListener(null);
    viewIvCallPhone = null;
    viewContentShare.setOnClickListener(null);
    viewContentShare = null;
  }
}
