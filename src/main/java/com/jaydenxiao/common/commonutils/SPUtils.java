package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * Strings kept in the app's SharedPreferences "config". Api hands in its context before any request
 * has set it, so a null context means the application's.
 */
public class SPUtils {

    private static SharedPreferences preferences(Context context) {
        Context owner = context != null ? context : BaseApplication.getAppContext();
        return owner.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getSharedStringDataWithDefault(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }
}
