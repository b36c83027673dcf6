// Stand-in for the Tencent navigation SDK's NavDriveRoute: a planned driving route.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavDriveRoute {
    private final List<LatLng> routePoints;

    public NavDriveRoute(List<LatLng> routePoints) {
        this.routePoints = routePoints;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }
}
