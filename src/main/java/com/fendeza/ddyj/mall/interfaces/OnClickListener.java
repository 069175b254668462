/*
 * Callback reporting a click on one CategoryLeftBean data entry, with the tapped view and its
 * position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.CategoryLeftBean;

public interface OnClickListener {

    void onItemClick(View view, CategoryLeftBean.DataBean data, int position);
}
