/*
 * Namespace for OnShareListener, whose four callbacks each name the Platform involved.
 */
package com.fendeza.ddyj.widget;

/**
 * 友盟分享的结果回调
 */
public class UmengShare {

    public interface OnShareListener {
        void onStart(Platform platform);

        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable throwable);

        void onCancel(Platform platform);
    }
}
