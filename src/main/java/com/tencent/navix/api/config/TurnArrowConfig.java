/*
 * Holds an immutable set of turn-arrow rendering settings: arrow, border and shadow colors, a 3D
 * flag and a width scale. Instances come from the nested Builder, which starts from its field
 * defaults or copies every field of an existing config. A caller can therefore derive a variant by
 * changing only a few settings and calling build(). Each build() creates a new object, and the
 * source config is never changed.
 */
package com.tencent.navix.api.config;

/**
 * 箭头渲染配置类
 */
public class TurnArrowConfig {
    /**
     * All fields are final and assigned once in the constructor, so a built config cannot change
     * after it is handed out.
     */
    private final int arrowColor;
    private final int borderColor;
    private final int shadowColor;
    private final boolean is3D;
    private final float widthScale;

    /**
     * Stores the values as given with no range checks, so a zero or negative width scale is
     * accepted unchanged.
     */
    public TurnArrowConfig(int arrowColor, int borderColor, int shadowColor, boolean is3D, float widthScale) {
        this.arrowColor = arrowColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.is3D = is3D;
        this.widthScale = widthScale;
    }

    /**
     * 获取箭头颜色,默认-16777217
     */
    public int getArrowColor() {
        return arrowColor;
    }

    /**
     * 获取边框颜色,默认-30254405
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * 获取阴影颜色，默认-26646167
     */
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * 获取宽度缩放比例，默认1.0
     */
    public float getWidthScale() {
        return widthScale;
    }

    /**
     * Getter for the 3D flag; Builder defaults it to true, and false selects a 2D arrow per the
     * setter's comment.
     */
    public boolean isIs3D() {
        return is3D;
    }

    /**
     * A null config makes the Builder keep its field defaults.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Copies all five settings from config so later setter calls override only what they touch;
     * passing null behaves like builder().
     */
    public static Builder builder(TurnArrowConfig config) {
        return new Builder(config);
    }

    public static class Builder {
        /**
         * These defaults match the values quoted in the getter and setter doc comments and apply
         * whenever no source config is given.
         */
        private int arrowColor = -16777217;
        private int borderColor = -30254405;
        private int shadowColor = -26646167;
        private boolean is3D = true;
        private float widthScale = 1F;

        public Builder(TurnArrowConfig config) {
            // Skipping the copy on null leaves every field at its default rather than throwing.
            if (null != config) {
                this.arrowColor = config.arrowColor;
                this.borderColor = config.borderColor;
                this.shadowColor = config.shadowColor;
                this.is3D = config.is3D;
                this.widthScale = config.widthScale;
            }
        }

        /**
         * Snapshots the current builder state; calling a setter afterwards does not affect configs
         * already built, and build() can be called repeatedly.
         */
        public TurnArrowConfig build() {
            return new TurnArrowConfig(this.arrowColor, this.borderColor, this.shadowColor, this.is3D, this.widthScale);
        }

        /**
         * 设置箭头颜色,默认-16777217
         */
        public Builder setArrowColor(int arrowColor) {
            // Each setter returns this so calls can be chained before build().
            this.arrowColor = arrowColor;
            return this;
        }

        /**
         * 设置边框颜色,默认-30254405
         */
        public Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        /**
         * 默认3D，传入false为2D箭头
         */
        public Builder setIs3D(boolean is3D) {
            this.is3D = is3D;
            return this;
        }

        /**
         * 设置阴影颜色，默认-26646167
         */
        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }


        /**
         * 设置宽度缩放比例，默认1.0
         */
        public Builder setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }
    }
}
