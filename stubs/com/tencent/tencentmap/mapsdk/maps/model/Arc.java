// Stand-in for the Tencent map SDK's Arc: an arc kept in the TencentMap's state.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class Arc {
    private final TencentMap map;
    private final LatLng start, pass, end;

    public Arc(TencentMap map, ArcOptions options) {
        this.map = map;
        start = options.start;
        pass = options.pass;
        end = options.end;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
