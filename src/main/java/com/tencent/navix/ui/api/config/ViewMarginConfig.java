/*
 * Holds one extra top margin in pixels, built through a Builder whose default is 10 dp converted
 * using the application context's display metrics.
 */
package com.tencent.navix.ui.api.config;

import android.util.TypedValue;

import com.tencent.navix.api.NavigatorZygote;

public class ViewMarginConfig {
    private final int extraMarginTop;

    public ViewMarginConfig(int extraMarginTop) {
        this.extraMarginTop = extraMarginTop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getExtraMarginTop() {
        return extraMarginTop;
    }

    public static class Builder {
        /**
         * Truncated by the int cast, e.g. 26 pixels at density 2.625; the setter stores raw values
         * without this conversion.
         */
        private int extraMarginTop = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10,
            NavigatorZygote.applicationContext.getResources().getDisplayMetrics()
        );

        public Builder() {}

        public ViewMarginConfig build() {
            return new ViewMarginConfig(extraMarginTop);
        }

        public Builder setExtraMarginTop(int extraMarginTop) {
            this.extraMarginTop = extraMarginTop;
            return this;
        }
    }
}
