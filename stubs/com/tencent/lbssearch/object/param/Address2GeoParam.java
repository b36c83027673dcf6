// Stand-in for the Tencent web-service search SDK's Address2GeoParam: a geocoding request.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    public final String address;
    public String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    public Address2GeoParam region(String region) {
        this.region = region;
        return this;
    }
}
