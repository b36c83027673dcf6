/*
 * Exposes one route of a planning result through native getters for its length, times, shape
 * points, links, vias, limits and borders. getRoadNames is the only method with Java logic: it
 * reads the private native name segments and the shape points and builds merged road-name spans
 * from them.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.CityBorder;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.GuidanceSegment;
import com.tencent.pangu.mapbase.common.LimitRange;
import com.tencent.pangu.mapbase.common.LinkInfo;
import com.tencent.pangu.mapbase.common.RoadNameSegment;
import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RouteLimit;
import com.tencent.pangu.mapbase.common.RouteResultNode;
import com.tencent.pangu.mapbase.common.TrafficLightInfo;
import com.tencent.pangu.mapbase.common.ViaRemainInfo;

import java.util.ArrayList;

public class RouteVisitor extends NativeClassBase {
    public native String getRouteId();

    public native int getLength();

    public native int getFirstEtaSeconds();

    public native int getFee();

    public native int getCurrency();

    public native ArrayList<GeoCoordinate> getShapePoints();

    public native String getTag();

    /**
     * Private, so raw name segments reach callers only after getRoadNames merges them.
     */
    private native ArrayList<RoadNameSegment> getCarRouteNames();

    public native ArrayList<LinkInfo> getLinkinfoList();

    public native ArrayList<RouteResultNode> getViaList();

    public native ArrayList<TrafficLightInfo> getTrafficLightInfoList();

    @Deprecated
    public native RouteLimit getLimitInfo();

    public native ArrayList<GuidanceSegment> getGuidanceSegments();

    public native ArrayList<String> getTagList();

    public native ArrayList<LimitRange> getLimitRangeList();

    public native int getLightCount();

    public native ArrayList<RouteResultNode> getRecommendViaList();

    public native int getStartBoundSubType();

    public native ArrayList<GeoCoordinate> getStartBound();

    public native ArrayList<ViaRemainInfo> getViaEtaInfoList();

    public native ArrayList<RouteEvent> getFirstTrafficZones();

    public native ArrayList<GeoCoordinate> getBoundary();

    public native ArrayList<CityBorder> getCityBorders();

    public native String getTollText();

    // Merges consecutive segments with the same road name and closes the last one at the route end.
    public ArrayList<RoadNameSegment> getRoadNames() {
        // New segments are built rather than reusing the native ones, so the input list is never
        // modified; each copy starts with only start data and gets its end filled in later.
        ArrayList<RoadNameSegment> routeNames = new ArrayList<>();
        for (RoadNameSegment needToConcat : getCarRouteNames()) {
            if (!routeNames.isEmpty()) {
                RoadNameSegment lastSegment = routeNames.get(routeNames.size() - 1);
                // A segment with the same name as the open span is skipped entirely, and its own
                // start and end values are discarded. For names A, A, B the result is A, running
                // from the first A's start to B's start, then B.
                if (!needToConcat.getName().equals(lastSegment.getName())) {
                    RoadNameSegment currentSegment = new RoadNameSegment(
                            needToConcat.getStartPoint(), needToConcat.getCoorStart(),
                            needToConcat.getStartOffset(), needToConcat.getName());
                    routeNames.add(currentSegment);

                    // The open span ends where the next name starts: its coorEnd, endPoint and
                    // endOffset take the new segment's start values.
                    lastSegment.setCoorEnd(needToConcat.getCoorStart());
                    lastSegment.setEndPoint(needToConcat.getStartPoint());
                    lastSegment.setEndOffset(needToConcat.getStartOffset());
                }
            } else {
                RoadNameSegment currentSegment = new RoadNameSegment(
                        needToConcat.getStartPoint(), needToConcat.getCoorStart(),
                        needToConcat.getStartOffset(), needToConcat.getName());
                routeNames.add(currentSegment);
            }
        }

        // With no name segments the empty list is returned and the shape points are never read.
        if (routeNames.isEmpty()) {
            return routeNames;
        }
        // The last span has no following segment, so it is closed at the route end: coorEnd gets
        // the shape point count, e.g. 10 for 10 points, while endPoint gets the point at index 9;
        // its endOffset is not set here.
        routeNames.get(routeNames.size() - 1).setCoorEnd(getShapePoints().size());
        routeNames.get(routeNames.size() - 1).setEndPoint(getShapePoints().get(getShapePoints().size() - 1));
        return routeNames;
    }
}
