// Stand-in for the Baidu search SDK's PoiSearch. The map-data server is not rebuilt: searches answer
// from the in-memory place list given to setPois (by a test or the app; empty by default). A city
// search keeps the places whose name or address holds the keyword; a nearby search keeps those
// within the radius, nearest first (its keyword names place categories, which the stand-in's places
// do not carry). Pages count from 0. Results arrive on the main thread.
package com.baidu.mapapi.search.poi;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static volatile List<PoiInfo> places = new ArrayList<>();

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public static void setPois(List<PoiInfo> pois) {
        places = new ArrayList<>(pois);
    }

    /** The places given to setPois; the suggestion search answers from them too. */
    public static List<PoiInfo> getPois() {
        return places;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : places) {
            if (poi.location != null && distance(option.location, poi.location) <= option.radius) found.add(poi);
        }
        found.sort(Comparator.comparingDouble(p -> distance(option.location, p.location)));
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        // The option's city and cityLimit are never read here; the SDK searches within the given
        // city.
        String keyword = option.keyword == null ? "" : option.keyword;
        for (PoiInfo poi : places) {
            if ((poi.name != null && poi.name.contains(keyword))
                    || (poi.address != null && poi.address.contains(keyword))) {
                found.add(poi);
            }
        }
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void deliver(List<PoiInfo> pois) {
        // An empty search delivers an empty list here, while the SDK's getAllPoi() can be null
        // then.
        final PoiResult result = new PoiResult(pois);
        final OnGetPoiSearchResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onGetPoiResult(result);
        });
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int pageCapacity) {
        int from = Math.min(all.size(), Math.max(0, pageNum) * pageCapacity);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCapacity)));
    }

    private static float distance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
