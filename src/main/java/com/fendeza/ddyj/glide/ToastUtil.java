/*
 * Lazily created shared helper that shows a long toast.
 */
package com.fendeza.ddyj.glide;

import android.content.Context;
import android.widget.Toast;

/**
 * 类的作用  图片保存过程的长提示
 */
public class ToastUtil {

    private static ToastUtil instance;

    /**
     * Creates the instance on first use; later calls return the same one.
     */
    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void longs(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
