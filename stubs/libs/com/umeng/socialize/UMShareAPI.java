/* Stand-in for UMeng Share (com.umeng.socialize), which no registry serves and whose platforms cannot be reached here:
   getPlatformInfo reports to its listener on the main Looper the WeChat account that the setting
   ddyj.wechat.unionid names (the account signed in on this host), else onError with "not installed";
   result forwarding and release are no-ops. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String unionId = System.getProperty("ddyj.wechat.unionid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unionId == null) {
                listener.onError(platform, 2, new Throwable(platform + " not installed"));
            } else {
                listener.onComplete(platform, 2, java.util.Map.of("openid", "open-" + unionId, "unionid", unionId, "name", "微信用户"));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
