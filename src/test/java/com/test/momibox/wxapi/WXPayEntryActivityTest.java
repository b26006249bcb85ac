/*
 * Imitates WeChat delivering a payment result. The OpenSDK's MMessageActV2.send packs a PayResp
 * with errCode 0 into the Intent WeChat would start. Robolectric records that Intent, and the test
 * builds WXPayEntryActivity from it. An RxManager subscribed to ORDER_CHECK beforehand collects
 * what the activity posts; the test expects exactly one true and a finishing activity.
 */
package com.test.momibox.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.jaydenxiao.common.baserx.RxManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J10/J11/J14: WeChat's pay result reaches WXPayEntryActivity, which tells the paying page (ORDER_CHECK). */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void paidResultPostsOrderCheck() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> checks = new ArrayList<>();
        RxManager listener = new RxManager();
        // Subscribed before the activity exists, so a post made while it is created is not missed.
        listener.<Boolean>on("ORDER_CHECK", checks::add);

        // As WeChat sends it: the PayResp in a bundle, to the app's pay entry activity
        PayResp resp = new PayResp();
        // 0 is the OpenSDK's success code.
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // send only reports whether the Intent was started; Robolectric keeps it, and
        // getNextStartedActivity takes it back so the token extra can be added before building.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        // Only create() runs; idling the main looper afterwards delivers whatever the activity
        // posted.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        // List.of(true) requires exactly one post, with the value true.
        assertEquals(List.of(true), checks);
        // Clearing the subscription keeps the listener from outliving this test.
        listener.clear();
    }
}
