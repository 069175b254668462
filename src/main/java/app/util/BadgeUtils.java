/*
 * Pushes a badge count to the launcher as a broadcast, but only on devices whose manufacturer
 * string matches one vendor name, compared ignoring case. Other devices get nothing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 类的作用
 *
 * 主要处理一些 手机厂商和角标显示
 */

public class BadgeUtils {

    public static  void  updateBadgeCount(Context  context, int badgeCount) {
        String manufacturer = Build.MANUFACTURER;
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            Intent intent = new Intent();
            intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            // The package and class extras name the launcher entry whose badge changes.
            // notificationNum carries the count exactly as passed, with no range check here.
            intent.putExtra("packageName",  "com.fendeza.ddyj");
            intent.putExtra("className", "com.fendeza.ddyj.MainActivity");
            intent.putExtra("notificationNum", badgeCount);
            context.sendBroadcast(intent);
            LogUtils.info("手机角标", "消息数量=============" + badgeCount);
            LogUtils.info("手机角标", "手机品牌=============" + manufacturer);
        }
    }


}
