/*
 * Wraps a route-update response parsed on the native side; because the constructor is private,
 * instances come only from the static native parse methods or clone. Route-specific queries take
 * ids from getRouteIdList.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RouteUpdateStatus;
import com.tencent.pangu.mapbase.common.guidance.TrafficEventInfo;

import java.util.ArrayList;

public class RouteUpdateVisitor extends NativeClassBase {
    private RouteUpdateVisitor(){
    }

    // ol route update
    public static native RouteUpdateVisitor parse(byte[] rspData, int length);

    // tmap route update
    public static native RouteUpdateVisitor parseTmap(byte[] rspData, int length);

    @Override
    public native RouteUpdateVisitor clone();

    public native ArrayList<String> getRouteIdList();

    public native ArrayList<RouteEvent> getTrafficZones(String routeId);

    public native RouteUpdateStatus getRouteUpdateStatus(String routeId);

    /**
     * Hands the companion routes back as a RoutePlanVisitor, so they are read with the same
     * per-route API.
     */
    public native RoutePlanVisitor GetAllCompanionRoute();

    public native ArrayList<TrafficEventInfo> getTrafficEventInfo(String routeId);
}
