/*
 * Declares the location service contract: adding and removing location observers, turning
 * anti-mock checking on or off, and tuning fence, offline database and cell-info settings. The
 * nested Config is passed with the position-matching observer overload and carries a poll interval
 * and a match type. Config is built through its Builder, which fills in defaults for anything not
 * set.
 */
package com.tencent.navix.api.location;

public interface LocationApi {
    /**
     * add location observer
     */
    void addLocationObserver(GeoLocationObserver observer, int intervalTime);

    /**
     * Overload for position-matching observers; interval and match mode come from Config instead
     * of a bare int.
     */
    void addLocationObserver(PosMatchLocationObserver observer, Config config);

    /**
     * remove location observer
     */
    void removeLocationObserver(GeoLocationObserver observer);

    /**
     * enable or disable anti-mock location checking
     */
    void setEnableAntiMock(boolean enable);

    void setFirstPoiUpdateExpirationTime(int time);

    /**
     * remove geo fence
     */
    void removeFence(String catalogId);

    /**
     * set offline map db size
     */
    void setOfflineDBSize(int size);

    /**
     * set get cell info interval
     */
    void setCellInfoGetInterval(int interval);

    /**
     * Match modes selectable through Config.Builder.setMatchType; NORMAL is the builder default.
     */
    enum LocationMatchType {
        NORMAL,
        CRUISE,
    }

    /**
     * Immutable once constructed; the constructor stores both values without validation.
     */
    class Config {
        private final int intervalTime;
        private final LocationMatchType type;

        public Config(final int intervalTime, final LocationMatchType type) {
            this.intervalTime = intervalTime;
            this.type = type;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public LocationMatchType getMatchType() {
            return type;
        }

        public static class Builder {
            /**
             * Unless a setter is called, build() yields interval 1000 and NORMAL.
             */
            private int intervalTime = 1000;
            private LocationMatchType type = LocationMatchType.NORMAL;

            public Config build() {
                return new Config(intervalTime, type);
            }

            public Builder setIntervalTime(final int interval) {
                intervalTime = interval;
                return this;
            }

            /**
             * A null argument is stored as is, so getMatchType would then return null.
             */
            public Builder setMatchType(final LocationMatchType matchType) {
                type = matchType;
                return this;
            }
        }

    }
}
