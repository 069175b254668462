/*
 * Starts a driving route in one of three map apps. Each go method builds that app's URI scheme
 * string from the destination latitude, longitude and URI-encoded place name, then passes it to
 * open. open pins the intent to the app's package, so only that app can handle it. If the app is
 * missing, the ActivityNotFoundException is caught and a throttled not-installed toast is shown
 * instead.
 */
package com.fendeza.ddyj.orderTransaction.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

/**
 * 类的作用  调起高德、百度、腾讯地图App，规划驾车路线到目的地（坐标为GCJ-02）
 */
public class MapUtils {

    public static void goGaoDeMap(Context context, double lat, double lon, String address) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "您尚未安装高德地图");
    }

    public static void goBaiDuMap(Context context, double lat, double lon, String address) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(address)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap", "您尚未安装百度地图");
    }

    public static void goTenCentMap(Context context, double lat, double lon, String address) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lon
                + "&referer=" + context.getPackageName();
        open(context, uri, "com.tencent.map", "您尚未安装腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // the map activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showThrottledToast(notInstalled);
        }
    }
}
