// Stand-in for the AMap (Gaode) 3D map SDK's Marker: a marker kept in the AMap's state.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private final String title;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Places the marker at the point under screen pixel (x, y). */
    public void setPositionByPixels(int x, int y) {
        position = map.fromScreenLocation(x, y);
    }

    /** No info window is drawn by the stand-in, so there is none to hide. */
    public void hideInfoWindow() {
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
