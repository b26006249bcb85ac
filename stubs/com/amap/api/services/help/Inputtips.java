/*
 * Stand-in for Amap's input tips (Amap's servers can't be had here): the places of the stand-in's
 * place list (com.amap.api.services.core.PlaceList) whose name or address holds the keyword, in
 * the city if the query keeps to it. Delivered later on the main thread, rCode 1000.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (PoiItem p : PlaceList.all()) {
            boolean inCity = !query.cityLimit || query.city == null || query.city.isEmpty() || p.getCityName().startsWith(query.city);
            if (inCity && (p.getTitle().contains(query.keyword) || p.getSnippet().contains(query.keyword))) {
                tips.add(new Tip(p.getTitle(), p.getSnippet(), PlaceList.region(p), p.getLatLonPoint()));
            }
        }
        final InputtipsListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(tips, 1000));
        }
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
