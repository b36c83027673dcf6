// Stand-in for the Tencent map SDK's MyLocationConfig: whether and how the own position is shown.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationConfig {
    private final boolean myLocationEnabled;
    private final MyLocationStyle myLocationStyle;

    private MyLocationConfig(boolean myLocationEnabled, MyLocationStyle myLocationStyle) {
        this.myLocationEnabled = myLocationEnabled;
        this.myLocationStyle = myLocationStyle;
    }

    /** A builder starting from the given config (or the defaults when it is null). */
    public static Builder newBuilder(MyLocationConfig from) {
        Builder builder = new Builder();
        if (from != null) {
            builder.myLocationEnabled = from.myLocationEnabled;
            builder.myLocationStyle = from.myLocationStyle;
        }
        return builder;
    }

    public static final class Builder {
        private boolean myLocationEnabled;
        private MyLocationStyle myLocationStyle = new MyLocationStyle();

        public Builder setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
            return this;
        }

        public Builder setMyLocationStyle(MyLocationStyle style) {
            myLocationStyle = style;
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(myLocationEnabled, myLocationStyle);
        }
    }
}
