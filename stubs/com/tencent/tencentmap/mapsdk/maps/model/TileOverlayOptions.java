// Stand-in for the Tencent map SDK's TileOverlayOptions.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }
}
