/*
 * Decides whether a URL the page tries to load should open in another app instead of the web view.
 */
package com.fendeza.ddyj.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 类的作用  网页里非http(s)的链接（如weixin://、alipays://、tel:）交给对应的App打开
 */
public class ByWebTools {

    /**
     * @return true表示链接已交给其它App（或没有App能打开），网页不再加载它
     */
    public static boolean handleThirdApp(Activity activity, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK opens the target in its own task. If no app handles the
            // scheme, the exception is printed and true is still returned.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
