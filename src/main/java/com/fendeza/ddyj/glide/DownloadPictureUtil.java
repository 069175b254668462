/*
 * Downloads an image through Glide's downloadOnly into its cache file, then inserts that file into
 * the system gallery and reports the outcome with a long toast. Download failure, a null insert
 * result and a missing file all show the same failure message.
 */
package com.fendeza.ddyj.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 类的作用  下载网络图片并保存到系统相册
 */
public class DownloadPictureUtil {

    public static void downloadPicture(Context context, String url) {
        Glide.with(context).downloadOnly().load(url).into(new FileTarget() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The name is the current millisecond time plus the type read from the file's
                // header, for example "<millis>.png", with "jpeg" used when the type cannot be
                // read.
                String name = System.currentTimeMillis() + "." + ImageUtil.getImageTypeWithMime(resource.getAbsolutePath());
                try {
                    // insertImage returns null when the insert fails and throws
                    // FileNotFoundException when the path cannot be opened, so both cases are
                    // handled.
                    String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource.getAbsolutePath(), name, name);
                    if (uri == null) {
                        ToastUtil.getInstance().longs(context, "保存失败");
                        return;
                    }
                    ToastUtil.getInstance().longs(context, "图片已保存到相册");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().longs(context, "保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.getInstance().longs(context, "保存失败");
            }
        });
    }
}
