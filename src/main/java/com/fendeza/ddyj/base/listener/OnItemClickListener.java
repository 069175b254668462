package com.fendeza.ddyj.base.listener;

import android.view.View;

/**
 * Callback for a tap on one item. It gets the clicked view, its adapter position and the row id.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked.
     *
     * @param view      The clicked item.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    void onItemClick(View view, int position, long id);
}
