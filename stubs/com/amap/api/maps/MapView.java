// Stand-in for the AMap (Gaode) 3D map SDK's MapView: the native renderer is not rebuilt, so this is
// a plain View that keeps its AMap (markers, lines, camera) as state and draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops the my-location updates; the markers and lines stay as they were. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
