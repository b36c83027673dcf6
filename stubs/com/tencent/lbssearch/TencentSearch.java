// Stand-in for the Tencent web-service search SDK's TencentSearch. The map-data server is not
// rebuilt: every request is answered (status 200, on the main thread) from the in-memory place list
// given to setPlaces (by a test or the app; empty by default):
//  - search: places whose title or address holds the keyword, paged;
//  - geo2address: the address of the nearest place within the POI radius, and (when asked) those
//    places nearest first, paged;
//  - address2geo: the position of the first place whose address or title holds the text, or none;
//  - suggestion: places whose title holds the keyword, nearest to the given location first, paged.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject.SearchResultData;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    private static volatile List<SearchResultData> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Context and key are ignored here, while the real client sends the key with each web-service
     * request.
     */
    public TencentSearch(Context context, String key) {
    }

    public static void setPlaces(List<SearchResultData> list) {
        places = new ArrayList<>(list);
    }

    /**
     * param.region is never read here, so matches come from every place in the list; the real
     * service searches within the given city.
     */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        List<SearchResultData> found = new ArrayList<>();
        for (SearchResultData p : places) {
            if (contains(p.title, param.keyword) || contains(p.address, param.keyword)) found.add(p);
        }
        reply(listener, new SearchResultObject(page(found, param.pageIndex, param.pageSize)));
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        List<SearchResultData> near = new ArrayList<>();
        for (SearchResultData p : places) {
            if (p.latLng != null && distance(param.location, p.latLng) <= param.poiOptions.radius) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> distance(param.location, p.latLng)));
        String address = near.isEmpty() ? null : near.get(0).address;
        List<SearchResultData> pois = param.getPoi
                ? page(near, param.poiOptions.pageIndex, param.poiOptions.pageSize) : null;
        reply(listener, new Geo2AddressResultObject(new Geo2AddressResultObject.ReverseAddressResult(address, pois)));
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<BaseObject> listener) {
        LatLng found = null;
        for (SearchResultData p : places) {
            if (contains(p.address, param.address) || contains(p.title, param.address)) {
                found = p.latLng;
                break;
            }
        }
        reply(listener, new Address2GeoResultObject(new Address2GeoResultObject.Address2GeoResult(found)));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        List<SearchResultData> found = new ArrayList<>();
        for (SearchResultData p : places) {
            if (contains(p.title, param.keyword)) found.add(p);
        }
        if (param.location != null) {
            found.sort(Comparator.comparingDouble(p -> p.latLng == null ? Double.MAX_VALUE : distance(param.location, p.latLng)));
        }
        reply(listener, new SuggestionResultObject(page(found, param.pageIndex, param.pageSize)));
    }

    private void reply(final HttpResponseListener<BaseObject> listener, final BaseObject body) {
        handler.post(() -> listener.onSuccess(200, body));
    }

    private static boolean contains(String text, String part) {
        return text != null && part != null && !part.isEmpty() && text.contains(part);
    }

    private static double distance(LatLng a, LatLng b) {
        return TencentLocationUtils.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    private static List<SearchResultData> page(List<SearchResultData> all, int pageIndex, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, pageIndex - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
