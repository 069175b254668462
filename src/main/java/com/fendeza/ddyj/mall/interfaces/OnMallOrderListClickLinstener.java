/*
 * Callbacks for one order list row: a row click plus separate left-button and right-button taps,
 * each passing the view, the order entry and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.model.MallGoodOrderListEntry;

public interface OnMallOrderListClickLinstener {
    void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position);

    void onItemBtnLeftClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position);

    void onItemBtnRightClick(View view, MallGoodOrderListEntry.DataBean.ListBean data, int position);
}
