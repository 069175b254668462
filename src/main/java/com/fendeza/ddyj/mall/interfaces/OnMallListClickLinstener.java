/*
 * Callbacks for one line of order details: a row click and two separate right-side button taps,
 * each passing the view, the detail line and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.MallOrderDeatilsEntry;

public interface OnMallListClickLinstener {
    void onItemClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);

    void onItemBtnRightClick(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);

    /**
     * Kept apart from onItemBtnRightClick so a row can show a second button that triggers its own
     * action.
     */
    void onItemBtnRightClick2(View view, MallOrderDeatilsEntry.DataBean.DetailsBean.OrderDetailListBean data, int position);
}
