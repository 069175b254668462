/*
 * Requests one location fix from the location SDK, stores it through LocationPreferences and
 * broadcasts a LocationEvent on the main thread. The manager and listener live in static fields
 * shared by every method, and both being non-null means a request is pending. The listener stops
 * updates after its first callback, successful or not, so each start or restart yields at most one
 * fix.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.event.LocationEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import app.util.PermissionHelper;
import app.util.PermissionUtils;

public final class LocationUpdater {

    private static TencentLocationManager locationManager;
    private static TencentLocationListener locationListener;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
/**
 * 启动定位服务（如已启动则跳过）
 */
public static void startLocation(@NonNull Context context) {
    // Does nothing without location permission or while a request is already pending.
    if (!PermissionHelper.hasPermissions(context, PermissionUtils.getLocationPermissions())) return;
    if (locationManager != null && locationListener != null) return; // 已启动
    requestLocation(context);
}

/* 强制刷新定位（先停后启） */
    public static void restartLocation(@NonNull Context context) {
        // Unlike startLocation, this drops any pending request and always issues a new one.
        if (!PermissionHelper.hasPermissions(context, PermissionUtils.getLocationPermissions())) return;
        stopLocation();
        requestLocation(context);
    }

private static void requestLocation(@NonNull Context context) {
    Context appContext = context.getApplicationContext();

    // Privacy consent is set before the manager instance is obtained.
    TencentLocationManager.setUserAgreePrivacy(true);

    // 获取实例
    locationManager = TencentLocationManager.getInstance(appContext);
    locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02); // GCJ-02

    // 请求配置
    TencentLocationRequest request = TencentLocationRequest.create();
    request.setInterval(5_000L);
    request.setLocMode(10);
    request.setAllowGPS(true);
    request.setAllowDirection(true);


    // 回调
    locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error == TencentLocation.ERROR_OK && location != null) {
                // 1) 基础持久化
                LocationPreferences.saveLocation(location);

                // 2) 若有 adCode 视为最终位置
                if (location.getadCode() != null) {
                    LocationPreferences.saveFinishLocation(location);
                }

                // 3) 在主线程发送定位事件
                postEventOnMain();
            }
            // Runs on errors too. It clears the static fields, so isStarted turns false and
            // startLocation can request again.
            stopLocation();
        }

        @Override public void onStatusUpdate(String s, int i, String s1) {}
    };


    locationManager.requestLocationUpdates(request, locationListener);
}


public static boolean isStarted() {
    return locationManager != null && locationListener != null;
}

/**
 * 停止定位
 */
public static void stopLocation() {
    if (locationManager != null && locationListener != null) {
        locationManager.removeUpdates(locationListener);
    }
    // Both fields are cleared even when only one was set, so the pair is always reset together.
    locationManager = null;
    locationListener = null;
}

// 发送定位 LiveEvent
private static void postLocationEvent() {
    LiveEventBus.get(LocationEvent.class).post(new LocationEvent());
}
private static void postEventOnMain() {
    // Posts through the main-looper handler, whichever thread the SDK calls back on.
    mainHandler.post(() -> postLocationEvent());
}
}
