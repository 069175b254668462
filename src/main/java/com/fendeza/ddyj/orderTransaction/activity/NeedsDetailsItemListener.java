/*
 * Forwards list-item clicks to SendNeedsDetailsActivity.bindSpaceItem, carrying the activity,
 * details bean, header views and adapter fixed at construction. All the binding work happens in
 * that static helper; this class only stores the references and hands them over together with the
 * click arguments.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendeza.ddyj.orderTransaction.bean.NeedsDetailsBean;
import com.google.android.material.imageview.ShapeableImageView;

import listener.OnItemClickListener2;

public final class NeedsDetailsItemListener implements OnItemClickListener2<NeedsDetailsBean.DataBean.ChildrenBean> {

    /**
     * Views captured at construction, so each click writes to these same view instances.
     */
    public final TextView titleText;
    public final TextView priceText;
    public final ImageView image;
    public final TextView addressText;
    public final TextView dateText;
    public final ShapeableImageView avatar;
    public final SendNeedsDetailsActivity activity;
    public final NeedsDetailsBean needsDetails;
    public final SendNeedsDetailsActivity.MyAdapter adapter;

    public NeedsDetailsItemListener(SendNeedsDetailsActivity activity, NeedsDetailsBean needsDetails, TextView titleText, TextView priceText, ImageView image, TextView addressText, TextView dateText, ShapeableImageView avatar, SendNeedsDetailsActivity.MyAdapter adapter) {
        this.activity = activity;
        this.needsDetails = needsDetails;
        this.titleText = titleText;
        this.priceText = priceText;
        this.image = image;
        this.addressText = addressText;
        this.dateText = dateText;
        this.avatar = avatar;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View v, NeedsDetailsBean.DataBean.ChildrenBean childrenBean, int position) {
        // Appends the clicked view, item and adapter position to the stored references, in the
        // order bindSpaceItem expects.
        SendNeedsDetailsActivity.bindSpaceItem(this.activity, this.needsDetails, this.titleText, this.priceText, this.image, this.addressText, this.dateText, this.avatar, this.adapter, v, childrenBean, position);
    }
}
