// Stand-in for the Tencent map SDK's HeatMapTileProvider: keeps the weighted points and look of a
// heat map; the tile renderer is not rebuilt.
package com.tencent.map.sdk.utilities.heatmap;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMapTileProvider implements TileProvider {
    private final List<WeightedLatLng> data;
    private final Gradient gradient;
    private final double opacity;
    private final int radius;

    private HeatMapTileProvider(Builder builder) {
        data = new ArrayList<>(builder.data);
        gradient = builder.gradient;
        opacity = builder.opacity;
        radius = builder.radius;
    }

    public static class Builder {
        private final List<WeightedLatLng> data = new ArrayList<>();
        private Gradient gradient;
        private double opacity = 0.6;
        private int radius = 20;

        public Builder weightedData(Collection<WeightedLatLng> points) {
            data.addAll(points);
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public Builder opacity(double opacity) {
            this.opacity = opacity;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * The map argument is unused in this stub, while the SDK builds the provider for that map.
         */
        public HeatMapTileProvider build(TencentMap map) {
            return new HeatMapTileProvider(this);
        }
    }
}
