// Stand-in for the Tencent map SDK's TileProvider: a source of map tiles (the stand-in draws no tiles).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TileProvider {
}
