// Stand-in for the Tencent web-service search SDK's Geo2AddressResultObject.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public Geo2AddressResultObject(ReverseAddressResult result) {
        this.result = result;
    }

    public static class ReverseAddressResult {
        public String address;
        public List<SearchResultObject.SearchResultData> pois;

        public ReverseAddressResult(String address, List<SearchResultObject.SearchResultData> pois) {
            this.address = address;
            this.pois = pois;
        }
    }
}
