/*
 * Callbacks for one logistics entry row: a plain click and a copy tap, each passing the view, the
 * entry data and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.MallOrderLogisticsEntry;

public interface OnMallLogisticeClickLinstener {
    void onItemClick(View view, MallOrderLogisticsEntry.DataBean data, int position);
    void onItemCopyClick(View view, MallOrderLogisticsEntry.DataBean data, int position);
}
