// Stand-in for the Baidu map SDK's MapStatusUpdate: a change to the map status kept by BaiduMap.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    abstract MapStatus apply(MapStatus current);
}
