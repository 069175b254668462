/* Stand-in for CretinAutoUpdateLibrary, which no registry serves: checkUpdate compares the offered
   version with the installed versionCode and logs the outcome; nothing is downloaded or installed. */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private final UpdateConfig updateConfig = new UpdateConfig();

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void checkUpdate(DownloadInfo info) {
        long installed;
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            installed = 0;
        }
        Log.i("AppUpdateUtils", info.getProdVersionCode() > installed
                ? "update " + info.getProdVersionName() + " available at " + info.getApkUrl()
                : "installed version " + installed + " is current");
    }
}
