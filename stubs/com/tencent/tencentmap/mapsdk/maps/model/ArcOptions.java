// Stand-in for the Tencent map SDK's ArcOptions: an arc through three points.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class ArcOptions {
    LatLng start, end, pass;
    /**
     * Stored only; the real SDK draws the arc with these.
     */
    private float strokeWidth = 10f;
    private int color = 0xFF000000;

    public ArcOptions points(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public ArcOptions pass(LatLng pass) {
        this.pass = pass;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public ArcOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public ArcOptions color(int color) {
        this.color = color;
        return this;
    }
}
