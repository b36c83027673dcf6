/*
 * Carries one snapshot of driving navigation state: main and original route ids, the list of
 * per-route data, speed and over-speed status, highway entrance and exit names, enlarged map,
 * speed-monitor zone, facilities, waypoints, passed distance and time, and restriction info. Apart
 * from mainRouteData, every field is final and set once by the constructor. mainRouteData is a
 * lazy cache that getMainRouteData fills by looking up mainRouteId in navRoutes. getOverSpeedType
 * turns the raw int overSpeedType into NavOverSpeedType and falls back to NO for unknown codes.
 */
package com.tencent.navix.api.model;

import android.text.TextUtils;

import java.util.List;

public class NavDriveDataInfo extends NavRouteDataInfo {
    public final String mainRouteId;
    public final String origRouteId;
    public final List<NavDriveRouteData> navRoutes;
    public final boolean isOverSpeed;
    public final int overSpeedType;
    public final int speedKMH;
    public final String highwayExitName;
    public final String highwayEntranceName;
    public final NavEnlargedMapInfo navEnlargedMapInfo;
    public final NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo;
    public final List<NavWaypoint> waypoints;
    public final int passedDistance;
    public final int passedTime;
    public final NavRestrictionInfo restrictionInfo;
    public final List<NavHighwayFacility> highwayFacilities;
    /**
     * Lazy cache for getMainRouteData; null means either not looked up yet or no route matched.
     * Being public and non-final, it can also be assigned directly.
     */
    public NavDriveRouteData mainRouteData;

    /**
     * inExitName is stored as highwayExitName and outExitName as highwayEntranceName, so
     * positional callers must pass the exit name before the entrance name. Lists are stored by
     * reference.
     */
    public NavDriveDataInfo(final String mainRouteId,
                            final String origRouteId,
                            final int speedKMH,
                            final boolean isOverSpeed,
                            final int overSpeedType,
                            final String inExitName,
                            final String outExitName,
                            final NavEnlargedMapInfo enlargedMap,
                            final NavSpeedMonitorZoneInfo zoneInfo,
                            final List<NavHighwayFacility> highwayFacilities,
                            final List<NavDriveRouteData> routeList,
                            final List<NavWaypoint> waypoints,
                            final int passedDistance,
                            final int passedTime,
                            final NavRestrictionInfo restrictionInfo) {
        this.mainRouteId = mainRouteId;
        this.origRouteId = origRouteId;
        this.speedKMH = speedKMH;
        this.isOverSpeed = isOverSpeed;
        this.overSpeedType = overSpeedType;
        this.highwayExitName = inExitName;
        this.highwayEntranceName = outExitName;
        this.navEnlargedMapInfo = enlargedMap;
        this.navSpeedMonitorZoneInfo = zoneInfo;
        this.highwayFacilities = highwayFacilities;
        navRoutes = routeList;
        this.waypoints = waypoints;
        this.passedDistance = passedDistance;
        this.passedTime = passedTime;
        this.restrictionInfo = restrictionInfo;
    }

    /**
     * 获取高速入口名
     */
    public String getHighwayEntranceName() {
        return highwayEntranceName;
    }

    /**
     * 获取高速出口名
     */
    public String getHighwayExitName() {
        return highwayExitName;
    }

    public List<NavHighwayFacility> getHighwayFacilities() {
        return highwayFacilities;
    }

    /**
     * 获取主路线数据，有可能无法获得
     *
     * @return 未找到主路线数据时返回null
     */
    public NavDriveRouteData getMainRouteData() {
        // When no route matches, the cache stays null and every later call rescans the list.
        if (mainRouteData == null) {
            // A null or empty mainRouteId returns null before navRoutes is touched.
            if (TextUtils.isEmpty(mainRouteId)) {
                return null;
            }
            // For a non-empty mainRouteId, navRoutes must be non-null or this loop throws
            // NullPointerException.
            for (NavDriveRouteData routeData : navRoutes) {
                // equals is called on mainRouteId, so routes with a null id are just skipped. The
                // first match wins: for ids ["a","b","b"] and mainRouteId "b", the second element
                // is cached.
                if (mainRouteId.equals(routeData.getRouteId())) {
                    mainRouteData = routeData;
                    break;
                }
            }
        }
        return mainRouteData;
    }

    /**
     * 获取主路线Id
     */
    public String getMainRouteId() {
        return mainRouteId;
    }

    /**
     * 获取放大图信息
     */
    public NavEnlargedMapInfo getNavEnlargedMapInfo() {
        return navEnlargedMapInfo;
    }

    /**
     * 获取测速信息
     */
    public NavSpeedMonitorZoneInfo getNavSpeedMonitorZoneInfo() {
        return navSpeedMonitorZoneInfo;
    }

    /**
     * 获取原始路线Id
     */
    public String getOriginalRouteId() {
        return origRouteId;
    }

    /**
     * 获取超速类型
     */
    public NavOverSpeedType getOverSpeedType() {
        // Converted on every call, for example 3 gives DANGEROUS and an unrecognised 0 gives NO.
        return NavOverSpeedType.convert(overSpeedType);
    }

    /**
     * 获取已行驶距离
     */
    public int getPassedDistance() {
        return passedDistance;
    }

    /**
     * 获取已行驶时间
     */
    public int getPassedTime() {
        return passedTime;
    }

    /**
     * 获取限行提示
     */
    public NavRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    /**
     * 获取路线列表
     */
    public List<NavDriveRouteData> getRouteDataList() {
        return navRoutes;
    }

    /**
     * 返回当前车辆速度 单位km/h
     */
    public int getSpeedKMH() {
        return speedKMH;
    }

    /**
     * 获取途经点列表
     */
    public List<NavWaypoint> getWaypoints() {
        return waypoints;
    }

    /**
     * 是否超速
     */
    public boolean isOverSpeed() {
        return isOverSpeed;
    }

    /**
     * Over-speed levels keyed by the int code carried in overSpeedType.
     */
    public enum NavOverSpeedType implements NavEnum<Integer> {
        /**
         * 没有超速
         */
        NO(1),
        /**
         * 不安全提醒
         */
        TIPS(2),
        /**
         * 超速
         */
        DANGEROUS(3);

        public final int type;

        NavOverSpeedType(int type) {
            this.type = type;
        }

        /**
         * Linear scan over the three constants: 2 returns TIPS, while any code without a constant,
         * such as 7, falls back to NO.
         */
        public static NavOverSpeedType convert(int type) {
            for (NavOverSpeedType navOverSpeedType : NavOverSpeedType.values()) {
                if (navOverSpeedType.type == type) {
                    return navOverSpeedType;
                }
            }
            return NO;
        }

        /**
         * Returns the same code that convert accepts, so convert(x.asValue()) yields x for each
         * constant.
         */
        @Override
        public Integer asValue() {
            return type;
        }
    }
}
