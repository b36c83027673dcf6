/*
 * Immutable settings for the enlarged map panel: a progress-bar switch, top, start and end
 * margins, an aspect ratio and four corner radii. Values are made through the nested Builder,
 * which starts from pixel defaults derived from dp using the application context's display
 * metrics, or copies an existing config; chained setters then overwrite fields and build takes a
 * snapshot. NavigatorZygote.applicationContext must be non-null before any Builder is created,
 * because the field initializers read its resources.
 */
package com.tencent.navix.ui.api.config;

import android.util.TypedValue;

import com.tencent.navix.api.NavigatorZygote;

public class EnlargedMapUIConfig {

    private final int marginTop;
    private final int marginStart;
    private final int marginEnd;
    /**
     * Default 1.25 comes from the Builder; stored as given, with no range check.
     */
    private final float aspectRatio;
    private final boolean progressBarEnable;
    // 左上、右上、左下、右下
    private final int roundCornerLeftTop;
    private final int roundCornerRightTop;
    private final int roundCornerLeftBottom;
    private final int roundCornerRightBottom;

    /**
     * Stores arguments as passed, with no validation, so a caller can bypass the Builder defaults.
     */
    public EnlargedMapUIConfig(
            boolean progressBarEnable,
            int marginTop,
            int marginStart,
            int marginEnd,
            float aspectRatio,
            int roundCornerLeftTop,
            int roundCornerRightTop,
            int roundCornerLeftBottom,
            int roundCornerRightBottom
    ) {
        this.progressBarEnable = progressBarEnable;
        this.marginTop = marginTop;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.aspectRatio = aspectRatio;
        this.roundCornerLeftTop = roundCornerLeftTop;
        this.roundCornerRightTop = roundCornerRightTop;
        this.roundCornerLeftBottom = roundCornerLeftBottom;
        this.roundCornerRightBottom = roundCornerRightBottom;
    }

    public static Builder builder() {
        // Null selects the default values.
        return new Builder(null);
    }

    /**
     * Copies every field of the given config; null behaves like builder().
     */
    public static Builder builder(EnlargedMapUIConfig config) {
        return new Builder(config);
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean isProgressBarEnable() {
        return progressBarEnable;
    }

    public int getRoundCornerLeftTop() {
        return roundCornerLeftTop;
    }

    public int getRoundCornerRightTop() {
        return roundCornerRightTop;
    }

    public int getRoundCornerLeftBottom() {
        return roundCornerLeftBottom;
    }

    public int getRoundCornerRightBottom() {
        return roundCornerRightBottom;
    }

    public static class Builder {

        private boolean progressBarEnable = true;
        private int marginTop = 0;
        /**
         * A dp-to-pixel conversion truncated by the int cast: at density 2.625, 10 dp gives 26.25
         * and becomes 26 pixels.
         */
        private int marginStart = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                NavigatorZygote.applicationContext.getResources().getDisplayMetrics()
        );
        private int marginEnd = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                NavigatorZygote.applicationContext.getResources().getDisplayMetrics()
        );
        private float aspectRatio = 1.25f;

        private int roundCornerLeftTop = 0;
        private int roundCornerRightTop = 0;
        /**
         * Same conversion with 20 dp, e.g. 52.5 becomes 52 pixels at density 2.625; only the two
         * bottom corners are rounded by default.
         */
        private int roundCornerLeftBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                NavigatorZygote.applicationContext.getResources().getDisplayMetrics()
        );
        private int roundCornerRightBottom =(int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20,
                NavigatorZygote.applicationContext.getResources().getDisplayMetrics()
        );

        /**
         * Field initializers run before this body, so defaults are computed even when copying and
         * then overwritten.
         */
        public Builder(EnlargedMapUIConfig config) {
            if (config != null) {
                this.progressBarEnable = config.progressBarEnable;
                this.marginTop = config.marginTop;
                this.marginStart = config.marginStart;
                this.marginEnd = config.marginEnd;

                this.aspectRatio = config.aspectRatio;
                this.roundCornerLeftTop = config.roundCornerLeftTop;
                this.roundCornerRightTop = config.roundCornerRightTop;
                this.roundCornerLeftBottom = config.roundCornerLeftBottom;
                this.roundCornerRightBottom = config.roundCornerRightBottom;
            }
        }

        /**
         * Each call makes a new instance, so the builder can keep being changed and built again.
         */
        public EnlargedMapUIConfig build() {
            return new EnlargedMapUIConfig(
                    progressBarEnable, marginTop, marginStart, marginEnd, aspectRatio,
                    roundCornerLeftTop, roundCornerRightTop,
                    roundCornerLeftBottom, roundCornerRightBottom
            );
        }

        public Builder setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        /**
         * Stored as given, without the dp conversion applied to the defaults, so values are taken
         * as pixels; all three margins are replaced together.
         */
        public Builder setMargins(int marginTop, int marginStart, int marginEnd) {
            this.marginTop = marginTop;
            this.marginStart = marginStart;
            this.marginEnd = marginEnd;
            return this;
        }

        public Builder setProgressBarEnable(boolean progressBarEnable) {
            this.progressBarEnable = progressBarEnable;
            return this;
        }

        /**
         * Also raw pixel values; argument order is left-top, right-top, left-bottom, right-bottom.
         */
        public Builder setRoundCorners(
                int roundCornerLeftTop,
                int roundCornerRightTop,
                int roundCornerLeftBottom,
                int roundCornerRightBottom
        ) {
            this.roundCornerLeftTop = roundCornerLeftTop;
            this.roundCornerRightTop = roundCornerRightTop;
            this.roundCornerLeftBottom = roundCornerLeftBottom;
            this.roundCornerRightBottom = roundCornerRightBottom;
            return this;
        }
    }
}
