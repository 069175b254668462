/*
 * Callbacks for one shopping cart line: a row click, a check toggle, and add or subtract taps.
 * Each passes the tapped view, the cart line and its position. The implementer owns every change
 * to the selection or the quantity that follows.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.ShoppingCartListEntry;

public interface OnMallItemClickLinstener {
    void onItemClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemCheckClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemAddClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemSubtractClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);
}
