// Stand-in for the Tencent navigation SDK's NavRouteReqParam: the travel modes of a route request.
package com.tencent.navix.api.model;

public class NavRouteReqParam {
    public enum TravelMode {
        TravelModeDriving,
        TravelModeRiding,
        TravelModeWalking
    }
}
