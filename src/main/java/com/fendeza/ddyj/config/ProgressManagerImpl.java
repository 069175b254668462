/*
 * Keeps playback positions per video URL in a static in-memory LRU cache that all instances share,
 * so saved positions are lost when the process ends.
 */
package com.fendeza.ddyj.config;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * 类的作用  在内存中记住每个视频地址的播放进度
 */
public class ProgressManagerImpl extends ProgressManager {

    /**
     * Holds up to 100 entries; adding a 101st evicts the least recently used one.
     */
    private static final LruCache<Integer, Long> CACHE = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A progress of 0 deletes the entry instead of storing it; getSavedProgress already
        // reports 0 for a missing entry.
        if (progress == 0) {
            CACHE.remove(url.hashCode());
            return;
        }
        CACHE.put(url.hashCode(), progress);
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Long progress = CACHE.get(url.hashCode());
        return progress == null ? 0 : progress;
    }

    public void clearAllSavedProgress() {
        CACHE.evictAll();
    }
}
