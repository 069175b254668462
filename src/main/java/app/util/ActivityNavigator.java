/*
 * Starts an activity whose class is looked up from a fully qualified name, copying an optional
 * Bundle into the intent's extras. The second variant also finishes the caller and uses a fade
 * transition. An empty name returns before any lookup, and a name that resolves to no class is
 * only printed, so neither method reports failure to its caller.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 用于处理应用内的Activity跳转
 */
public class ActivityNavigator {




    public static void startActivityByName(Activity activity, String activityName, Bundle params) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        try {
            Intent intent = new Intent(activity, Class.forName(activityName));
            if (params != null) {
                intent.putExtras(params);
            }
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public static void startActivityAndFinish(Activity activity, String activityName, Bundle params) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        try {
            Intent intent = new Intent(activity, Class.forName(activityName));
            if (params != null) {
                intent.putExtras(params);
            }
            activity.startActivity(intent);
            // Finishing right after startActivity makes the new screen replace the caller. The
            // transition call that follows swaps the default animation for a fade in and fade out.
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
