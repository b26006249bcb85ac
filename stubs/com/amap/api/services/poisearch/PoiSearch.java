/*
 * Stand-in for Amap's place search (Amap's servers can't be had here): it searches the stand-in's
 * place list (com.amap.api.services.core.PlaceList). A place matches when its name or address
 * holds the query's keyword (an empty keyword matches all), it lies in the query's city if the
 * query keeps to it, and within the bound's radius if a bound is set; with a bound the places come
 * nearest first, each with its distance. One page (pages count from 1) is delivered later on the
 * main thread to onPoiSearched, rCode 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : PlaceList.all()) {
            boolean inCity = !query.cityLimit || query.city.isEmpty() || p.getCityName().startsWith(query.city);
            boolean named = p.getTitle().contains(query.keyword) || p.getSnippet().contains(query.keyword);
            if (bound != null) {
                p.setDistance(PlaceList.distance(bound.center.getLatitude(), bound.center.getLongitude(), p.getLatLonPoint()));
            }
            if (inCity && named && (bound == null || p.getDistance() <= bound.radius)) {
                found.add(p);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))),
                (found.size() + query.pageSize - 1) / query.pageSize);
        final OnPoiSearchListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, 1000));
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: keyword, kind (not used by the place list) and city. */
    public static class Query {
        final String keyword;
        final String city;
        boolean cityLimit;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(pageSize, 1);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: centre and radius in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
