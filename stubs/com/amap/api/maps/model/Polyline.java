// Stand-in for the AMap (Gaode) 3D map SDK's Polyline: a line kept in the AMap's state.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polyline {
    private final AMap map;
    private final List<LatLng> points;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.points = new java.util.ArrayList<>(options.points);
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
