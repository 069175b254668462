package com.fendeza.ddyj.video;

/**
 * 播放器tag管理
 */
public final class Tag {

    /**
     * 使用PiP窗口播放视频
     */
    public static final String PIP = "pip";

    /**
     * 使用无缝切换
     */
    public static final String SEAMLESS = "seamless";

    /**
     * 列表
     */
    public static final String LIST = "list";

}
