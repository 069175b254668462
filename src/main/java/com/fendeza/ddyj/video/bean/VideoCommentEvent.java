/*
 * Event that carries a comment count; CommentFragment posts one with the number of comments it has
 * loaded.
 */
package com.fendeza.ddyj.video.bean;

public class VideoCommentEvent {
    private int commentNums;

    public int getCommentNums() {
        return commentNums;
    }

    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }

}
