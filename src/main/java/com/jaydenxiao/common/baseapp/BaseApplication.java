package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the utils that take no Context (DisplayUtil.dip2px, ToastUitl).
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
