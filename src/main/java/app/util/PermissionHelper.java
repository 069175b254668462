/*
 * Checks, requests and reports Android runtime permissions for an Activity or a Fragment. A
 * request first calls hasPermissions. If every permission is already granted, it skips the system
 * prompt and passes an all-granted result straight to onRequestPermissionsResult. Otherwise it may
 * show a rationale dialog before asking the system. The host must pass the system's result on to
 * onRequestPermissionsResult, which splits it into granted and denied lists for any receiver that
 * implements PermissionCallback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的作用  运行时权限的检查、申请、结果分发和去设置页弹窗
 */
public class PermissionHelper {

    /**
     * 权限申请结果回调，由onRequestPermissionsResult分发
     */
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /**
     * Stops at the first permission that isn't granted; an empty array returns true.
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 需要解释时先弹出说明，确定后再申请；否则直接申请
     */
    public static void requestPermissions(@NonNull Activity activity, String rationale, int requestCode, @NonNull String... perms) {
        // The Activity is the only receiver here, so the callback fires right away only if the
        // Activity implements PermissionCallback.
        if (hasPermissions(activity, perms)) {
            onRequestPermissionsResult(requestCode, perms, grantedResults(perms.length), activity);
            return;
        }
        // The |= makes the dialog appear if any single permission wants a rationale, for example
        // one out of three.
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        // Tapping cancel in the dialog requests nothing and triggers no callback.
        if (showRationale) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /**
     * Uses the Fragment's own request, rationale and context, so the result comes back to the
     * Fragment's onRequestPermissionsResult rather than the Activity's.
     */
    public static void requestPermissions(@NonNull Fragment fragment, String rationale, int requestCode, @NonNull String... perms) {
        // requireContext throws if the Fragment isn't attached, so call this only while it is
        // attached.
        if (hasPermissions(fragment.requireContext(), perms)) {
            onRequestPermissionsResult(requestCode, perms, grantedResults(perms.length), fragment);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= fragment.shouldShowRequestPermissionRationale(perm);
        }
        if (showRationale) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(rationale)
                    .setPositiveButton("确定", (dialog, which) -> fragment.requestPermissions(perms, requestCode))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    /**
     * 把系统返回的结果分成已授予和被拒绝两组，交给实现了PermissionCallback的接收者
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs permissions[i] with grantResults[i], so the two arrays must line up index by
        // index.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Receivers that don't implement PermissionCallback are skipped. Each callback receives
        // the same two list objects.
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallback)) {
                continue;
            }
            PermissionCallback callback = (PermissionCallback) receiver;
            // An empty group isn't reported. Permissions [CAMERA, LOCATION] with results [GRANTED,
            // DENIED] call onPermissionsGranted with [CAMERA] and then onPermissionsDenied with
            // [LOCATION].
            if (!granted.isEmpty()) {
                callback.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callback.onPermissionsDenied(requestCode, denied);
            }
        }
    }

    /**
     * Builds the fake all-granted result used when nothing needs to be requested.
     */
    private static int[] grantedResults(int count) {
        int[] results = new int[count];
        for (int i = 0; i < count; i++) {
            results[i] = PackageManager.PERMISSION_GRANTED;
        }
        return results;
    }

    /**
     * Returns true as soon as any one permission wants a rationale.
     */
    public static boolean shouldShowRationale(@NonNull Activity activity, @NonNull List<String> perms) {
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 被拒绝且系统不再弹出申请框（勾选了不再询问）
     */
    public static boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull List<String> perms) {
        // True when any permission is ungranted and the platform no longer offers a rationale for
        // it. A permission that has never been requested also shows no rationale, so it counts as
        // true here as well.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermanentlyDenied(@NonNull Fragment fragment, @NonNull List<String> perms) {
        for (String perm : perms) {
            // Same rule as the Activity version, using the Fragment's context and rationale check.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), perm) != PackageManager.PERMISSION_GRANTED
                    && !fragment.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 引导用户去应用设置页手动开启权限
     */
    public static void showSettingsDialog(@NonNull Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details page in system settings, which it identifies by a
                    // package URI built from the context's package name.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void showSettingsDialog(@NonNull Fragment fragment, String title, String message) {
        // requireContext throws if the Fragment isn't attached.
        showSettingsDialog(fragment.requireContext(), title, message);
    }
}
