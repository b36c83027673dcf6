// Stand-in for the Tencent map SDK's TileOverlay: a tile layer kept in the TencentMap's state.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class TileOverlay {
    private final TencentMap map;
    private final TileProvider tileProvider;

    public TileOverlay(TencentMap map, TileOverlayOptions options) {
        this.map = map;
        tileProvider = options.tileProvider;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
