/*
 * Single check-tap callback at the DataBean level of ShoppingCartListEntry, one level above the
 * per-line ShoppingCartListBean used by OnMallItemClickLinstener.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.ShoppingCartListEntry;

public interface onMallListItemClickLinstener {
    void onItemCheckClick(View view, ShoppingCartListEntry.DataBean data, int position);
}
