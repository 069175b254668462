package com.fendeza.ddyj.base.listener;

import android.view.View;

/**
 * Callback for a long press on one item. It gets the same view, position and id as a click.
 */
public interface OnItemLongClickListener {
    /**
     *
     * @param view 布局View
     * @param position 下标,序号
     * @param id 记录号
     */
    void onItemLongClick(View view, int position, long id);
}
