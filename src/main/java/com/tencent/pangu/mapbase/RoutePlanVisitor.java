/*
 * Wraps a route-planning response parsed on the native side and exposes its routes, distances,
 * times and metadata through native calls. Java callers build instances through the static
 * factories, which parse car or Tmap car response bytes and return null unless parsing succeeds;
 * native code can also hand one out, as clone does. Per-route queries take ids from
 * getRouteIdList, and toPaopJson combines several of these queries into one JSON report.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.DestinationInfo;
import com.tencent.pangu.mapbase.common.EnergyConsumeInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.OlRouteExplain;
import com.tencent.pangu.mapbase.common.RoutePlanLimitInfo;
import com.tencent.pangu.mapbase.common.RoutePos;
import com.tencent.pangu.mapbase.common.RouteResultNode;
import com.tencent.pangu.mapbase.common.UgsGuideExtRes;
import com.tencent.pangu.mapbase.common.guidance.ForkRouteInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RoutePlanVisitor extends NativeClassBase {
    /**
     * Private, so Java callers cannot get an unparsed visitor and must go through the factories
     * below.
     */
    private RoutePlanVisitor(){
    }

    public native boolean parse(byte[] rspData, int length, boolean incrementally);

    /**
     * Returns null for null data or a failed parse, so a non-null result always holds a parsed
     * car-route response; the whole array length is passed as the length.
     */
    public static RoutePlanVisitor createWithCarRouteRsp(byte[] rspData, boolean incrementally) {
        if (rspData == null) {
            return null;
        }

        RoutePlanVisitor visitor = new RoutePlanVisitor();
        if (visitor.parseCarRouteRsp(rspData, rspData.length, incrementally)) {
            return visitor;
        }

        return null;
    }

    /**
     * Same contract as the car factory but uses the Tmap parser; the incrementally flag is passed
     * through unchanged.
     */
    public static RoutePlanVisitor createWithTmapCarRouteRsp(byte[] rspData, boolean incrementally) {
        if (rspData == null) {
            return null;
        }

        RoutePlanVisitor visitor = new RoutePlanVisitor();
        if (visitor.parseTmapCarRouteRsp(rspData, rspData.length, incrementally)) {
            return visitor;
        }

        return null;
    }

    public native boolean parseCarRouteRsp(byte[] rspData, int length, boolean incrementally);

    public native boolean parseTmapCarRouteRsp(byte[] rspData, int length, boolean incrementally);

    @Override
    public native RoutePlanVisitor clone();

    public native int mergeGuidanceRoutePlanPlusData(byte[] rspData, int length, boolean isUpdate);

    public native int getRouteCount();

    public native ArrayList<String> getRouteIdList();

    public native RouteVisitor getRoute(String routeId);

    public native double getDistOnRoute(String routeId, RoutePos start, RoutePos end);

    public native double getDistToEnd(String routeId, RoutePos routePos);

    @Deprecated
    public native ArrayList<RouteResultNode> getViaList();

    public native boolean isRejectedYaw();

    public native boolean isOnline();

    public native String getSessionId();

    @Deprecated
    public native RoutePlanLimitInfo getLimitInfo();

    public native RouteResultNode getStart();

    public native int getHDResStatusOnRoute(String routeId);

    public native OlRouteExplain getOlRouteExplain();

    public native DestinationInfo getDestinationInfo();

    public native UgsGuideExtRes getGuideExtRes(String routeId);

    public native EnergyConsumeInfo getEnergyConsumeInfo(String routeId);

    public native ArrayList<GeoCoordinate> getForbiddenYawBoundaryPoints();

    public native boolean isForbiddenYawBoundary();

    public native ArrayList<ForkRouteInfo> getForkRouteInfo();

    public native int getRouteForWhat();

    public native int getEstimatedTimeOnRoute(String routeId, RoutePos startPos, RoutePos endPos);

    /**
     * Builds an object keyed by the class's simple name whose value holds isOnline, reason (the
     * getRouteForWhat value) and routeInfo, which maps each route id to its guideExtRes and
     * energyConsumeInfo JSON. Returns null if any put throws JSONException.
     */
    public JSONObject toPaopJson() {
        JSONObject paopObj = new JSONObject();
        JSONObject reportObj = new JSONObject();
        try {
            paopObj.put("isOnline", isOnline());
            paopObj.put("reason", getRouteForWhat());
            JSONObject routeInfoObj = new JSONObject();
            for (String routeId : getRouteIdList()) {
                JSONObject temp = new JSONObject();
                temp.put("guideExtRes", getGuideExtRes(routeId).toPaopJson());
                temp.put("energyConsumeInfo", getEnergyConsumeInfo(routeId).toPaopJson());
                // JSONObject.put replaces an existing key, so a repeated route id keeps only its
                // last entry.
                routeInfoObj.put(routeId, temp);
            }
            paopObj.put("routeInfo", routeInfoObj);
            // The report is wrapped under the simple class name, so for this class the top-level
            // key is RoutePlanVisitor.
            reportObj.put(this.getClass().getSimpleName(), paopObj);
        } catch (JSONException e) {
            return null;
        }
        return reportObj;
    }
}
