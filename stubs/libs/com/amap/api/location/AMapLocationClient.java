/* Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), which needs a device and the AMap service:
   startLocation delivers one fix, once, on the main Looper, at the position set by the system
   properties ddyj.lat and ddyj.lon (default 39.9087, 116.3975); stopLocation drops a fix not yet
   delivered. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(Double.parseDouble(System.getProperty("ddyj.lat", "39.9087")));
        fix.setLongitude(Double.parseDouble(System.getProperty("ddyj.lon", "116.3975")));
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
