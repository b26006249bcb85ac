package com.jaydenxiao.common.commonutils;

import java.util.Locale;

public class MoneyUtil {

    /**
     * The amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        return String.format(Locale.US, "%.2f", money);
    }
}
