/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served AAR needs a native library and a device:
   each requestLocationUpdates delivers one fix, once, on the main Looper, at the position set by
   the system properties ddyj.lat and ddyj.lon (default 39.9087, 116.3975), with the address, city and
   adcode of ddyj.address, ddyj.city and ddyj.adcode (default 北京市东城区东长安街, 北京市, 110101), as there
   is no geocoder. removeUpdates drops a fix not yet delivered. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        double lat = Double.parseDouble(System.getProperty("ddyj.lat", "39.9087"));
        double lon = Double.parseDouble(System.getProperty("ddyj.lon", "116.3975"));
        handler.postAtTime(() -> listener.onLocationChanged(new Fix(lat, lon), TencentLocation.ERROR_OK, "OK"),
                listener, SystemClock.uptimeMillis());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;

        Fix(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String getProvider() {
            return "gps";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public float getAccuracy() {
            return 10;
        }

        @Override
        public String getAddress() {
            return System.getProperty("ddyj.address", "北京市东城区东长安街");
        }

        @Override
        public String getProvince() {
            return "";
        }

        @Override
        public String getCity() {
            return System.getProperty("ddyj.city", "北京市");
        }

        @Override
        public String getDistrict() {
            return "";
        }

        @Override
        public String getStreet() {
            return "";
        }

        @Override
        public String getStreetNo() {
            return "";
        }

        @Override
        public String getadCode() {
            return System.getProperty("ddyj.adcode", "110101");
        }
    }
}
