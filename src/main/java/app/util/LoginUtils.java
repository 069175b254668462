/*
 * Treats the user as logged in exactly when a non-empty token is stored under the app token key.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 类的作用
 *
 * 登录工具类
 */
public class LoginUtils {

    /**
     * 判断用户是否已登录
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_TOKEN", ""));
    }
}
