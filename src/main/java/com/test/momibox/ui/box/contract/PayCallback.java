/*
 * Receives the raw result string of an Alipay payment from AlipayRequest.
 */
package com.test.momibox.ui.box.contract;

public interface PayCallback {
    void payResult(String status);
}
