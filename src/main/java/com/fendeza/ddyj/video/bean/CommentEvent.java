/*
 * Holds a single video id, with one setter and one getter.
 */
package com.fendeza.ddyj.video.bean;

public class CommentEvent {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
