/*
 * Maps the SIM's operator code, read from TelephonyManager through the application context, to a
 * carrier number from 1 to 3. Any code not listed, a null operator or a missing telephony service
 * gives 0.
 */
package com.test.momibox.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.test.momibox.app.MyApplication;

/**
 * 运营商类型, from the SIM's MCC-MNC.
 */
public class OperatorUtils {

    /**
     * @return 1 中国移动, 2 中国联通, 3 中国电信, 0 其他或无SIM卡
     */
    public static int getCellularOperatorType() {
        TelephonyManager tm = (TelephonyManager) MyApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // A missing TelephonyManager also lands here, so callers get 0 rather than a
        // NullPointerException.
        if (operator == null) {
            return 0;
        }
        // Matching is exact on the whole string, so "46000" gives 1 while "46010" falls to the
        // default and gives 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
