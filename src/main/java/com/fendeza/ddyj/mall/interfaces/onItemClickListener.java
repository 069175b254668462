/*
 * Callbacks for one CashListBean entry row: a check tap, a plain row click and a withdraw tap,
 * each passing the view, the entry and its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.orderTransaction.bean.CashListBean;

public interface onItemClickListener {
    void onItemCheckClick(View view, CashListBean.DataBean data, int position);

    void onItemClick(View view, CashListBean.DataBean data, int position);

    void onItemWithdrawClick(View view, CashListBean.DataBean data, int position);
}
