// Stand-in for the AMap (Gaode) search SDK's PoiSearchV2. The map-data server is not rebuilt: the
// search answers from the in-memory place list given to setPois (by a test or the app; empty by
// default), filtered by keyword (in title or snippet), by city when the query is limited to its city,
// and by search circle, nearest first when a circle is set, paged by the query. Results arrive on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    private static volatile List<PoiItemV2> places = new ArrayList<>();

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public static void setPois(List<PoiItemV2> pois) {
        places = new ArrayList<>(pois);
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItemV2> found = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword;
        for (PoiItemV2 poi : places) {
            boolean keywordMatches = keyword.isEmpty() || contains(poi.getTitle(), keyword)
                    || contains(poi.getSnippet(), keyword);
            boolean inBound = bound == null || (poi.getLatLonPoint() != null
                    && LatLonPoint.distance(bound.center, poi.getLatLonPoint()) <= bound.radiusInMeters);
            boolean inCity = !query.cityLimit || query.city == null || query.city.isEmpty()
                    || query.city.equals(poi.getCityName());
            if (keywordMatches && inBound && inCity) found.add(poi);
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(p -> LatLonPoint.distance(bound.center, p.getLatLonPoint())));
        }
        int from = Math.min(found.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        final PoiResultV2 result = new PoiResultV2(new ArrayList<>(found.subList(from, to)));
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        final String keyword;
        /**
         * The type is stored but never used when filtering here, unlike the SDK, which limits
         * results to the given place categories.
         */
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum = 1;
        boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean isCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
