/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   token registration is a no-op and never calls back. */
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    public static void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallBack callback) {
    }
}
