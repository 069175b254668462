package com.fendeza.ddyj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.service.InitializeService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities so screens can close the others, and starts the SDK setup once the
 * user has accepted the privacy protocol ("INITSdk").
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    /**
     * True while the 施工 side is listening for pushed orders.
     */
    public static boolean isAcceptingOrders;
    /**
     * True while the 工到 side is listening for pushed orders.
     */
    public static boolean isAcceptingMajorOrders;
    public static boolean isTakingOrders;

    private static final List<Activity> activities = new ArrayList<>();

    static {
        // Pull-to-refresh lists get this header and footer: their layouts declare none.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefsHelper.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
        // Before consent the SDKs stay off; ConfigSdk.initSdk starts them when the user agrees.
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            InitializeService.start(this);
        }
    }

    public Context getCachedContext() {
        return getApplicationContext();
    }

    /**
     * Closes every screen but MainActivity, so back from the next screen lands on the home tabs.
     */
    public static void finishActivitiesExceptMain() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
