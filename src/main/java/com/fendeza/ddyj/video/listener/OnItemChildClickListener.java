/*
 * Callback for a click on a child view inside a video row, with the row's bean and position.
 */
package com.fendeza.ddyj.video.listener;

import android.view.View;

import com.fendeza.ddyj.video.bean.VideoListBean;

public interface OnItemChildClickListener {
    void onItemChildClick(View view, VideoListBean.DataBean.ListBean listBean, int position);
}
