/*
 * Lists the runtime permissions to request for location, storage and notifications. It also checks
 * whether camera, media-image, write-storage and notification access is granted, adapting each
 * answer to the running Android version. Each grant check goes through
 * ContextCompat.checkSelfPermission.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    @NonNull
    public static String[] getLocationPermissions() {
        return new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @NonNull
    public static String[] getStoragePermissions() {
        // From Android 10 (Q) no storage permission is requested, so the array is empty and
        // callers must handle an empty request.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new String[0]
                : new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @NonNull
    public static String[] getNotificationPermissions() {
        // POST_NOTIFICATIONS exists only from Android 13, so older versions get an empty array.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[] {Manifest.permission.POST_NOTIFICATIONS}
                : new String[0];
    }

    public static boolean hasCameraPermissions(@NonNull Context context) {
        // Camera access counts only when image-reading access is also granted.
        return checkPermission(context, Manifest.permission.CAMERA) && hasMediaImagePermissions(context);
    }

    public static boolean hasMediaImagePermissions(@NonNull Context context) {
        // On Android 13 and later, full image access is enough, or partial user-selected access on
        // Android 14 and later. READ_EXTERNAL_STORAGE is not consulted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && checkPermission(
                    context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED));
        }
        // Before Android 6 (M), permissions are granted at install, so the result is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasWriteStoragePermission(@NonNull Context context) {
        // Matches getStoragePermissions, which requests nothing on Android 10 and later, so this
        // returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasNotificationPermission(@NonNull Context context) {
        // Below Android 13, notifications need no runtime grant, so the result is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static boolean checkPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
