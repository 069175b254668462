/*
 * Each share target couples its on-screen title with the Umeng SHARE_MEDIA constant used to share
 * to it; there are three targets.
 */
package com.fendeza.ddyj.widget;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享平台
 */
public enum Platform {
    WECHAT("微信", SHARE_MEDIA.WEIXIN),
    CIRCLE("朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ("QQ", SHARE_MEDIA.QQ);

    private final String title;
    private final SHARE_MEDIA media;

    Platform(String title, SHARE_MEDIA media) {
        this.title = title;
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }
}
