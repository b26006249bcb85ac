/*
 * Stand-in for the SMS gateway the momibox server sends login codes through (none can be had
 * here): it only logs each code and keeps the last one per phone, so a test or the start command
 * can read it with lastCode(phone).
 */
package com.test.momibox.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sms {

    private static final Map<String, String> LAST = new ConcurrentHashMap<>();

    static void send(String mobile, String code) {
        LAST.put(mobile, code);
        System.out.println("[sms] " + mobile + " 验证码: " + code);
    }

    /** The last code sent to this phone, or null. */
    public static String lastCode(String mobile) {
        return LAST.get(mobile);
    }
}
