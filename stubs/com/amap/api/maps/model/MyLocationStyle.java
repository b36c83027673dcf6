// Stand-in for the AMap (Gaode) 3D map SDK's MyLocationStyle: how the own position is shown.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
