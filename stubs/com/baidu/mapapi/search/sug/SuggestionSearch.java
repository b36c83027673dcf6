// Stand-in for the Baidu search SDK's SuggestionSearch. The map-data server is not rebuilt: the
// suggestions are the places given to PoiSearch.setPois whose name holds the keyword, nearest to the
// option's location first. Results arrive on the main thread.
package com.baidu.mapapi.search.sug;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PoiInfo poi : PoiSearch.getPois()) {
            if (poi.name != null && option.keyword != null && poi.name.contains(option.keyword)) {
                found.add(new SuggestionResult.SuggestionInfo(poi.name, poi.address, poi.location));
            }
        }
        if (option.location != null) {
            found.sort(Comparator.comparingDouble(s -> s.pt == null ? Double.MAX_VALUE : distance(option, s)));
        }
        final SuggestionResult result = new SuggestionResult(found);
        final OnGetSuggestionResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onGetSuggestionResult(result);
        });
        return true;
    }

    private static float distance(SuggestionSearchOption option, SuggestionResult.SuggestionInfo s) {
        float[] result = new float[1];
        Location.distanceBetween(option.location.latitude, option.location.longitude, s.pt.latitude,
                s.pt.longitude, result);
        return result[0];
    }
}
