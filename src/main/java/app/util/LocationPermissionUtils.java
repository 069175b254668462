/*
 * Coordinates location permission requests around one stored callback. ensureLocationPermission
 * restarts location and runs the callback at once when permission is held. Otherwise it stores the
 * callback and shows an explanation dialog whose confirm button starts the system request. The
 * activity must forward onRequestPermissionsResult here. On a grant it restarts location updates
 * and runs the stored callback; on a denial it drops the callback and shows the settings dialog if
 * the denial is permanent. Only one pending callback exists, so a second ensure call before the
 * result replaces the first.
 */
package app.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.location.LocationUpdater;

import com.fendeza.ddyj.base.BaseActivity;

import java.util.List;

/**
 * 定位权限统一申请和回调处理
 */
public final class LocationPermissionUtils {
    /**
     * The same code tags the request and filters the result, so results with any other code are
     * left to the caller.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSIONS = 0x20;

    /**
     * Static, so it outlives the activity that stored it. It stays until a result arrives,
     * clearPendingCallback is called, or a later ensure call replaces it.
     */
    @Nullable
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * 请求定位权限
     */
    private static  void requestLocationPermission(FragmentActivity activity , View view) {
        PermissionHelper.requestPermissions(
                activity,
                "请求获取位置权限，接单、发布订单或发布附近工友展示需要获取您的位置信息，定位功能采用腾讯地图SDK，同意后地图会实时获取您的位置，相关说明请阅读《隐私政策》",
                REQUEST_CODE_LOCATION_PERMISSIONS,
                PermissionUtils.getLocationPermissions()
        );
    }

    /**
     * Requests without storing a callback. A grant then only restarts location, apart from running
     * any callback still pending from an earlier ensure call.
     */
    public static void requestLocationPermission(@NonNull FragmentActivity activity) {
        requestLocationPermission(activity, null);
    }

    /**
     * 申请定位权限
     *
     * @param activity 目标Activity
     * @param callback 权限申请成功后的回调
     */
    public static void ensureLocationPermission(@NonNull BaseActivity activity, @NonNull PermissionCallback callback) {
        if (hasLocationPermission(activity)  ) {
            // Location is restarted before the callback runs, the same order used after a grant.
            LocationUpdater.restartLocation(activity);
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        activity.showMessageDialog(activity,"申请定位权限",
                "请求获取位置权限，接单、发布订单或发布附近工友展示需要获取您的位置信息，定位功能采用腾讯地图SDK，同意后地图会实时获取您的位置，相关说明请阅读《隐私政策》",
                "请求权限","取消",v->{requestLocationPermission(activity,v);

                } );



    }

    /**
     * 清除未完成的回调
     */
    public static void clearPendingCallback() {
        pendingCallback = null;
    }

    /**
     * 判断是否已拥有定位权限
     *
     * @param activity 目标Activity
     * @return true-已有定位权限；false-没有定位权限
     */
    public static boolean hasLocationPermission(@NonNull AppCompatActivity activity) {
        return hasPermission(activity);
    }

    public static boolean hasPermission(@NonNull FragmentActivity activity) {
        return PermissionHelper.hasPermissions(activity, PermissionUtils.getLocationPermissions());
    }

    /**
     * 标准的 onRequestPermissionsResult 分发工具
     *
     * @param activity    目标Activity
     * @param requestCode 权限请求码
     * @param permissions 权限请求结果数组
     * @param grantResults 权限授权状态数组
     */
    public static void onRequestPermissionsResult(@NonNull AppCompatActivity activity, int requestCode,
                                                  @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE_LOCATION_PERMISSIONS) {
            return;
        }

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                // Cleared on any denial so that a later grant does not run a callback from this
                // request.
                pendingCallback = null;
                if (PermissionHelper.isPermanentlyDenied(activity, deniedPermissions)) {
                    PermissionHelper.showSettingsDialog(
                            activity,
                            "权限申请",
                            "发布或展示位置信息需要获取您的位置，请放心授权访问位置权限"
                    );
                }
            }

            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                // The callback is read and cleared before it runs, so a callback that starts
                // another request can store a new one without it being wiped.
                PermissionCallback callback = pendingCallback;
                pendingCallback = null;
                LocationUpdater.restartLocation(activity);
                if (callback != null) {
                    callback.onGranted();
                }
            }
        });
    }
}
