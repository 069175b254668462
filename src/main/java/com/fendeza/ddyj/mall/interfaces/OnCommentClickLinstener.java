/*
 * Two callbacks for one comment row: a plain click on the item and a separate right-button click,
 * each passing the view, the row data and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.mall.categories.model.MallCommentEntry;

public interface OnCommentClickLinstener {
    void onItemClick(View view, MallCommentEntry.DataBean.ListBean data, int position);

    void onItemBtnRightClick(View view, MallCommentEntry.DataBean.ListBean data, int position);
}
