// Stand-in for the Baidu map SDK's OverlayOptions: the settings of an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
