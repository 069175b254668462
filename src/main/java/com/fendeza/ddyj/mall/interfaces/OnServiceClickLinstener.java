/*
 * Single callback reporting a click on one ServicePromiseListEntry data item, with the view and
 * its position.
 */
package com.fendeza.ddyj.mall.interfaces;

import android.view.View;

import com.fendeza.ddyj.model.ServicePromiseListEntry;

public interface OnServiceClickLinstener {
    void onItemClick(View view, ServicePromiseListEntry.DataBean data, int position);
}
