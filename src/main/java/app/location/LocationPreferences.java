/*
 * Copies fields of a location fix into shared preferences under fixed string keys, overwriting
 * earlier values. saveLocation writes the general location fields. saveFinishLocation writes the
 * same address and coordinates under several parallel key groups, unless manual post-order mode is
 * active. Both methods write through PrefsHelper's shared instance.
 */
package app.location;

import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocation;

import app.util.CommonUtils2;
import app.util.LocationPrefs;
import app.util.PrefsHelper;

public class LocationPreferences {

    /**
     * 保存定位信息
     *
     * @param location 腾讯地图信息
     */
    public static void saveLocation(TencentLocation location) {
        // Values are stored as the fix returns them, with no null or empty checks, except for the
        // city address below.
        PrefsHelper.getInstance().putString("KEY_APP_PROVINCE", location.getProvince());
        PrefsHelper.getInstance().putString("KEY_APP_DISTRICT", location.getDistrict());
        // Coordinates here go through CommonUtils2.formatDecimal. saveFinishLocation instead
        // stores String.valueOf of the raw double.
        PrefsHelper.getInstance().putString("key_app_longitude", CommonUtils2.formatDecimal(location.getLongitude()));
        PrefsHelper.getInstance().putString("key_app_latitude", CommonUtils2.formatDecimal(location.getLatitude()));
        PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", location.getAddress());
        PrefsHelper.getInstance().putString("KEY_APP_ADCODE", location.getadCode());
        // With no address, falls back to province, city and district joined without separators.
        // For example, an empty address with province A, city B and district C gives ABC. The
        // result feeds two keys.
        String cityAddress = TextUtils.isEmpty(location.getAddress()) ? location.getProvince() + location.getCity() + location.getDistrict() : location.getAddress();
        PrefsHelper.getInstance().putString("KEY_APP_CITY_ADDRESS", cityAddress);
        PrefsHelper.getInstance().putString("KEY_APP_CITY", location.getCity());
        PrefsHelper.getInstance().putString("KEY_APP_CITY_REGADDRESS", cityAddress);
        PrefsHelper.getInstance().putString("KEY_APP_MY_ADDRESS", location.getProvince() + location.getCity());
        PrefsHelper.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", location.getProvince() + location.getCity());
        PrefsHelper.getInstance().putString("NEW_MODE_ADDRESS_TITLE", location.getStreet() + location.getStreetNo());
    }

    /**
     * 保存最终定位信息
     *
     * @param location 腾讯地图信息
     */

    public static void saveFinishLocation(TencentLocation location) {
        // In manual post-order mode nothing is written, so the stored finish values stay as they
        // were last saved.
        if (LocationPrefs.isManualPostOrder()) {
            return;
        }
        PrefsHelper.getInstance().putString("KEY_APP_FINISH_ADDRESS", location.getAddress());
        PrefsHelper.getInstance().putString("KEY_APP_SHORT_ADDRESS", location.getProvince() + location.getCity() + location.getDistrict());
        // The same latitude, longitude and address go into four key groups, so after a call every
        // group holds identical values.
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT", String.valueOf(location.getLatitude()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON", String.valueOf(location.getLongitude()));

        PrefsHelper.getInstance().putString("KEY_APP_FINISH2_ADDRESS", location.getAddress());
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(location.getLatitude()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(location.getLongitude()));

        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT3", String.valueOf(location.getLatitude()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON3", String.valueOf(location.getLongitude()));
        PrefsHelper.getInstance().putString("KEY_APP_FINISH3_ADDRESS", location.getAddress());

        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(location.getLatitude()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(location.getLongitude()));
        PrefsHelper.getInstance().putString("KEY_APP_FINISH3_ADDRESS5", location.getAddress());
    }
}
