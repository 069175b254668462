package com.fendeza.ddyj.base;

import android.os.Bundle;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * A BaseFragment for pager pages: loadData() runs the first time the page is resumed, so pages the
 * user never opens send no request.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean loaded;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    public VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
}
