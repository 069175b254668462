/* Stand-in for the Hyphenate (Easemob) help-desk EaseUI kit, which no registry serves and whose chat service cannot be reached here:
   whether an activity is the only one left in its task. */
package com.hyphenate.helpdesk.easeui.util;

import android.app.Activity;

public class CommonUtils {
    public static boolean isSingleActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
