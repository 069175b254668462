package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.fendeza.ddyj.event.LocationEvent;
import com.fendeza.ddyj.event.PostOrderAddressEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Keeps the user's post-order location in preferences through PrefsHelper and switches between a
 * manual mode, where the user picked an address, and an automatic mode. Saving a manual address
 * writes the manual flag, the address, the coordinates and an optional adcode in one committed
 * edit. It then posts a PostOrderAddressEvent on LiveEventBus, which observeAddress listeners
 * receive. syncAddressFields returns to automatic mode by copying the located address and
 * coordinates into every address slot. observeLocation callbacks fire only while manual mode is
 * off, and getSelectedAdcode prefers the manual adcode over the located one.
 */
public final class LocationPrefs {

    /**
     * Returns the manual adcode only when manual mode is on and that adcode is non-empty.
     * Otherwise it falls back to KEY_APP_ADCODE, and to "" when neither is set.
     */
    public static String getSelectedAdcode() {
        if (isManualPostOrder()) {
            String adcode = PrefsHelper.getInstance().getString("KEY_APP_POST_ORDER_SELECTED_ADCODE", "");
            if (!TextUtils.isEmpty(adcode)) {
                return adcode;
            }
        }
        return PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
    }

    public static boolean isManualPostOrder() {
        return PrefsHelper.getInstance().getBoolean("KEY_APP_POST_ORDER_MANUAL", false);
    }

    /**
     * True only in manual mode with both stored coordinates non-empty. Coordinates are stored as
     * strings, so a latitude of 0.0 still counts as present.
     */
    public static boolean hasCheckedLocation() {
        return isManualPostOrder()
                && !TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT", ""))
                && !TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON", ""));
    }

    /**
     * The address falls back in this order: the given text, the stored finish address, the stored
     * located address, then the raw coordinates. For example, lat 31.2 and lon 121.5 give
     * "31.2,121.5". Every path ends in manual mode.
     */
    public static void saveLocation(double lat, double lon, String displayAddress, String adcode) {
        String address = displayAddress;
        if (TextUtils.isEmpty(address)) {
            address = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        }
        if (TextUtils.isEmpty(address)) {
            address = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
        }
        if (TextUtils.isEmpty(address)) {
            address = lat + "," + lon;
        }
        saveAddress(address, lat, lon, adcode);
    }

    /**
     * Writes only the secondary slots 2, 3 and 5. The primary address, the manual flag and the
     * adcode stay untouched, and no event is posted. An empty address writes nothing.
     */
    public static void updateCheckLocation(double lat, double lon, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        PrefsHelper.getInstance().edit(editor -> writeSecondaryAddress(address, lat, lon, editor));
    }

