/*
 * Callback for a click on a whole video row, with its bean and position.
 */
package com.fendeza.ddyj.video.listener;

import android.view.View;

import com.fendeza.ddyj.video.bean.VideoListBean;

public interface OnItemClickListener {
    void onItemClick(View view, VideoListBean.DataBean.ListBean listBean, int position);
}
