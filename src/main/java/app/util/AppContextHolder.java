/*
 * Exposes the application-wide Context cached on the application singleton, plus a shortcut that
 * resolves a string resource through it.
 */
package app.util;

import android.content.Context;

import androidx.annotation.StringRes;

import com.fendeza.ddyj.MyApplication;

/**
 * 统一管理应用Context
 */
public final class AppContextHolder {

    public static Context getContext() {
        return MyApplication.instance.getCachedContext();
    }
   public static String getString( @StringRes int resId) {
        return AppContextHolder.getContext().getString(resId);
    }
}