    /**
     * Unlike saveLocation, this ignores an empty address instead of replacing it with a fallback.
     */
    public static void saveManualAddress(String address, double lat, double lon, String adcode) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        saveAddress(address, lat, lon, adcode);
    }

    /**
     * Keeps the stored address and coordinates and only leaves manual mode and blanks the manual
     * adcode. After that, getSelectedAdcode falls back to the located adcode.
     */
    public static void clearManualSelection() {
        PrefsHelper.getInstance().edit(LocationPrefs::clearManualPostOrder);
    }

    /**
     * The manual flag is read when each event arrives, not when observing starts. The callback
     * receives no event data.
     */
    public static void observeLocation(@NonNull LifecycleOwner lifecycleOwner, @NonNull Runnable callback) {
        LiveEventBus.get(LocationEvent.class).observe(lifecycleOwner, locationEvent ->
                runWhenNotManual(callback, locationEvent));
    }

    /**
     * Events with a null or empty address are dropped before they reach the callback.
     */
    public static void observeAddress(@NonNull LifecycleOwner lifecycleOwner, @NonNull AddressCallback callback) {
        LiveEventBus.get(PostOrderAddressEvent.class).observe(lifecycleOwner, postOrderAddressEvent ->
                dispatchAddress(callback, postOrderAddressEvent));
    }

    public interface AddressCallback {
        void onAddress(String address);
    }

    private static void saveAddress(String displayAddress, double lat, double lon, String adcode) {
        // The edit is committed synchronously before the event is posted, so observers that read
        // preferences already see the new values.
        PrefsHelper.getInstance().edit(editor -> writeManualAddress(displayAddress, lat, lon, adcode, editor));
        LiveEventBus.get(PostOrderAddressEvent.class).post(new PostOrderAddressEvent(displayAddress, lat, lon, adcode));
    }

    private static void writeManualAddress(String displayAddress, double lat, double lon, String adcode, SharedPreferences.Editor editor) {
        editor.putBoolean("KEY_APP_POST_ORDER_MANUAL", true);
        editor.putString("KEY_APP_FINISH_ADDRESS", displayAddress);
        editor.putString("KEY_APP_CHECK_LAT", String.valueOf(lat));
        editor.putString("KEY_APP_CHECK_LON", String.valueOf(lon));
        // An empty adcode keeps whatever manual adcode was stored before.
        if (!TextUtils.isEmpty(adcode)) {
            editor.putString("KEY_APP_POST_ORDER_SELECTED_ADCODE", adcode);
        }
    }

    private static void writeSecondaryAddress(String address, double lat, double lon, SharedPreferences.Editor editor) {
        editor.putString("KEY_APP_FINISH2_ADDRESS", address);
        editor.putString("KEY_APP_CHECK_LAT2", String.valueOf(lat));
        editor.putString("KEY_APP_CHECK_LON2", String.valueOf(lon));
        editor.putString("KEY_APP_CHECK_LAT3", String.valueOf(lat));
        editor.putString("KEY_APP_CHECK_LON3", String.valueOf(lon));
        editor.putString("KEY_APP_FINISH3_ADDRESS", address);
        editor.putString("KEY_APP_CHECK_LAT5", String.valueOf(lat));
        editor.putString("KEY_APP_CHECK_LON5", String.valueOf(lon));
        editor.putString("KEY_APP_FINISH3_ADDRESS5", address);
    }

    /**
     * Reads the located address, falling back to KEY_APP_CITY_REGADDRESS, plus the lower-case
     * latitude and longitude keys. It then writes them while leaving manual mode.
     */
    public static void syncAddressFields() {
        String address = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
        if (TextUtils.isEmpty(address)) {
            address = PrefsHelper.getInstance().getString("KEY_APP_CITY_REGADDRESS", "");
        }
        String lat = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String lng = PrefsHelper.getInstance().getString("key_app_longitude", "");
        // Copied into a local that is never reassigned, because the lambda cannot capture the
        // reassigned address variable.
        String finalAddress = address;
        PrefsHelper.getInstance().edit(editor -> writeAddressFields(finalAddress, lat, lng, editor));
    }

    private static void writeAddressFields(String address, String lat, String lng, SharedPreferences.Editor editor) {
        editor.putBoolean("KEY_APP_POST_ORDER_MANUAL", false);
        editor.putString("KEY_APP_POST_ORDER_SELECTED_ADCODE", "");
        // Each field is skipped separately when empty. A missing latitude therefore keeps the old
        // latitude in all four slots while the address may still be replaced.
        if (!TextUtils.isEmpty(address)) {
            editor.putString("KEY_APP_FINISH_ADDRESS", address);
            editor.putString("KEY_APP_FINISH2_ADDRESS", address);
            editor.putString("KEY_APP_FINISH3_ADDRESS", address);
            editor.putString("KEY_APP_FINISH3_ADDRESS5", address);
        }
        if (!TextUtils.isEmpty(lat)) {
            editor.putString("KEY_APP_CHECK_LAT", lat);
            editor.putString("KEY_APP_CHECK_LAT2", lat);
            editor.putString("KEY_APP_CHECK_LAT3", lat);
            editor.putString("KEY_APP_CHECK_LAT5", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            editor.putString("KEY_APP_CHECK_LON", lng);
            editor.putString("KEY_APP_CHECK_LON2", lng);
            editor.putString("KEY_APP_CHECK_LON3", lng);
            editor.putString("KEY_APP_CHECK_LON5", lng);
        }
    }

    private static void clearManualPostOrder(SharedPreferences.Editor editor) {
        editor.putBoolean("KEY_APP_POST_ORDER_MANUAL", false);
        editor.putString("KEY_APP_POST_ORDER_SELECTED_ADCODE", "");
    }

    /**
     * The event only triggers the check, and its contents are not used.
     */
    private static void runWhenNotManual(Runnable callback, LocationEvent event) {
        if (!isManualPostOrder()) {
            callback.run();
        }
    }

    private static void dispatchAddress(AddressCallback callback, PostOrderAddressEvent event) {
        if (event == null || TextUtils.isEmpty(event.displayAddress)) {
            return;
        }
        callback.onAddress(event.displayAddress);
    }
}
