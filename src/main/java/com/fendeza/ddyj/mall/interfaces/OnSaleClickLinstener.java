/*
 * Callbacks for one after-sale service list row: a row click and a right-button tap, each passing
 * the view, the entry and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.AfterSaleServiceEntry;

public interface OnSaleClickLinstener {
    void onItemClick(View view, AfterSaleServiceEntry.DataBean.ListBean data, int position);
    void onItemBtnRightClick(View view, AfterSaleServiceEntry.DataBean.ListBean data, int position);
}
