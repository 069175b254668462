/*
 * Finds an image file's type from its decoded header instead of from its name.
 */
package com.fendeza.ddyj.glide;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * 类的作用  读取图片文件头得到图片类型
 */
public class ImageUtil {

    /**
     * 由文件内容判断类型，"image/png"返回"png"；无法识别时按jpeg处理
     */
    public static String getImageTypeWithMime(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds and type are decoded, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mimeType = options.outMimeType;
        // outMimeType stays null when the file cannot be decoded, which gives "jpeg".
        if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image/")) {
            return "jpeg";
        }
        // Strips the prefix, so "image/webp" returns "webp".
        return mimeType.substring("image/".length());
    }
}
