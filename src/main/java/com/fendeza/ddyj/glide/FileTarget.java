/*
 * Empty CustomTarget for File results, so downloadOnly callers override only the callbacks they
 * use.
 */
package com.fendeza.ddyj.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 类的作用  接收Glide downloadOnly下载好的缓存文件，子类覆盖需要的回调
 */
public class FileTarget extends CustomTarget<File> {

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
    }

    /**
     * CustomTarget requires this method; the target keeps no resource, so there is nothing here to
     * clear.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
