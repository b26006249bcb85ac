/*
 * Stand-in for Mob's MobSDK core (not served by the registry): it keeps the user's privacy consent,
 * which SecVerify needs before it works, and hands out the application context.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile boolean policyGranted;

    /** Records the user's answer to the privacy policy; the app passes no callback (null). */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    /** The running application, as Android's ActivityThread knows it. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
