// Stand-in for the Tencent map SDK's MapView: the native renderer is not rebuilt, so this is a plain
// View that keeps its TencentMap (markers, lines, camera) as state and draws nothing.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) {
        super(context);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing here, while the SDK's MapView needs them to start, pause and
     * release its renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
