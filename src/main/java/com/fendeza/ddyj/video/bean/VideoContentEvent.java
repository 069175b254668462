/*
 * Carries a video id, a list of video entries reused from VideoDetailsBean, and an HTML content
 * string. VideoWebFragment renders the content field when it receives this event, and null content
 * shows as an empty page.
 */
package com.fendeza.ddyj.video.bean;

import java.util.List;

public class VideoContentEvent {
    private String id;
    private List<VideoDetailsBean.DataBean.VideoListBean> videoList;
    private String content;

    public String getId() {
        return id;
    }

    public List<VideoDetailsBean.DataBean.VideoListBean> getVideoList() {
        return videoList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoList(List<VideoDetailsBean.DataBean.VideoListBean> videoList) {
        this.videoList = videoList;
    }
}
