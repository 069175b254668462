/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   the data-collection consent switch, a no-op. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
