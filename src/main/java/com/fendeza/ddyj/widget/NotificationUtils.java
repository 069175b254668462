/*
 * Requests the notification permission when it is missing, then checks the answer for a permanent
 * refusal and, in that case, offers a way to settings. The activity must forward its
 * onRequestPermissionsResult here; REQUEST_CODE_NOTIFICATION links the two calls.
 */
package com.fendeza.ddyj.widget;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import app.util.PermissionHelper;
import app.util.PermissionUtils;

/**
 * 类的作用  Android 13起申请通知权限，用于接收订单推送
 */
public class NotificationUtils {

    /**
     * Must differ from every other request code the activity uses, or those results would be
     * handled here too.
     */
    public static final int REQUEST_CODE_NOTIFICATION = 4098;

    public static void requestNotificationIfNeeded(AppCompatActivity activity) {
        if (PermissionUtils.hasNotificationPermission(activity)) {
            return;
        }
        ActivityCompat.requestPermissions(activity, PermissionUtils.getNotificationPermissions(), REQUEST_CODE_NOTIFICATION);
    }

    /**
     * 被拒绝且不再询问时，引导去设置页开启
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        // Results of any other request are ignored, so an activity can forward all of its results
        // here.
        if (requestCode != REQUEST_CODE_NOTIFICATION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (!denied.isEmpty() && PermissionHelper.isPermanentlyDenied(activity, denied)) {
            PermissionHelper.showSettingsDialog(activity, "通知权限", "开启通知权限后才能及时收到新订单提醒");
        }
    }
}
