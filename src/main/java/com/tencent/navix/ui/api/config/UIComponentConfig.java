/*
 * Maps each UI component to a visibility flag. The two Builder constructors start differently: the
 * no-argument one gives an empty EnumMap, while the config-taking one given null seeds 17
 * components as visible, and given a config it reuses that config's map. OVER_SPEED_ANIMATION_VIEW
 * is never seeded and is not touched by setAllComponentVisibility, so it appears only after
 * setComponentVisibility; readers of getConfig must allow for missing keys, for which Map.get
 * returns null. build wraps the builder's own map, so later edits through the builder still change
 * configs already built.
 */
package com.tencent.navix.ui.api.config;

import java.util.EnumMap;
import java.util.Map;

public class UIComponentConfig {
    /**
     * May hold fewer entries than the enum has values.
     */
    private final Map<UIComponent, Boolean> config;

    public UIComponentConfig(Map<UIComponent, Boolean> config) {
        this.config = config;
    }

    public enum UIComponent {
        INFO_VIEW,
        ENLARGE_INFO_VIEW,
        GUIDE_LANE_VIEW,
        BOTTOM_PANEL_VIEW,
        SPEED_VIEW_VIEW,
        SERVICE_AREA_VIEW,
        ROAD_LIMIT_VIEW,
        TRAFFIC_BAR_VIEW,
        ROUTE_EXPLAIN_VIEW,
        CONTINUE_VIEW,
        TOAST_TIPS_VIEW,
        PREVIEW_SWITCH_VIEW,
        ROAD_TYPE_SWITCH_VIEW,
        MAP_TRAFFIC_SWITCH_VIEW,
        ZOOM_CONTROLLER_VIEW,
        TTS_MUTE_SWITCH_VIEW,
        REROUTE_SWITCH_VIEW,
        OVER_SPEED_ANIMATION_VIEW
    }

    public static Builder builder() {
        // Empty map: no component has an entry until one is set.
        return new Builder();
    }

    public static Builder builder(UIComponentConfig config) {
        // Null gives the 17 visible defaults, unlike builder() with no argument.
        return new Builder(config);
    }

    public Map<UIComponent, Boolean> getConfig() {
        return config;
    }

    public static class Builder {
        private final Map<UIComponent, Boolean> config;

        public Builder() {
            this.config = new EnumMap<>(UIComponent.class);
        }

        public Builder(UIComponentConfig config) {
            if (config != null) {
                // Shared map, so edits through this builder also change the source config.
                this.config = config.config;
            } else {
                this.config = new EnumMap<>(UIComponent.class);
                // EnumMap iterates in enum declaration order, whatever the order of these puts.
                this.config.put(UIComponent.ENLARGE_INFO_VIEW, true);
                this.config.put(UIComponent.INFO_VIEW, true);
                this.config.put(UIComponent.GUIDE_LANE_VIEW, true);
                this.config.put(UIComponent.BOTTOM_PANEL_VIEW, true);
                this.config.put(UIComponent.SPEED_VIEW_VIEW, true);
                this.config.put(UIComponent.SERVICE_AREA_VIEW, true);
                this.config.put(UIComponent.ROAD_LIMIT_VIEW, true);
                this.config.put(UIComponent.TRAFFIC_BAR_VIEW, true);
                this.config.put(UIComponent.ROUTE_EXPLAIN_VIEW, true);
                this.config.put(UIComponent.CONTINUE_VIEW, true);
                this.config.put(UIComponent.TOAST_TIPS_VIEW, true);
                this.config.put(UIComponent.PREVIEW_SWITCH_VIEW, true);
                this.config.put(UIComponent.ROAD_TYPE_SWITCH_VIEW, true);
                this.config.put(UIComponent.MAP_TRAFFIC_SWITCH_VIEW, true);
                this.config.put(UIComponent.ZOOM_CONTROLLER_VIEW, true);
                this.config.put(UIComponent.TTS_MUTE_SWITCH_VIEW, true);
                this.config.put(UIComponent.REROUTE_SWITCH_VIEW, true);
            }
        }

        public UIComponentConfig build() {
            return new UIComponentConfig(config);
        }

        /**
         * Sets the same 17 components seeded above; OVER_SPEED_ANIMATION_VIEW keeps whatever it
         * had, or stays absent.
         */
        public Builder setAllComponentVisibility(boolean visible) {
            config.put(UIComponent.ENLARGE_INFO_VIEW, visible);
            config.put(UIComponent.INFO_VIEW, visible);
            config.put(UIComponent.GUIDE_LANE_VIEW, visible);
            config.put(UIComponent.BOTTOM_PANEL_VIEW, visible);
            config.put(UIComponent.SPEED_VIEW_VIEW, visible);
            config.put(UIComponent.SERVICE_AREA_VIEW, visible);
            config.put(UIComponent.ROAD_LIMIT_VIEW, visible);
            config.put(UIComponent.TRAFFIC_BAR_VIEW, visible);
            config.put(UIComponent.ROUTE_EXPLAIN_VIEW, visible);
            config.put(UIComponent.CONTINUE_VIEW, visible);
            config.put(UIComponent.TOAST_TIPS_VIEW, visible);
            config.put(UIComponent.PREVIEW_SWITCH_VIEW, visible);
            config.put(UIComponent.ROAD_TYPE_SWITCH_VIEW, visible);
            config.put(UIComponent.MAP_TRAFFIC_SWITCH_VIEW, visible);
            config.put(UIComponent.ZOOM_CONTROLLER_VIEW, visible);
            config.put(UIComponent.TTS_MUTE_SWITCH_VIEW, visible);
            config.put(UIComponent.REROUTE_SWITCH_VIEW, visible);
            return this;
        }

        public Builder setComponentVisibility(UIComponent component, boolean visible) {
            // EnumMap throws NullPointerException for a null component.
            config.put(component, visible);
            return this;
        }
    }
}
