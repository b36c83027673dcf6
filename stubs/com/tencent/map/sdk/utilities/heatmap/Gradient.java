// Stand-in for the Tencent map SDK's heat-map Gradient: colours and where each starts.
package com.tencent.map.sdk.utilities.heatmap;

public class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
