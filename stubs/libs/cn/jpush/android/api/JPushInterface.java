/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   the calls are no-ops; the registration id is a fixed local string. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "local-registration-id";
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK, String data) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
