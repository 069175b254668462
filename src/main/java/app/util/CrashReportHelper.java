/*
 * Lazily creates one shared instance and starts Bugly crash reporting with the app version, the
 * package name and the debug flag from AppConfig.
 */
package app.util;

import android.content.Context;

import com.fendeza.ddyj.config.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportHelper {

    private static CrashReportHelper instance = null;

    public static CrashReportHelper getInstance() {
        if (instance == null) {
            synchronized (CrashReportHelper.class) {
                if (instance == null) {
                    instance = new CrashReportHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Each call repeats all three steps. Nothing here records whether initialisation has already
     * run, so callers decide how often this is invoked.
     */
    public void initCrashReport(Context context) {
            CrashReport.setAppVersion(context, AppConfig.getVersionName());
            CrashReport.setAppPackage(context, AppConfig.getPackageName());
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", AppConfig.isDebug());
    }
}
