/*
 * Callback reporting a click on a DateSelectListBean entry nested two levels below DataBean, with
 * the tapped view and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean;

public interface OnClickSelectListener {

    void onItemClick(View view, DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean data, int position);
}
