/*
 * Writes six user fields through PrefsHelper, and clear removes the same six keys.
 */
package common;

import com.fendeza.ddyj.model.LoginPwdEntry;

import app.util.PrefsHelper;

/**
 * 类的作用  登录成功后缓存用户信息，退出登录时清除。
 * 请求里以用户id标识用户，KEY_APP_TOKEN记的也是这个id，非空即视为已登录。
 */
public class UserInfoCache {

    /**
     * Expects entry.getData() to be non-null; if it is null, the first write throws before any key
     * is stored.
     */
    public static void saveUserInfo(LoginPwdEntry entry) {
        PrefsHelper.getInstance().putString("KEY_APP_USER_ID", entry.getData().getId());
        // The same id goes under two keys, so clear must remove both or one would outlive the
        // logout.
        PrefsHelper.getInstance().putString("KEY_APP_TOKEN", entry.getData().getId());
        PrefsHelper.getInstance().putString("KEY_APP_PHONE", entry.getData().getMobile());
        PrefsHelper.getInstance().putString("IDCARDVERIFY", entry.getData().getIdcardVerify());
        PrefsHelper.getInstance().putString("REAL_NAME", entry.getData().getRealName());
        PrefsHelper.getInstance().putString("IDCARRDNO", entry.getData().getIdcardNo());
    }

    public static void clear() {
        // Must list exactly the keys saveUserInfo writes; a key added there but not here stays
        // behind after clear.
        PrefsHelper.getInstance().remove("KEY_APP_USER_ID");
        PrefsHelper.getInstance().remove("KEY_APP_TOKEN");
        PrefsHelper.getInstance().remove("KEY_APP_PHONE");
        PrefsHelper.getInstance().remove("IDCARDVERIFY");
        PrefsHelper.getInstance().remove("REAL_NAME");
        PrefsHelper.getInstance().remove("IDCARRDNO");
    }
}
