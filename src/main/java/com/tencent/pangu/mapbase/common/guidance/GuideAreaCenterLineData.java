/*
 * Packages the center-line points of one guide area on a route together with a status, an error
 * message, the route and area ids, the area type and a list of LaneGroupMapping entries. Each
 * mapping names a tile and a lane group and holds start and end indexes and offsets, with -1
 * indexes as the unset default. equals and hashCode of the outer class cover all seven fields,
 * while toString prints only the sizes of the two lists.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class GuideAreaCenterLineData {
    public int status;
    public String errorMsg;
    public String routeId;
    public String guideAreaId;
    public int guideAreaType;
    public java.util.ArrayList<GeoCoordinateZ> centerLine;
    public java.util.ArrayList<LaneGroupMapping> laneGroupMap;

    public GuideAreaCenterLineData() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets an instance of a subclass compare equal to this class, unlike the
        // getClass checks in the other guidance records.
        if (!(o instanceof GuideAreaCenterLineData)) return false;
        GuideAreaCenterLineData that = (GuideAreaCenterLineData) o;
        // Both lists go through List.equals, so they match only when they have the same length and
        // pairwise equal elements in the same order; two null lists also match.
        return status == that.status &&
                Objects.equals(errorMsg, that.errorMsg) &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(guideAreaId, that.guideAreaId) &&
                guideAreaType == that.guideAreaType &&
                Objects.equals(centerLine, that.centerLine) &&
                Objects.equals(laneGroupMap, that.laneGroupMap);
    }

    /**
     * Returns the stored list itself rather than a copy, so edits by the caller change this object
     * and its hash code.
     */
    public ArrayList<GeoCoordinateZ> getCenterLine() {
        return centerLine;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGuideAreaId() {
        return guideAreaId;
    }

    public int getGuideAreaType() {
        return guideAreaType;
    }

    public ArrayList<LaneGroupMapping> getLaneGroupMap() {
        return laneGroupMap;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the list contents. Adding to centerLine or laneGroupMap after the object is put
        // in a hash-based set or map therefore leaves it under a stale hash.
        return Objects.hash(status, errorMsg, routeId, guideAreaId, guideAreaType, centerLine, laneGroupMap);
    }

    /**
     * Keeps the caller's list reference, so later changes made through that list show up here.
     */
    public void setCenterLine(ArrayList<GeoCoordinateZ> centerLine) {
        this.centerLine = centerLine;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGuideAreaId(String guideAreaId) {
        this.guideAreaId = guideAreaId;
    }

    public void setGuideAreaType(int guideAreaType) {
        this.guideAreaType = guideAreaType;
    }

    public void setLaneGroupMap(ArrayList<LaneGroupMapping> laneGroupMap) {
        this.laneGroupMap = laneGroupMap;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null list prints as size -1 and an empty one as 0, so the two cases stay distinct; the
        // points themselves are never printed.
        return "GuideAreaCenterLineData{" +
                "status=" + status +
                ", errorMsg=" + errorMsg +
                ", routeId=" + routeId +
                ", guideAreaId=" + guideAreaId +
                ", guideAreaType=" + guideAreaType +
                ", centerLineSize=" + (centerLine == null ? -1 : centerLine.size()) +
                ", laneGroupMapSize=" + (laneGroupMap == null ? -1 : laneGroupMap.size()) +
                '}';
    }

    public static class LaneGroupMapping {
        /**
         * Codes for groupSourceType; a new mapping starts at GROUP_SOURCE_TYPE_UNKNOWN (-1).
         */
        public static int GROUP_SOURCE_TYPE_UNKNOWN = -1;
        public static int GROUP_SOURCE_TYPE_HD = 0;
        public static int GROUP_SOURCE_TYPE_4K = 1;
        public static int GROUP_SOURCE_TYPE_HD_AIR = 2;

        public long tileId = 0;
        public int laneGroupId = 0;
        public int groupSourceType = GROUP_SOURCE_TYPE_UNKNOWN;
        /**
         * Index fields default to -1 and offsets to 0 until filled in.
         */
        public int startCenterIndex = -1;
        public int endCenterIndex = -1;
        public int startRouteLineIndex = -1;
        public double startRouteLineOffset = 0;
        public int endRouteLineIndex = -1;
        public double endRouteLineOffset = 0;

        public LaneGroupMapping() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LaneGroupMapping)) return false;
            LaneGroupMapping that = (LaneGroupMapping) o;
            // groupSourceType is not compared, so two mappings that differ only in source type are
            // equal. Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
            return tileId == that.tileId &&
                    laneGroupId == that.laneGroupId &&
                    startCenterIndex == that.startCenterIndex &&
                    endCenterIndex == that.endCenterIndex &&
                    startRouteLineIndex == that.startRouteLineIndex &&
                    Double.compare(startRouteLineOffset, that.startRouteLineOffset) == 0 &&
                    endRouteLineIndex == that.endRouteLineIndex &&
                    Double.compare(endRouteLineOffset, that.endRouteLineOffset) == 0;
        }

        @Override
        public int hashCode() {
            // Hashes the same eight fields that equals compares, leaving groupSourceType out here
            // too so that equal mappings hash alike.
            return Objects.hash(
                    tileId,
                    laneGroupId,
                    startCenterIndex,
                    endCenterIndex,
                    startRouteLineIndex,
                    startRouteLineOffset,
                    endRouteLineIndex,
                    endRouteLineOffset
            );
        }

        @Override
        public String toString() {
            return "LaneGroupMapping{" +
                    "tileId=" + tileId +
                    ", laneGroupId=" + laneGroupId +
                    ", startCenterIndex=" + startCenterIndex +
                    ", endCenterIndex=" + endCenterIndex +
                    ", startRouteLineIndex=" + startRouteLineIndex +
                    ", startRouteLineOffset=" + startRouteLineOffset +
                    ", endRouteLineIndex=" + endRouteLineIndex +
                    ", endRouteLineOffset=" + endRouteLineOffset +
                    '}';
        }
    }
}
