/*
 * Mutable holder for one video's id, url, title, description and comment count.
 */
package com.fendeza.ddyj.video.bean;

public class VideoEvent {
    private String description;
    private String title;
    private String videoId;
    private String videoUrl;
    /**
     * commentNums has a setter but no getter, so code that receives this object cannot read it
     * back through the class's own methods.
     */
    private String commentNums;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCommentNums(String commentNums) {
        this.commentNums = commentNums;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
