/*
 * Starts an Alipay payment on a new thread and hands the SDK's raw result string to a PayCallback.
 */
package com.test.momibox.ui.box.contract;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class AlipayRequest {

    public static void StartAlipay(final Activity activity, final String payInfo, final PayCallback payCallback) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfo, true);
                // Called on the background thread, not on the caller's thread, so UI work in the
                // callback must be posted back to the main thread.
                payCallback.payResult(result);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
