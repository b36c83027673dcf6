// Stand-in for the Tencent map SDK's Polyline: a line kept in the TencentMap's state.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final TencentMap map;
    private final List<LatLng> points;

    public Polyline(TencentMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.points);
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
