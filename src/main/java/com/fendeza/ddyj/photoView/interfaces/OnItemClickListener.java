package com.fendeza.ddyj.photoView.interfaces;

import android.view.View;

/**
 * A tapped image and its position in the list.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
