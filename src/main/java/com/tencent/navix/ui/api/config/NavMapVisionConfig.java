/*
 * Map-view framing settings: a pair of floats for each NavMode, four paddings and extra LatLng
 * points for the overview. The nested Builder seeds defaults for four modes and paddings of 90, or
 * takes over an existing config's values; setters then change them and build passes the current
 * references to the constructor. When copying, the builder shares the source config's proportion
 * map and point list rather than copying them, so setProportionOfMode on such a builder also
 * changes the source config.
 */
package com.tencent.navix.ui.api.config;

import android.util.Pair;

import com.tencent.navix.api.model.NavMode;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavMapVisionConfig {
    /**
     * Keyed by mode; each pair holds the x and y given to setProportionOfMode. Modes with no entry
     * are absent from the map.
     */
    private final Map<NavMode, Pair<Float, Float>> proportions;
    private final int leftPadding;
    private final int topPadding;
    private final int rightPadding;
    private final int bottomPadding;
    private final List<LatLng> extraPoints;

    public NavMapVisionConfig(Map<NavMode, Pair<Float, Float>> proportions, int leftPadding, int topPadding, int rightPadding, int bottomPadding, List<LatLng> extraPoints) {
        this.proportions = proportions;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.extraPoints = extraPoints;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public static Builder builder(NavMapVisionConfig config) {
        return new Builder(config);
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public List<LatLng> getExtraPoints() {
        return extraPoints;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public Map<NavMode, Pair<Float, Float>> getProportions() {
        return proportions;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public static class Builder {
        private Map<NavMode, Pair<Float, Float>> proportions;
        /**
         * All four paddings default to 90; the unit is not converted here.
         */
        private int leftPadding = 90;
        private int topPadding = 90;
        private int rightPadding = 90;
        private int bottomPadding = 90;
        private List<LatLng> extraPoints = new ArrayList<>();

        public Builder(NavMapVisionConfig config) {
            // Defaults are filled first and replaced wholesale when a config is given.
            proportions = new HashMap<>();
            // Seeds 3D-up with 0.5/0.75, 2D-north with 0.5/0.6, and both overview modes with
            // 0.5/0.5.
            proportions.put(NavMode.MODE_3D_TOWARDS_UP, new Pair<>(0.5f, 0.75f));
            proportions.put(NavMode.MODE_2D_TOWARDS_NORTH, new Pair<>(0.5f, 0.6f));
            proportions.put(NavMode.MODE_OVERVIEW, new Pair<>(0.5f, 0.5f));
            proportions.put(NavMode.MODE_REMAINING_OVERVIEW, new Pair<>(0.5f, 0.5f));

            if (config != null) {
                // The same map object as the source config, not a copy.
                this.proportions = config.proportions;
                this.leftPadding = config.leftPadding;
                this.topPadding = config.topPadding;
                this.rightPadding = config.rightPadding;
                this.bottomPadding = config.bottomPadding;
                // Shares the source list as well; a null list stays null.
                this.extraPoints = config.extraPoints;
            }
        }

        public NavMapVisionConfig build() {
            return new NavMapVisionConfig(proportions, leftPadding, topPadding, rightPadding, bottomPadding, extraPoints);
        }

        /**
         * Stored as given; later changes to the caller's list show through the built config.
         */
        public Builder setExtraPointsOfOverview(List<LatLng> extraPoints) {
            this.extraPoints = extraPoints;
            return this;
        }

        public Builder setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
            this.leftPadding = leftPadding;
            this.topPadding = topPadding;
            this.rightPadding = rightPadding;
            this.bottomPadding = bottomPadding;
            return this;
        }

        /**
         * Replaces any existing pair for that mode; other modes keep their values.
         */
        public Builder setProportionOfMode(NavMode navMode, float x, float y) {
            this.proportions.put(navMode, new Pair<>(x, y));
            return this;
        }
    }
}
