/*
 * Every message goes to Log.i under one fixed tag, gated by a single static flag.
 */
package com.jaydenxiao.common.commonutils;

import android.util.Log;

/**
 * Info logs, written only after logInit(true).
 */
public class LogUtils {

    private static final String TAG = "momibox";
    private static boolean debug;

    /**
     * Calling this again with false stops later messages.
     */
    public static void logInit(boolean isDebug) {
        debug = isDebug;
    }

    public static void logi(String message) {
        if (debug) {
            Log.i(TAG, message);
        }
    }
}
