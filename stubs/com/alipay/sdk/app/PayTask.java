/*
 * Stand-in for Alipay's PayTask, a billing service: the served SDK hands the order to the Alipay
 * app or its pay page, which can't be had here. Every payment answers unpaid: resultStatus "6001"
 * (the user left the payment). Only a test may make the next payment answer otherwise, through
 * answer(status), e.g. PayTask.answer("9000") for paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static volatile String nextAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** FOR TESTS ONLY: the resultStatus of the next payV2/pay call (one call; then unpaid again). */
    public static void answer(String resultStatus) {
        nextAnswer = resultStatus;
    }

    /** Pays the order; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextAnswer != null ? nextAnswer : UNPAID;
        nextAnswer = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "支付成功" : UNPAID.equals(status) ? "用户中途取消" : "支付未完成");
        return result;
    }

    /** The same answer as one string: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showPayLoading) {
        Map<String, String> r = payV2(orderInfo, showPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={" + r.get("result") + "}";
    }
}
