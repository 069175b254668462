/* Stand-in for the QQ Open SDK (com.tencent.tauth), which no registry serves: the permission
   consent switch called before a QQ share, a no-op. */
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
