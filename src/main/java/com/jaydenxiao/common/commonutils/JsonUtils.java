package com.jaydenxiao.common.commonutils;

import com.google.gson.Gson;

/**
 * Objects to JSON with Gson; keys come in field order, nulls are left out.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
