/*
 * Returns true and shows a throttled toast when the device has no network, so callers can stop
 * early. Returns false when connected.
 */
package app.util;

import android.content.Context;

public class NetworkChecker {

    public static boolean handleOfflineState(Context context) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showThrottledToast("\u5f53\u524d\u7f51\u7edc\u5df2\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u7f51\u7edc");
            return true;
        }
        return false;
    }
}
