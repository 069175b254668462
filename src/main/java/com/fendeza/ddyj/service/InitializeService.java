/*
 * An IntentService that does third-party startup on its worker thread: crash reporting, then JPush
 * token registration, then Umeng analytics and share platform settings. Callers use start(), which
 * picks startForegroundService on Android 8.0 and above. onCreate then posts a foreground
 * notification to meet that call's requirement before any work begins. Only intents carrying the
 * ACTION_INIT action trigger setup.
 */
package com.fendeza.ddyj.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import app.util.CrashReportHelper;
import app.util.LogUtils;
import app.util.PrefsHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;

public class InitializeService extends IntentService {

    /**
     * start() sets this action and onHandleIntent checks it; intents with any other action are
     * ignored.
     */
    private static final String ACTION_INIT = "initApplication";

    public InitializeService() {
        // The name is given to the worker thread that runs onHandleIntent.
        super("InitializeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must call startForeground soon or the
        // system stops it. Calling it in onCreate happens before the queued work runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The same id is passed to the builder below; creating a channel whose id already
            // exists updates it, so repeated starts are harmless.
            String channelId = "40";
            String channelName = "InitializeService";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(channel);
            // 用Notification在8.0以上展示启动自己。
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            Notification notification = builder.build();
            // The notification id must be non-zero; startForeground rejects 0.
            startForeground(2, notification);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent can be null when the system restarts the service, so it is checked before the
        // action is read.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                initApplication();
                LogUtils.info("","初始化第三方sdk===========");
            }
        }
    }

    /**
     * 启动第三方初始化
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 向后台创建前台service，需要用startForegroundService
            Intent intent = new Intent(context, InitializeService.class);
            intent.setAction(ACTION_INIT);
            context.startForegroundService(intent);
        } else {
            Intent intent = new Intent(context, InitializeService.class);
            intent.setAction(ACTION_INIT);
            context.startService(intent);
        }
    }

    private void initApplication() {
        // Crash reporting is set up first, so it is in place while the push and analytics SDKs
        // initialize.
        CrashReportHelper.getInstance().initCrashReport(getApplicationContext());
        // 极光推送
        initPush();

        initUM();
    }

    private void initPush() {
        JPushInterface.setDebugMode(false); // 设置开启日志,发布时请关闭日志
        // The token result arrives later through the callback, which only logs the return code.
        JPushUPSManager.registerToken(getApplicationContext(), "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult tokenResult) {
                LogUtils.info("","极光注册code==========="+tokenResult.getReturnCode());
            }
        });
        // Registration reports back later in onResult, so the id can still be empty here. In that
        // case PrefsHelper.getInstance().putString is not called on this run.
        String registrationId = JPushInterface.getRegistrationID(getApplicationContext());
        if (!TextUtils.isEmpty(registrationId)) {
            PrefsHelper.getInstance().putString("APP_PUSH_ID", registrationId);
            LogUtils.info("","极光注册id==========="+registrationId);
        }
    }

    private void initUM(){
        // Initializes Umeng with the app key and the channel name "umeng"; log output is turned
        // off on the following lines.
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng", 1, "");
        UMConfigure.setLogEnabled(false);//参数是一个boolean类型，正式打包，改成false
        MobclickAgent.setDebugMode(false);// 一样
        //微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        UMConfigure.setProcessEvent(true);
        Config.setMiniPreView();
    }
}
