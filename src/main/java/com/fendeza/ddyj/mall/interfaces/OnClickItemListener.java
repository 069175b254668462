/*
 * Callback reporting a click on one AllCateGoryBean data entry, with the tapped view and its
 * position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;

public interface OnClickItemListener {

    void onItemClick(View view, AllCateGoryBean.DataBean data, int position);
}
