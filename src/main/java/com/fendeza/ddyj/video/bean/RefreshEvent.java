/*
 * Empty marker event; posting one makes CommentFragment reload the first comment page of its
 * current video.
 */
package com.fendeza.ddyj.video.bean;

public class RefreshEvent {
}
