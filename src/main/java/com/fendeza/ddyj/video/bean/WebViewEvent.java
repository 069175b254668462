/*
 * Holds one HTML string; VideoWebFragment loads it into its web view when it receives it.
 */
package com.fendeza.ddyj.video.bean;

public class WebViewEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
