package com.test.momibox.utils;

import java.util.Comparator;

/**
 * Ascending ASCII order of the JSON keys that Md5utils signs.
 */
public class ASCIICompartor implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
