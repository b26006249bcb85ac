/*
 * Stand-in for Mob SecVerify, the carriers' one-tap sign-in (not served by the registry; the
 * carriers' service can't be had here). isVerifySupport answers false and preVerify fails: there is
 * no carrier SIM to vouch for the number. verify opens the authorisation page as the service does
 * (OAuthPageActivity, hosting the adapter given to setAdapterClass); its login button asks the
 * carrier for a token, which is refused through GetTokenCallback.onFailure.
 */
package com.mob.secverify;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    /** Codes of this stand-in: page opened, no carrier service, privacy policy not granted. */
    public static final int CODE_PAGE_OPENED = 0;
    public static final int CODE_NO_CARRIER = 1;
    public static final int CODE_NOT_GRANTED = 2;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Class<? extends LoginAdapter> adapterClass;
    static OAuthPageEventCallback.OAuthPageEventResultCallback events = new OAuthPageEventCallback.OAuthPageEventResultCallback();
    static PageCallback pageCallback;
    static GetTokenCallback tokenCallback;
    static OAuthPageActivity page;
    private static boolean debug;

    public static boolean isVerifySupport() {
        return false;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapter) {
        adapterClass = adapter;
    }

    /** The stand-in answers at once, so there is nothing to time out. */
    public static void setTimeOut(int millis) {
    }

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static void preVerify(final PreVerifyCallback callback) {
        final VerifyException e = refusal();
        MAIN.post(() -> callback.onFailure(e));
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        events = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        callback.initCallback(events);
    }

    public static void verify(final PageCallback onPage, final GetTokenCallback onToken) {
        pageCallback = onPage;
        tokenCallback = onToken;
        if (!MobSDK.isPolicyGranted()) {
            final VerifyException e = refusal();
            MAIN.post(() -> {
                onPage.pageCallback(e.getCode(), e.getMessage());
                onToken.onFailure(e);
            });
            return;
        }
        MobSDK.getContext().startActivity(new Intent(MobSDK.getContext(), OAuthPageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void finishOAuthPage() {
        if (page != null) {
            page.finish();
        }
    }

    /** Why no token can be had: no consent to the privacy policy, or no carrier. */
    static VerifyException refusal() {
        VerifyException e = MobSDK.isPolicyGranted()
                ? new VerifyException(CODE_NO_CARRIER, "当前环境不支持一键登录")
                : new VerifyException(CODE_NOT_GRANTED, "用户未同意隐私政策");
        if (debug) {
            Log.d("SecVerify", e.toString());
        }
        return e;
    }
}
