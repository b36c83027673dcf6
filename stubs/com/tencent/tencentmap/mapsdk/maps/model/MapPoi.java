// Stand-in for the Tencent map SDK's MapPoi: a place on the map that was tapped.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MapPoi {
    private final LatLng position;

    public MapPoi(LatLng position) {
        this.position = position;
    }

    public double getLatitude() {
        return position.latitude;
    }

    public double getLongitude() {
        return position.longitude;
    }
}
