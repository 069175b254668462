/*
 * Static helpers that read the installed package's version code, version name, package name and
 * debuggable flag, all through the context held by AppContextHolder.
 */
package com.fendeza.ddyj.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.util.AppContextHolder;

/**
 * 类的作用  读取当前安装包的版本、包名和调试标志
 */
public class AppConfig {

    private static PackageInfo getPackageInfo() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup uses the app's own package name; the checked exception is rethrown as
            // IllegalStateException so that callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static String getPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    public static boolean isDebug() {
        // True when FLAG_DEBUGGABLE is set in the application info, which comes from the
        // manifest's debuggable attribute.
        return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
