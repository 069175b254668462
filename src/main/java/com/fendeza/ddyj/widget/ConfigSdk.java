/*
 * Hands the service the application context, not the caller's, so no activity context is passed
 * on.
 */
package com.fendeza.ddyj.widget;

import android.content.Context;

import com.fendeza.ddyj.service.InitializeService;

/**
 * 类的作用  用户同意隐私协议后再初始化第三方SDK
 */
public class ConfigSdk {

    public static void initSdk(Context context) {
        InitializeService.start(context.getApplicationContext());
    }
}
