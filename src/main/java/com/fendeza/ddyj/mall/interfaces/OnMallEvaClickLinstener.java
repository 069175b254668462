/*
 * Two callbacks for one GoodsEvListEntry data row: a plain item click and a right-button click,
 * each with the view, the row data and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.GoodsEvListEntry;

public interface OnMallEvaClickLinstener {
    void onItemClick(View view, GoodsEvListEntry.DataBean data, int position);

    void onItemBtnRightClick(View view, GoodsEvListEntry.DataBean data, int position);
}
