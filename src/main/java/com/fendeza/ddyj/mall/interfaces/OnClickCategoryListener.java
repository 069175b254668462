/*
 * Callback that passes a clicked CategorySelectBean child entry, the tapped view and its list
 * position to the implementer.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.model.CategorySelectBean;

public interface OnClickCategoryListener {

    void onItemClick(View view, CategorySelectBean.DataBean.ChildrenBean data, int position);
}
