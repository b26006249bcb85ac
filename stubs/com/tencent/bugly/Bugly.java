/*
 * Stand-in for Tencent Bugly (crash reports and in-app upgrades). The served crashreport_upgrade
 * 1.6.1 can't start here: under Robolectric it reaches out to its servers, leaves its threads
 * running and fails in Beta.checkUpgrade. This stand-in keeps the app context for Beta, which
 * knows of no newer version.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static Context context;

    public static void init(Context ctx, String appId, boolean debug) {
        context = ctx.getApplicationContext();
    }

    /** The context given to init, or null before it. */
    public static Context getApplicationContext() {
        return context;
    }
}
