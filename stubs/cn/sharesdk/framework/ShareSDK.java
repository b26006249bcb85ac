/*
 * Stand-in for Mob ShareSDK (not served by the registry), the sign-in and share service that the
 * app reaches WeChat through. Its platforms can't be had here: see Platform.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static Activity activity;

    /** The platform of that name (only WeChat is known), or null. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }

    /** The Activity the platform's pages would open over; the stand-in opens none. */
    public static void setActivity(Activity a) {
        activity = a;
    }
}
