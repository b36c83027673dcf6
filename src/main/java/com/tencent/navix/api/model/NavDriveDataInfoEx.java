/*
 * Extends the drive snapshot with a list of NavDriveRoute objects. It adds a lazily cached main
 * route, found by matching mainRouteId against each route's routeId. Every parent argument passes
 * straight through to the superclass constructor.
 */
package com.tencent.navix.api.model;

import android.text.TextUtils;

import java.util.List;

public class NavDriveDataInfoEx extends NavDriveDataInfo{
    private final List<NavDriveRoute> routes;
    /**
     * Null until getMainRoute finds a route whose routeId equals mainRouteId.
     */
    private NavDriveRoute mainRoute = null;

    public NavDriveDataInfoEx(final String mainRouteId,
                              final String origRouteId,
                              final int speedKMH,
                              final boolean isOverSpeed,
                              final int overSpeedType,
                              final String highwayExitName,
                              final String highwayEntranceName,
                              final NavEnlargedMapInfo navEnlargedMapInfo,
                              final NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo,
                              final List<NavHighwayFacility> highwayFacilities,
                              final List<NavDriveRouteData> navRoutes,
                              final List<NavWaypoint> waypoints,
                              final int passedDistance,
                              final int passedTime,
                              final NavRestrictionInfo restrictionInfo,
                              final List<NavDriveRoute> routes) {
        // highwayExitName fills the parent's inExitName slot and highwayEntranceName its
        // outExitName slot, so each lands in the parent field of the same name.
        super(mainRouteId, origRouteId, speedKMH, isOverSpeed, overSpeedType, highwayExitName, highwayEntranceName, navEnlargedMapInfo, navSpeedMonitorZoneInfo, highwayFacilities, navRoutes, waypoints, passedDistance, passedTime, restrictionInfo);
        this.routes = routes;
    }

    /**
     * 获取主路线数据，有可能无法获得
     *
     * @return 未找到主路线数据时返回null
     */
    public NavDriveRoute getMainRoute() {
        // A null routes list returns null without scanning, and while nothing has matched, each
        // call searches again.
        if (mainRoute == null && this.routes != null) {
            if (TextUtils.isEmpty(mainRouteId)) {
                return null;
            }
            // The loop does not break, so with duplicate ids the last match is cached: routes with
            // ids ["r1","r1"] keep the second.
            for (NavDriveRoute route: routes) {
                // Comparing from mainRouteId makes a null route.routeId a simple non-match.
                if (mainRouteId.equals(route.routeId)) {
                    mainRoute = route;
                }
            }

        }
        return mainRoute;
    }

    public List<NavDriveRoute> getRouteList() {
        return routes;
    }
}
