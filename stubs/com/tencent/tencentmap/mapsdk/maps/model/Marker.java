// Stand-in for the Tencent map SDK's Marker: a marker kept in the TencentMap's state, at a position or pinned to a screen point.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class Marker {
    private final TencentMap map;
    private LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private float rotation;
    private boolean visible = true;
    private boolean infoWindowShown;
    private boolean fixingPointEnable;
    private int fixingPointX, fixingPointY;

    public Marker(TencentMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        icon = options.icon;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * Only the flag changes here: no window is drawn and no adapter is asked for a view, whereas
     * the real SDK shows the window.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    /** Nothing is drawn by the stand-in, so there is no window content to refresh. */
    public void refreshInfoWindow() {
    }

    public boolean isFixingPointEnable() {
        return fixingPointEnable;
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public void setFixingPoint(int x, int y) {
        fixingPointX = x;
        fixingPointY = y;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
