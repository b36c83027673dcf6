// Stand-in for the Baidu map SDK's Marker: a marker kept in the BaiduMap's state, either at a
// position or pinned to a screen point.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private Point fixedScreenPosition;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        fixedScreenPosition = options.fixedScreenPosition;
    }

    public void setFixedScreenPosition(Point point) {
        fixedScreenPosition = point;
    }
}
