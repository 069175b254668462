/*
 * Binds the detail screen of NeedsDetailActivity. Thirty-one activity fields are filled from the
 * layout, covering the title bar, user row, address, work details, tips, a button and two address
 * blocks. Three of those views, the back button, the back area and the phone icon, also get
 * debouncing listeners that call onViewClicked. unbind nulls all thirty-one fields and clears the
 * three listeners through this object's own references. Calling unbind a second time throws.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class NeedsDetailActivity_ViewBinding implements Unbinder {
    private NeedsDetailActivity target;

    /**
     * Each of these three refers to a view that is also stored on the activity; they let unbind
     * clear listeners after the activity fields are nulled.
     */
    private View viewBtnBack;

    private View viewContentBack;

    private View viewIvCallPhone;

    @UiThread
    public NeedsDetailActivity_ViewBinding(final NeedsDetailActivity target, View source) {
        this.target = target;

        View view;
        // btn_back and content_back both forward to onViewClicked, so the activity gets two back
        // targets with one handler, told apart only by v.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Captures the final target parameter, keeping the activity reachable from this
                // view until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every lookup here is required: if the layout lacks one of these ids, binding throws
        // IllegalStateException, and fields after that point stay unset while earlier ones and
        // their listeners remain in place.
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
        target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
        target.imageTitleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // The phone icon is the third and last click target; because it sits in the middle of the
        // field list, a failed lookup above it leaves the icon without a listener.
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
        // btnNext gets no listener in this class, unlike the three views above.
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
        target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
        target.tv_work_subTags = Utils.findRequiredViewAsType(source, R.id.tv_work_subTags, "field 'tv_work_subTags'", TextView.class);
        // These container and icon fields, and the address fields between them, are only looked up
        // and cast; no listener is attached to any of them.
        target.content_btn = Utils.findRequiredViewAsType(source, R.id.content_btn, "field 'content_btn'", RelativeLayout.class);
        target.icon_location = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'icon_location'", ImageView.class);
        target.content_hy = Utils.findRequiredViewAsType(source, R.id.content_hy, "field 'content_hy'", RelativeLayout.class);
        target.tv_start_addressName = Utils.findRequiredViewAsType(source, R.id.tv_start_addressName, "field 'tv_start_addressName'", TextView.class);
        target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
        target.tv_end_addressName = Utils.findRequiredViewAsType(source, R.id.tv_end_addressName, "field 'tv_end_addressName'", TextView.class);
        target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
        target.content_sg = Utils.findRequiredViewAsType(source, R.id.content_sg, "field 'content_sg'", RelativeLayout.class);
        target.icon_location2 = Utils.findRequiredViewAsType(source, R.id.icon_location2, "field 'icon_location2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept locally so the thirty-one nulling assignments below still reach the activity after
        // this.target is cleared.
        NeedsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulling order mirrors the binding order, and every field set in the constructor is
        // nulled, so none of them holds a view after unbind.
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

        // Listeners are cleared last through this binder's own fields, because the activity's
        // btnBack, contentBack and ivCallPhone were already nulled above.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewIvCallPhone.setOnClickListener(null);
        viewIvCallPhone = null;
    }
}
