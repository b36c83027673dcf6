// Stand-in for the Tencent web-service search SDK's Address2GeoResultObject.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public Address2GeoResultObject(Address2GeoResult result) {
        this.result = result;
    }

    public static class Address2GeoResult {
        public LatLng latLng;

        public Address2GeoResult(LatLng latLng) {
            this.latLng = latLng;
        }
    }
}
