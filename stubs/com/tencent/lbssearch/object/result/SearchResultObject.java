// Stand-in for the Tencent web-service search SDK's SearchResultObject. Its SearchResultData (a place:
// title, address, position) is also the place type of the stand-in's other responses.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public SearchResultObject(List<SearchResultData> data) {
        this.data = data;
    }

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;

        public SearchResultData(String title, String address, LatLng latLng) {
            this.title = title;
            this.address = address;
            this.latLng = latLng;
        }
    }
}
