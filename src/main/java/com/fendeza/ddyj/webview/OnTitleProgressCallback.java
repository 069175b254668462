package com.fendeza.ddyj.webview;

/**
 * Page title updates from ByWebView.
 */
public abstract class OnTitleProgressCallback {

    public void onReceivedTitle(String title) {
    }

    /**
     * Return true when the screen has handled a page's orientation request itself.
     */
    public boolean onHandleScreenOrientation(boolean requestedOrientationLandscape) {
        return false;
    }
}
