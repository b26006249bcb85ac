/*
 * Part of the Amap stand-ins (location in com.amap.api.location, place search in
 * com.amap.api.services; Amap's servers can't be had here), not of Amap's SDK: the small place list
 * they search, read from a CSV file (name,address,province,city,district,lat,lon) named by the
 * system property momibox.amap.places (default stubs/amap-places.csv, relative to the project).
 */
package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class PlaceList {
    private static List<String[]> rows;

    /** A fresh copy of every place, in file order (none if the file can't be read). */
    public static synchronized List<PoiItem> all() {
        if (rows == null) {
            rows = new ArrayList<>();
            try {
                List<String> lines = Files.readAllLines(Paths.get(System.getProperty("momibox.amap.places",
                        "stubs/amap-places.csv")), StandardCharsets.UTF_8);
                for (String line : lines) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        rows.add(line.split(","));
                    }
                }
            } catch (IOException e) {
                android.util.Log.w("PlaceList", "no place list: " + e);
            }
        }
        List<PoiItem> places = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            String[] r = rows.get(i);
            PoiItem p = new PoiItem(String.valueOf(i + 1), new LatLonPoint(Double.parseDouble(r[5]), Double.parseDouble(r[6])), r[0], r[1]);
            p.provinceName = r[2];
            p.cityName = r[3];
            p.adName = r[4];
            places.add(p);
        }
        return places;
    }

    /** The nearest place to a point, or null if there is none. */
    public static PoiItem nearest(double lat, double lon) {
        PoiItem best = null;
        for (PoiItem p : all()) {
            p.distance = distance(lat, lon, p.getLatLonPoint());
            if (best == null || p.distance < best.distance) {
                best = p;
            }
        }
        return best;
    }

    /** Province, city (if it differs) and district, e.g. 浙江省杭州市西湖区. */
    public static String region(PoiItem p) {
        return p.provinceName + (p.cityName.equals(p.provinceName) ? "" : p.cityName) + p.adName;
    }

    /** Great-circle distance in metres. */
    public static int distance(double lat, double lon, LatLonPoint to) {
        double dLat = Math.toRadians(to.getLatitude() - lat);
        double dLon = Math.toRadians(to.getLongitude() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(to.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }
}
