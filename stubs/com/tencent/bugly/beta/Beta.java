/*
 * Stand-in for Tencent Bugly's upgrade module (see com.tencent.bugly.Bugly): it holds the app's
 * settings, and a check finds no newer version. The check at start (autoCheckUpgrade) says
 * nothing then; a check asked for by the user (checkUpgrade) says so in a toast.
 */
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy = true;
    /** Screens on which an upgrade dialog may appear. */
    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();

    public static void checkUpgrade() {
        if (Bugly.getApplicationContext() != null) {
            Toast.makeText(Bugly.getApplicationContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
