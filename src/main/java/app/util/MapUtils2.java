/*
 * Camera and my-location helpers for the Tencent map SDK. getSavedLocation reads a stored latitude
 * and longitude from preferences, falling back to a second pair of keys. moveToCurrentLocation
 * centers the map on that point at zoom 16, or on a fixed default point at zoom 12 when none is
 * saved.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 地图通用工具方法。
 */
public final class MapUtils2 {

    /**
     * 将地图相机移动到已记录的当前位置；若无定位信息则回退到默认城市中心。
     *
     * @param map 地图实例
     */
    public static void moveToCurrentLocation(@NonNull TencentMap map) {
        LatLng location = getSavedLocation();
        if (location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f));
        } else {
            // 使用北京作为默认中心点
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.9042, 116.4074), 12f));
        }
    }

    public static LatLng getSavedLocation() {
        PrefsHelper prefs = PrefsHelper.getInstance();
        String latStr = prefs.getString("key_app_latitude", "");
        String lngStr = prefs.getString("key_app_longitude", "");
        // If either primary value is empty, both are replaced from the fallback keys, so a point
        // never mixes the two sources.
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lngStr)) {
            latStr = prefs.getString("KEY_APP_CHECK_LAT", "");
            lngStr = prefs.getString("KEY_APP_CHECK_LON", "");
        }
        if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lngStr)) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(latStr);
            double longitude = Double.parseDouble(lngStr);
            return new LatLng(latitude, longitude);
        } catch (NumberFormatException e) {
            // Text that does not parse as a number yields null, the same as a missing value.
            return null;
        }
    }


    public static void refreshMyLocation(@Nullable TencentMap map) {
        if (map == null) {
            return;
        }
        // The layer is switched off and then on, so the call takes effect even when the layer was
        // already enabled.
        map.setMyLocationEnabled(false);
        map.setMyLocationEnabled(true);
    }

}
