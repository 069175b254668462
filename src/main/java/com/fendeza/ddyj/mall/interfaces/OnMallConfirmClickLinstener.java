/*
 * Callbacks that one GoodsConfirmEntry order detail line uses to report four kinds of tap: a plain
 * click, a quantity add, a quantity subtract and a coupon check. Each passes the tapped view, the
 * line's data and its adapter position. The implementer decides how the quantity or the coupon
 * state changes.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry;

public interface OnMallConfirmClickLinstener {
    void onItemClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemAddClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemSubtractClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);

    void onItemCouponCheckClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean data, int position);
}
