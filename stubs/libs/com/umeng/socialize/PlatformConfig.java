/* Stand-in for UMeng Share (com.umeng.socialize), which no registry serves and whose platforms cannot be reached here:
   the platform app keys, a no-op. */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
