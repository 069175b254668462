/*
 * Shows a short system Toast with the given text.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 类的作用  系统Toast提示
 */
public class ToastHelper {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
