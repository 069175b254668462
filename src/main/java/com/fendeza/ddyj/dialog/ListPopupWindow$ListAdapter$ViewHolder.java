/*
 * A RecyclerView view holder that only hands its item view to the base class and keeps no fields
 * of its own.
 */
package com.fendeza.ddyj.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListPopupWindow$ListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ListPopupWindow$ListAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
