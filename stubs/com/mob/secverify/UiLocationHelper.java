/*
 * Stand-in for Mob SecVerify's view-location record (see SecVerify): the authorisation page
 * records, as it closes, where its views were on screen (x, y, width, height by view name).
 */
package com.mob.secverify;

import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private HashMap<String, List<Integer>> locations;

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return locations;
    }

    void record(HashMap<String, View> views) {
        HashMap<String, List<Integer>> map = new HashMap<>();
        for (String name : views.keySet()) {
            View v = views.get(name);
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            map.put(name, Arrays.asList(xy[0], xy[1], v.getWidth(), v.getHeight()));
        }
        locations = map;
    }
}
