/*
 * Small helpers that format a seconds count as mm:ss or hh:mm:ss and suppress repeated clicks
 * within one second through a shared timestamp. Two more detect messaging clients: one by scanning
 * installed package names, the other through the WeChat OpenSDK.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 第三方结构工具类，如qq微信
 */
public class ThirdPartyAppUtils {

    public static String formatDuration(int duration) {
        // Under an hour the result is mm:ss, so 125 gives 02:05. From 3600 seconds on it is
        // hh:mm:ss, so 3725 gives 01:02:05, and more than 99 hours gives an empty string.
        int minute = duration / 60;
        String formatted;
        if (minute < 60) {
            int second = duration % 60;
            formatted = ThirdPartyAppUtils.padTwoDigits(minute) + ":" + ThirdPartyAppUtils.padTwoDigits(second);
        }
        else {

            int hour = minute / 60;
            if (hour > 99) {
                return "";
            }
            minute = minute % 60;
            int second = duration - hour * 3600 - minute * 60;
            formatted = padTwoDigits(hour)+":"+ThirdPartyAppUtils.padTwoDigits(minute) + ":" + ThirdPartyAppUtils.padTwoDigits(second);
        }
        return formatted;
    }
    /**
     * Shared by every caller, so any click within 1000 ms of the last accepted one counts as
     * rapid. Rapid calls do not move the timestamp, so the window is always measured from the last
     * accepted click.
     */
    private  static long lastClickTime;

    /**
     * 是否是快速点击
     */
    public synchronized static boolean isRapidClick() {
        long time = System.currentTimeMillis();
        if ( (time - lastClickTime) < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断 qq 是否可用
     */
    public static boolean isQqInstalled(Context context) {
        boolean installed = false;
        PackageManager pm = context.getPackageManager();
        // Scans every installed package for either of two package names, compared ignoring case.
        List<PackageInfo> infoList = pm.getInstalledPackages(0);
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                String pn = infoList.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }



    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        // Installation is judged by the OpenSDK's isWXAppInstalled rather than by a package scan.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }
    }



    private static  String padTwoDigits( int value){
       // Only 0 to 9 get a leading zero; negative and multi-digit values are printed as they are.
       return value >=0 && value < 10 ?"0"+value: value+"";

    }

}
